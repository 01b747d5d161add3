/*
 * Drives MainActivity under Robolectric and checks what it does with the "tasbi" preferences:
 * counting taps and keeping the count across recreation, vibration and sound, the LED background,
 * the reset dialog, the target row and the ad area. The top-level helpers are shared with the
 * other test classes in this package. Tests seed preferences with commit, call launchMain, which
 * fully starts the activity so it reads them at once, and read results through the binding,
 * backgroundOf and lastVibration.
 */
package com.pelvelor.tasbi

import android.content.Context
import android.media.MediaPlayer
import android.os.Vibrator
import android.view.View
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVibrator

fun tasbiPrefs() = RuntimeEnvironment.getApplication().getSharedPreferences("tasbi", Context.MODE_PRIVATE)

/** Starts MainActivity the way the launcher does, through the package's launch intent. */
fun launchMain(): ActivityController<MainActivity> {
    // Gives every media data source a 100 ms duration and no prepare delay, so the activity's
    // player can load its sound under Robolectric and its playing state shows whether a tap
    // played.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    val app = RuntimeEnvironment.getApplication()
    // Goes through the manifest's launcher entry, so the test also fails if no launcher is
    // declared or another activity takes that role.
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    assertEquals(MainActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
}

/**
 * The drawable resource id the view's background was created from, comparable with R.drawable ids.
 */
fun backgroundOf(view: View) = shadowOf(view.background).createdFromResId

/**
 * Length in milliseconds of the latest vibrate call the shadow recorded; 0 means nothing vibrated
 * since the last reset.
 */
fun lastVibration() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java)).milliseconds

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsSavedCount() {
        tasbiPrefs().edit().putInt("count", 12).commit()
        val binding = launchMain().get().binding
        assertEquals("12", binding.number.text.toString())
        assertEquals("12", binding.number2.text.toString())
    }

    @Test
    fun tapsCountSaveAndCarryOn() {
        val controller = launchMain()
        // Three taps show and save 3; after recreate the old player must be released (END) and a
        // tap on the new instance shows 4, so the count is read back from preferences.
        repeat(3) { controller.get().binding.click.performClick() }
        assertEquals("3", controller.get().binding.number.text.toString())
        assertEquals("3", controller.get().binding.number2.text.toString())
        assertEquals(3, tasbiPrefs().getInt("count", 0))
        val oldPlayer = player(controller.get())
        controller.recreate()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(oldPlayer).state)
        controller.get().binding.click.performClick()
        assertEquals("4", controller.get().binding.number.text.toString())
    }

    @Test
    fun tapVibratesAndPlaysOnlyWhenOn() {
        val quiet = launchMain().get()
        quiet.binding.click.performClick()
        assertEquals(0L, lastVibration())
        assertFalse(player(quiet).isPlaying)

        tasbiPrefs().edit().putBoolean("vib", true).putBoolean("vol", true).commit()
        val loud = launchMain().get()
        loud.binding.click.performClick()
        assertEquals(200L, lastVibration())
        assertTrue(player(loud).isPlaying)
        loud.binding.click.performClick()
        assertTrue(player(loud).isPlaying)
    }

    /**
     * Reads the private mp field by reflection, so renaming or retyping that field breaks these
     * tests.
     */
    private fun player(activity: MainActivity) =
        MainActivity::class.java.getDeclaredField("mp").apply { isAccessible = true }.get(activity) as MediaPlayer

    @Test
    fun targetPulsesOnEachMultiple() {
        // With target 2, taps one to four reach counts 1, 2, 3 and 4; only 2 and 4 are multiples,
        // so only those pulse 550 ms, while vib stays off and each tap starts from a reset shadow,
        // giving 0.
        tasbiPrefs().edit().putBoolean("istarget", true).putInt("target", 2).commit()
        val activity = launchMain().get()
        val pulses = (1..4).map {
            ShadowVibrator.reset()
            activity.binding.click.performClick()
            lastVibration()
        }
        assertEquals(listOf(0L, 550L, 0L, 550L), pulses)
    }

    @Test
    fun ledSwapsCounterBackground() {
        val binding = launchMain().get().binding
        binding.led.performClick()
        assertEquals(R.drawable.led, backgroundOf(binding.number))
        binding.led.performClick()
        assertEquals(R.drawable.screen, backgroundOf(binding.number))
    }

    @Test
    fun resetYesClearsAndNoOrCloseKeep() {
        tasbiPrefs().edit().putInt("count", 5).putString("name", "x").commit()
        val binding = launchMain().get().binding
        // Each round opens a new dialog; both the no and the close buttons must dismiss it and
        // leave the count at 5.
        for (button in listOf(R.id.no, R.id.close_dialog)) {
            binding.reset.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            assertEquals("5", binding.number.text.toString())
        }
        binding.reset.performClick()
        // Yes zeroes both counters and the saved count and removes the saved name.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        assertEquals("0", binding.number.text.toString())
        assertEquals("0", binding.number2.text.toString())
        assertEquals(0, tasbiPrefs().getInt("count", -1))
        assertFalse(tasbiPrefs().contains("name"))
    }

    @Test
    fun focusShowsTargetRowAndReloadsZikerCount() {
        val controller = launchMain()
        val binding = controller.get().binding
        assertEquals(View.GONE, binding.targets.visibility)
        // These values change after launch, and only a window focus change makes the activity read
        // them again: the target row then shows 33, but the count of 7 appears only once isZiker
        // is also true.
        tasbiPrefs().edit().putBoolean("istarget", true).putInt("target", 33).putInt("count", 7).commit()
        controller.windowFocusChanged(true)
        assertEquals(View.VISIBLE, binding.targets.visibility)
        assertEquals("33", binding.targets.text.toString())
        assertEquals("0", binding.number.text.toString())
        tasbiPrefs().edit().putBoolean("isZiker", true).commit()
        controller.windowFocusChanged(true)
        assertEquals("7", binding.number.text.toString())
        assertEquals("7", binding.number2.text.toString())
    }

    @Test
    fun nativeAdShowsInAdArea() {
        // loadNative keeps the area hidden until an ad is delivered, so a visible area holding the
        // ad's headline shows the load completed.
        val adRel = launchMain().get().binding.adRel
        assertEquals(View.VISIBLE, adRel.visibility)
        assertEquals("Test ad", adRel.findViewById<TextView>(R.id.ad_headline).text.toString())
    }

    @Test
    fun premiumUserGetsNoAd() {
        // Premium is set before launch so loadNative returns early; finally clears it so later
        // tests still expect an ad.
        val premium = InAppPrefs.getInstance(RuntimeEnvironment.getApplication())
        premium.setPremium(true)
        try {
            val noAd = launchMain().get().binding.adRel
            assertEquals(View.GONE, noAd.visibility)
            assertEquals(0, noAd.childCount)
        } finally {
            premium.setPremium(false)
        }
    }
}
