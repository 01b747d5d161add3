/*
 * Runs a tap counter screen: each tap on click raises count, saves it to the "tasbi"
 * SharedPreferences, shows it in both number views, and can vibrate or play a sound. Those
 * preferences are the shared state: "vol" and "vib" are loaded in onCreate and toggled in the
 * settings dialog, while "istarget", "target", "isZiker" and "count" are re-read whenever the
 * window regains focus, so values written by other screens appear on return. The theme background
 * is reapplied in onResume. mp is created in onCreate before any tap can reach it and released in
 * onDestroy.
 */
package com.pelvelor.tasbi

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.pelvelor.tasbi.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    /**
     * Loaded from "theme" in onCreate, but onResume reads the preference directly instead of this
     * field.
     */
    private var themeIndex = 0
    /**
     * Toggled only by the led button and never saved, so each new activity instance starts with
     * the screen drawable.
     */
    var led = false
    /**
     * Mirrors the "vol" preference; the settings dialog flips it and writes it back.
     */
    var vol = false
    var vib = false
    /**
     * In-memory tally; every change is also written to "count" so it survives a restart.
     */
    private var count = 0
    lateinit var binding: ActivityMainBinding
    var name: String? = null
    private lateinit var tasbiPrefs: SharedPreferences
    private val feedbackAddress = "tasbi.feedback@mail.example"
    /**
     * Replaced with a fresh player when a tap arrives while the sound is still playing, so always
     * refer to it through this field.
     */
    private lateinit var mp : MediaPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so content is not drawn under the bars that
        // enableEdgeToEdge exposes; returning the insets passes them on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val adLayout = binding.adRel
        // Hands the adRel container to loadNative along with this activity.
        loadNative(this@MainActivity, adLayout)

        binding.setting.setOnClickListener {
            settingDialog()
        }
        binding.theme.setOnClickListener {
            val intent = Intent(this, ThemesActivity::class.java)
            startActivity(intent)
        }

        binding.led.setOnClickListener {
            led = !led
            if (led){
                binding.number.setBackgroundResource(R.drawable.led)
            }else{
                binding.number.setBackgroundResource(R.drawable.screen)
            }
        }


        // Created before the click listener is set up, because the listener starts this player.
        mp = MediaPlayer.create(this, R.raw.sound)
        tasbiPrefs = this@MainActivity.getSharedPreferences("tasbi", MODE_PRIVATE)
        themeIndex = tasbiPrefs.getInt("theme", 0)
        vib = tasbiPrefs.getBoolean("vib", false)
        vol = tasbiPrefs.getBoolean("vol", false)
        count = tasbiPrefs.getInt("count", 0)
        binding.number.text = count.toString()
        binding.number2.text = count.toString()
        // Order per tap: increment, optional target vibration, save, show, then the optional tap
        // vibration and sound.
        binding.click.setOnClickListener {
            count++
            val isTarget = tasbiPrefs.getBoolean("istarget",false)
            if (isTarget){
                if (count != 0){
                    val target = tasbiPrefs.getInt("target",0)
                    if (count % target == 0){
                        vibrate(550L)
                    }
                }
            }

            // apply() writes asynchronously, so the tap handler is not blocked on disk.
            this.getSharedPreferences("tasbi", MODE_PRIVATE)
                .edit().putInt("count", count).apply()

            binding.number.text = count.toString()
            binding.number2.text = count.toString()
            if (vib)
                vibrate()
            if (vol){
                // A stopped MediaPlayer cannot start again without preparing, so it is released
                // and rebuilt with create(), which returns a prepared player; quick repeated taps
                // restart the sound from the beginning.
                if (mp.isPlaying) {
                    mp.stop()
                    mp.release()
                    mp = MediaPlayer.create(this, R.raw.sound)
                }
                mp.start()
            }

        }


        binding.reset.setOnClickListener {
            resetDialog()
        }

    }

    override fun onResume() {
        super.onResume()
        // Re-reads the theme index on every resume so a choice made in ThemesActivity shows on
        // return; the index is looked up in tasbiThemesData.
        binding.themes.setBackgroundResource(tasbiThemesData.get(getSharedPreferences("tasbi", MODE_PRIVATE).getInt("theme", 0)))
    }

    override fun onDestroy() {
        // Frees the player's native resources before the activity is torn down.
        mp.release()
        super.onDestroy()
    }
    /**
     * Focus returns after dialogs close and after coming back from other activities, so this is
     * where preferences changed elsewhere are picked up.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus){
            val isTarget = tasbiPrefs.getBoolean("istarget",false)
            if (isTarget){
                binding.targets.visibility = View.VISIBLE
            }else{
                binding.targets.visibility = View.GONE
            }
            val ziker = tasbiPrefs.getBoolean("isZiker",false)
            // When "isZiker" is true the saved count replaces the in-memory one, discarding any
            // value not yet saved.
            if (ziker){
                count = tasbiPrefs.getInt("count", 0)
                binding.number.text = count.toString()
                binding.number2.text = count.toString()
            }
            // The target text is set even when the view is hidden, so it is already current when
            // the target is turned on.
            binding.targets.text = tasbiPrefs.getInt("target",0).toString()
        }
    }
    /**
     * Vibrates for millis ms, 200 by default. API 31 and up goes through VibratorManager, API
     * 26 to 30 use VibrationEffect, and older devices use the deprecated duration-only call.
     */
    private fun vibrate(millis: Long = 200L) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            val vibratorManager = getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator
            val vibrationEffect = VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(vibrationEffect)

        }  else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            val vibrationEffect = VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(vibrationEffect)

        } else {
            // For devices running API level 25 or lower
            @Suppress("DEPRECATION")
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            @Suppress("DEPRECATION")
            vibrator.vibrate(millis)
        }


    }

    /**
     * Builds a new dialog on each call; full width with a transparent window so the layout's own
     * background and shape show.
     */
    private fun settingDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.setting_dialog)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)

        val sound = dialog.findViewById<TextView>(R.id.sound)
        val vibration = dialog.findViewById<TextView>(R.id.vibration)
        val share = dialog.findViewById<TextView>(R.id.share)
        val rate = dialog.findViewById<TextView>(R.id.rate)
        val moreapp = dialog.findViewById<TextView>(R.id.moreapp)
        val feedback = dialog.findViewById<TextView>(R.id.feedback)
        val closeDialog = dialog.findViewById<ImageView>(R.id.close_dialog)
        rate.setOnClickListener {
            rateUs()
            dialog.dismiss()
        }
        share.setOnClickListener {
            shareApp()
            dialog.dismiss()
        }

        moreapp.setOnClickListener {
            moreApp()
            dialog.dismiss()
        }
        feedback.setOnClickListener {
            feedbackEmail()
            dialog.dismiss()
        }
        // Green marks an enabled option and red a disabled one.
        sound.setBackgroundResource(if (vol) R.drawable.green else R.drawable.red)

        vibration.setBackgroundResource(if (vib) R.drawable.green else R.drawable.red)
        sound.setOnClickListener {
            // The background is chosen from the old value before flipping it: with vol false the
            // button turns green and vol becomes true.
            sound.setBackgroundResource(if (vol) R.drawable.red else R.drawable.green)
            vol = !vol
            val prefs = getSharedPreferences("tasbi", MODE_PRIVATE)
            prefs.edit().putBoolean("vol", vol).apply()

        }
        vibration.setOnClickListener {
            vibration.setBackgroundResource(if (vib) R.drawable.red else R.drawable.green)
            vib = !vib
            val prefs = getSharedPreferences("tasbi", MODE_PRIVATE)
            prefs.edit().putBoolean("vib", vib).apply()
        }

        closeDialog.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Sends a plain-text store link built from this app's package name.
     */
    fun shareApp() {
        val appPackageName = this.packageName
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Check out the App at: https://play.google.com/store/apps/details?id=$appPackageName"
        )
        sendIntent.type = "text/plain"
        this.startActivity(sendIntent)
    }

    fun rateUs() {
        // The market: scheme opens the store app directly; if no app handles it, a toast is shown
        // instead.
        val uri = Uri.parse("market://details?id=" + this.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this, " unable to find market app",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun moreApp() {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID_PLACEHOLDER"))
        )
    }

    /**
     * First targets the Gmail compose activity by class name; any exception, such as that activity
     * not being present, falls back to a mailto chooser, and a toast appears if that fails too.
     */
    fun feedbackEmail() {
        val subject = "Feed back " + getString(R.string.app_name)

        try {
            // Create the share intent targeting Gmail
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            emailIntent.type = "plain/text"
            emailIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail")

            // Pre-fill the intent with data
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(feedbackAddress))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Please share your feedback")

            // Start the Gmail compose screen
            startActivity(emailIntent)

        } catch (e: java.lang.Exception) {
            // Fall back to Intent.ACTION_SENDTO
            val mailtoIntent = Intent(Intent.ACTION_SENDTO)  // it's not ACTION_SEND
            // ACTION_SENDTO with mailto data limits the handlers to email apps and carries the
            // recipient in the URI.
            mailtoIntent.data = Uri.parse("mailto:" + feedbackAddress)
            mailtoIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            mailtoIntent.putExtra(Intent.EXTRA_TEXT, "Please share your feedback")

            try {
                // Start the fallback email intent
                startActivity(Intent.createChooser(mailtoIntent, "Send email using..."))
            } catch (en: ActivityNotFoundException) {
                Toast.makeText(this, "No email clients installed.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Confirming sets count to 0, saves it, removes the "name" preference and refreshes both
     * number views; no and close only dismiss.
     */
    private fun resetDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.reset_dialog)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        val yes = dialog.findViewById<Button>(R.id.yes)
        val no = dialog.findViewById<Button>(R.id.no)
        val closeDialog = dialog.findViewById<ImageView>(R.id.close_dialog)
        yes.setOnClickListener {
            count = 0
            val prefs = getSharedPreferences("tasbi", MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putInt("count", count)
            // Passing null to putString removes the key from the preferences.
            editor.putString("name", null)
            editor.apply()
            binding.number.text = count.toString()
            binding.number2.text = count.toString()
            dialog.dismiss()

        }
        no.setOnClickListener {
            dialog.dismiss()
        }
        closeDialog.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
