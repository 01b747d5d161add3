/*
 * Opens MainActivity's settings dialog and checks each option: the sound and vibration toggles
 * save to the "tasbi" preferences and recolor, while share, more apps, rate and feedback start
 * intents and close the dialog. JUnit builds a new instance per test, so each test gets its own
 * launched activity. Fallback paths are reached by making unresolvable intents fail through
 * checkActivities.
 */
package com.pelvelor.tasbi

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsDialogTest {

    private val activity = launchMain().get()

    /**
     * Each call opens a fresh dialog through the settings button and returns the latest one shown.
     */
    private fun open(): Dialog {
        activity.binding.setting.performClick()
        return ShadowDialog.getLatestDialog()
    }

    /** Taps the option in a new settings dialog and returns the intent it started. */
    private fun choose(option: Int): Intent? {
        val dialog = open()
        dialog.findViewById<View>(option).performClick()
        assertFalse(dialog.isShowing)
        // Pops the next started intent from the shadow; null when no activity was started.
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * From here on startActivity throws ActivityNotFoundException for intents that no registered
     * activity resolves, so the code under test takes its fallback.
     */
    private fun noActivities() = shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

    @Test
    fun togglesSaveAndShowTheirState() {
        val dialog = open()
        val sound = dialog.findViewById<View>(R.id.sound)
        val vibration = dialog.findViewById<View>(R.id.vibration)
        // Red shows off and green on; each tap flips the state and writes vol or vib at once.
        assertEquals(R.drawable.red, backgroundOf(sound))
        sound.performClick()
        assertEquals(R.drawable.green, backgroundOf(sound))
        assertTrue(tasbiPrefs().getBoolean("vol", false))
        sound.performClick()
        assertEquals(R.drawable.red, backgroundOf(sound))
        assertFalse(tasbiPrefs().getBoolean("vol", true))

        vibration.performClick()
        assertEquals(R.drawable.green, backgroundOf(vibration))
        assertTrue(tasbiPrefs().getBoolean("vib", false))
        dialog.findViewById<View>(R.id.close_dialog).performClick()
        assertFalse(dialog.isShowing)
        // The main screen picks up the vibration setting from the closed dialog without
        // relaunching, so a tap vibrates 200 ms.
        activity.binding.click.performClick()
        assertEquals(200L, lastVibration())
    }

    @Test
    fun shareSendsStoreLink() {
        val intent = choose(R.id.share)!!
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("text/plain", intent.type)
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.pelvelor.tasbi"))
    }

    @Test
    fun moreAppsOpensDeveloperPage() {
        val intent = choose(R.id.moreapp)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.startsWith("https://play.google.com/store/apps/dev?id="))
    }

    @Test
    fun rateOpensMarketElseToast() {
        // With checks off the market intent counts as started; once nothing resolves, no activity
        // starts and a toast reports it.
        assertEquals("market://details?id=com.pelvelor.tasbi", choose(R.id.rate)!!.dataString)
        noActivities()
        assertEquals(null, choose(R.id.rate))
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackTriesMailAppThenChooserThenToast() {
        val mail = choose(R.id.feedback)!!
        // The first try addresses one mail app package directly, with recipient and subject
        // extras.
        assertEquals("com.google.android.gm", mail.component!!.packageName)
        assertEquals("tasbi.feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        assertEquals("Feed back Tasbi", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        noActivities()
        // With checks on, only this registered chooser resolves, so the second try, a chooser
        // wrapping a mailto send intent, is the one started.
        val chooser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Chooser" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER), chooser)
        val picked = choose(R.id.feedback)!!
        assertEquals(Intent.ACTION_CHOOSER, picked.action)
        val sendTo = picked.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("mailto:tasbi.feedback@mail.example", sendTo.dataString)

        // With the chooser gone nothing resolves, so feedback starts nothing and ends in a toast.
        shadowOf(activity.packageManager).removeResolveInfosForIntent(Intent(Intent.ACTION_CHOOSER), "android")
        assertEquals(null, choose(R.id.feedback))
        assertEquals("No email clients installed.", ShadowToast.getTextOfLatestToast())
    }
}
