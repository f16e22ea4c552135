/*
 * Base for the app's activities. It reacts to connectivity changes and applies the in-app
 * language. onCreate observes BaseViewModel's connectionState. A loss calls onConnectionLost and,
 * after a 200 ms recheck, shows a non-cancelable no-connection dialog once per outage, except on
 * SplashScreenActivity. A restore calls onConnectionRestored and dismisses that dialog.
 * connectionInitialized and checkPending carry state between emissions, so each loss and each
 * restore is handled once. attachBaseContext and createConfigurationContext both wrap contexts
 * with the locale from chosenLocale, and changeLocale recreates the activity to apply a new one.
 */
package com.ralroto.checker.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioManager
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.ralroto.checker.R
import com.ralroto.checker.utils.InternetUtil
import com.ralroto.checker.utils.SharedPrefManager
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.LocaleUtils

/**
 * Base activity that shows a blocking dialog when the internet connection is lost.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var noConnectionDialog: AlertDialog? = null
    private var loadingDialog: AlertDialog? = null
    private var warningDialog: AlertDialog? = null
    private var infoDialog: AlertDialog? = null
    private var delegate: AppCompatDelegate? = null

    /**
     * True while the connection is considered up. Set false on a loss so the next true or null
     * emission is treated as a restore.
     */
    private var connectionInitialized: Boolean = true
    /**
     * Allows at most one no-connection dialog check per outage. It is reset only when the
     * connection comes back.
     */
    private var checkPending = true

    private val viewModel: BaseViewModel by viewModels()

    open fun onConnectionLost() {}
    open fun onConnectionRestored() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the hardware volume keys adjust media volume while this activity is shown.
        volumeControlStream = AudioManager.STREAM_MUSIC
        viewModel.connectionState.asLiveData().observe(this, { hasConnection ->
            when (hasConnection) {
                // A true emission while already connected, such as the initial value, does nothing
                // beyond the dismiss below.
                true -> if (!connectionInitialized) {
                    connectionInitialized = true
                    checkPending = true
                    onConnectionRestored()
                }
                false -> {
                    // Waits 200 ms and asks InternetUtil again, so a brief drop that recovers in
                    // time shows no dialog. checkPending is cleared at once, so repeated false
                    // emissions do not queue more checks.
                    if (checkPending && this is SplashScreenActivity == false) {
                        lifecycleScope.launch {
                            delay(200)
                            if (!InternetUtil.isNetworkAvailable()) showNoConnectionDialog()
                        }
                        checkPending = false
                    }
                    connectionInitialized = false
                    onConnectionLost()
                    // Returns early so the dismiss below runs only for true or null emissions.
                    return@observe
                }
                // A null emission resets the flags like a restore but does not call
                // onConnectionRestored.
                null -> if (!connectionInitialized) {
                    connectionInitialized = true
                    checkPending = true
                }
            }

            noConnectionDialog?.dismiss()
        })
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before resources are loaded, so every lookup in this activity uses the chosen
        // language.
        val locale = chosenLocale(newBase)
        super.attachBaseContext(LocaleUtils.wrap(newBase, locale.language, locale.country))
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val contextWrapper = super.createConfigurationContext(overrideConfiguration)
        // Uses the language chosen in the app rather than this configuration's locale.
        val chosenLocale = chosenLocale(this)
        val language = chosenLocale.language
        val country = chosenLocale.country
        return LocaleUtils.wrap(contextWrapper, language, country)
    }

    /**
     * The language chosen in the app (SharedPrefManager.selectedLanguage); the system locale until
     * one is chosen or when it is the system's language.
     */
    private fun chosenLocale(context: Context): Locale {
        val selected = SharedPrefManager.getOrCreate(context.applicationContext).selectedLanguage
        val systemLocale = Resources.getSystem().configuration.locale
        // Example: a blank selection, or "en" on an English system, gives the system locale with
        // its country. "de" on an English system gives Locale("de") with an empty country.
        return if (selected.isBlank() || selected == systemLocale.language) systemLocale else Locale(selected)
    }

    private fun showNoConnectionDialog() {
        val builder = AlertDialog.Builder(this, R.style.NoConnectionDialogTheme)
        val view = layoutInflater.inflate(R.layout.dialog_no_connection, null)

        builder.setView(view)

        val btSubmit = view.findViewById<CardView>(R.id.btSubmit)
        val btExit = view.findViewById<TextView>(R.id.btExit)

        // Retry opens Wi-Fi settings while still offline and closes the dialog once the network is
        // available.
        btSubmit.setOnClickListener {
            when (InternetUtil.isNetworkAvailable()) {
                false -> startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                true -> noConnectionDialog?.dismiss()
            }
        }

        btExit.setOnClickListener {
            finishAffinity()
        }

        // The dialog cannot be cancelled, so Back closes every activity in the task instead of
        // only hiding the dialog.
        val keyListener = DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finishAffinity()
                true
            } else false
        }

        val dialog = builder.create().apply {
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.white)
            setOnKeyListener(keyListener)
            show()
        }

        // Kept so the connection observer and onDestroy can dismiss it later.
        noConnectionDialog = dialog
    }

    fun changeLocale(locale: String, country: String) {
        LocaleUtils.setLocale(this, locale, country)
        // Recreating runs attachBaseContext again, so the new context wrapping takes effect.
        recreate()
    }

    /**
     * Caches the first delegate, so every call returns the same AppCompatDelegate instance.
     */
    override fun getDelegate(): AppCompatDelegate =
        delegate ?: super.getDelegate().also { delegate = it }

    override fun onStop() {
        super.onStop()

        loadingDialog?.dismiss()
        warningDialog?.dismiss()
        infoDialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy, so the dialog's window does not outlive the activity.
        noConnectionDialog?.dismiss()
        noConnectionDialog = null
        super.onDestroy()
    }
}
