/*
 * Checks theme choice end to end: the main screen's theme button opens ThemesActivity, a tap on a
 * row's image saves its index and moves the highlight, and the main screen then shows that image.
 * A second test drives MyAdapter by hand to check the highlight move, the pick callback and the
 * hidden counter views.
 */
package com.pelvelor.tasbi

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ThemesTest {

    /**
     * A row counts as highlighted when its background was created from bg_line.
     */
    private fun highlighted(holder: MyAdapter.ViewHolder) = backgroundOf(holder.binding.item) == R.drawable.bg_line

    @Test
    fun chosenThemeIsSavedAndShownBehindCounter() {
        val main = launchMain()
        main.get().binding.theme.performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(ThemesActivity::class.java.name, intent.component!!.className)
        val recycler = Robolectric.buildActivity(ThemesActivity::class.java, intent).setup().get()
            .findViewById<RecyclerView>(R.id.recycler)
        val row = { pos: Int -> recycler.findViewHolderForAdapterPosition(pos) as MyAdapter.ViewHolder }
        assertEquals(tasbiThemesData.size, recycler.adapter!!.itemCount)
        // No theme is saved yet, so the default index 0 is the highlighted row.
        assertEquals(true, highlighted(row(0)))

        row(2).binding.belt.performClick()
        // Runs the list's pending main-thread work so the rows are rebound before their highlights
        // are read.
        ShadowLooper.idleMainLooper()
        assertEquals(2, tasbiPrefs().getInt("theme", 0))
        assertEquals(true, highlighted(row(2)))
        assertEquals(false, highlighted(row(0)))
        val reopened = Robolectric.buildActivity(ThemesActivity::class.java, intent).setup().get()
            .findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(2)
        assertEquals(true, highlighted(reopened as MyAdapter.ViewHolder))

        // Pausing and resuming makes the main screen reload the saved index; index 2 maps to e2 in
        // tasbiThemesData, and a fresh launch shows the same image.
        main.pause().resume()
        assertEquals(R.drawable.e2, backgroundOf(main.get().binding.themes))
        assertEquals(R.drawable.e2, backgroundOf(launchMain().get().binding.themes))
    }

    @Test
    fun adapterMovesHighlightAndHidesCounterViews() {
        val picked = mutableListOf<Int>()
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val adapter = MyAdapter(listOf(R.drawable.e, R.drawable.e1)) { picked += it }
        val rows = (0..1).map { pos -> adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, pos) } }
        assertEquals(listOf(true, false), rows.map(::highlighted))
        assertEquals(View.VISIBLE, rows[0].binding.click.visibility)

        rows[1].binding.belt.performClick()
        // No RecyclerView drives this adapter, so each row is rebound by hand after the tap.
        rows.forEachIndexed { pos, holder -> adapter.bindViewHolder(holder, pos) }
        assertEquals(listOf(1), picked)
        assertEquals(listOf(false, true), rows.map(::highlighted))
        // The row that lost the highlight gets a plain color background instead of bg_line.
        assertEquals(-1, (rows[0].binding.item.background as ColorDrawable).color)

        // Passing false, as ThemesActivity does, hides all five counter views in a row.
        val plain = MyAdapter(listOf(R.drawable.e), false) {}
        val row = plain.createViewHolder(parent, 0).also { plain.bindViewHolder(it, 0) }
        val counterViews = with(row.binding) { listOf(number, number1, led, reset, click) }
        assertEquals(List(5) { View.GONE }, counterViews.map { it.visibility })
    }
}
