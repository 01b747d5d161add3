/*
 * Wraps the inflated activity_main layout, whose root is a LinearLayout, and looks up each child
 * once by id, so callers use typed properties instead of repeated searches. Every lookup runs in
 * the constructor, so a missing id or a view of another type fails there, not at first use.
 */
package com.pelvelor.tasbi.databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.pelvelor.tasbi.R

/**
 * View binding of layout activity_main, kept by hand as no binding generator runs in this build.
 */
class ActivityMainBinding private constructor(val root: LinearLayout) {
    val main: LinearLayout = root
    val adRel: RelativeLayout = root.findViewById(R.id.adRel)
    val setting: Button = root.findViewById(R.id.setting)
    val theme: Button = root.findViewById(R.id.theme)
    val led: Button = root.findViewById(R.id.led)
    val reset: Button = root.findViewById(R.id.reset)
    val themes: LinearLayout = root.findViewById(R.id.themes)
    val number: TextView = root.findViewById(R.id.number)
    val number2: TextView = root.findViewById(R.id.number2)
    val targets: TextView = root.findViewById(R.id.targets)
    val click: Button = root.findViewById(R.id.click)

    companion object {
        // Inflates with no parent, so the root gets no parent layout params and is attached
        // nowhere until the caller adds it.
        fun inflate(inflater: LayoutInflater) =
            ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false) as LinearLayout)
    }
}
