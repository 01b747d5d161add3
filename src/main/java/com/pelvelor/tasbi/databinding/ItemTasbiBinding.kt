/*
 * Wraps one inflated item_tasbi row, a LinearLayout, and resolves its image, two counter texts and
 * three buttons once by id, so a list holder reaches them as typed properties on each bind without
 * searching again.
 */
package com.pelvelor.tasbi.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pelvelor.tasbi.R

/**
 * View binding of layout item_tasbi, kept by hand as no binding generator runs in this build.
 */
class ItemTasbiBinding private constructor(val root: LinearLayout) {
    val item: LinearLayout = root
    val belt: ImageView = root.findViewById(R.id.belt)
    val number: TextView = root.findViewById(R.id.number)
    val number1: TextView = root.findViewById(R.id.number1)
    val led: Button = root.findViewById(R.id.led)
    val reset: Button = root.findViewById(R.id.reset)
    val click: Button = root.findViewById(R.id.click)

    companion object {
        // Passing false returns the row root itself and uses the parent only for layout params;
        // true would return the parent instead.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) =
            ItemTasbiBinding(inflater.inflate(R.layout.item_tasbi, parent, attachToParent) as LinearLayout)
    }
}
