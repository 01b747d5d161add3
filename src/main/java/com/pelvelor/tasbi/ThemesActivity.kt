package com.pelvelor.tasbi

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The theme images, in the order whose index is saved as "theme" in the "tasbi" file. */
val tasbiThemesData = listOf(
    R.drawable.e, R.drawable.e1, R.drawable.e2, R.drawable.e3, R.drawable.e4, R.drawable.e5,
    R.drawable.e6, R.drawable.e7, R.drawable.e8, R.drawable.e9, R.drawable.e10, R.drawable.e11,
    R.drawable.e12, R.drawable.e13, R.drawable.e14, R.drawable.e15, R.drawable.e16, R.drawable.e17,
    R.drawable.e18, R.drawable.e19, R.drawable.e20, R.drawable.e21
)

/**
 * Lists the theme images with the saved one highlighted. A tap saves the row's index as "theme",
 * which MainActivity shows on its next resume.
 */
class ThemesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_themes)
        val prefs = getSharedPreferences("tasbi", MODE_PRIVATE)
        val adapter = MyAdapter(tasbiThemesData, false) { pos ->
            prefs.edit().putInt("theme", pos).apply()
        }
        adapter.setPos(prefs.getInt("theme", 0))
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
    }
}
