/*
 * Abstract base fragment that gives subclasses shared helpers: lazily fetched preferences, showing
 * and hiding the soft keyboard, launching the speech recognizer, and logging screen views to
 * Firebase Analytics. On every onCreate it asks for the network-state permission through
 * EasyPermissions unless the permission is already held. Permission results are forwarded to
 * EasyPermissions, which calls the empty granted and denied handlers and the method annotated with
 * request code 2123. onDestroyView calls the onViewCleanup hook after the superclass has run. Both
 * voice helpers start the recognizer under request code 2122, so its results arrive in this
 * fragment's onActivityResult.
 */
package com.ralroto.checker.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AppCompatDelegate
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import com.ralroto.checker.R
import language.AppLanguageManager as LanguagePrefs
import com.ralroto.checker.utils.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseFragment : Fragment(), EasyPermissions.PermissionCallbacks {

    var delegate: AppCompatDelegate? = null
    /**
     * requireContext throws if the first access happens while the fragment is detached; after
     * that, the cached instance is reused for the fragment's lifetime.
     */
    val prefs: AppPreferences by lazy {
        AppPreferences.getInstance(
            requireContext()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewCleanup()

    }


    /**
     * Empty by default; subclasses override it to run work once the view has been destroyed.
     */
    open fun onViewCleanup() {

    }

    /**
     * When request 2123 is granted, EasyPermissions calls this method again; hasPermissions then
     * returns true, so no second request is made.
     */
    @AfterPermissionGranted(2123)
    private fun requestNetworkPermission() {
        try {
            val perms = arrayOf(Manifest.permission.ACCESS_NETWORK_STATE)
            // The request is only made when hasPermissions returns false, so it runs on each onCreate until
            // that check passes.
            if (!EasyPermissions.hasPermissions(requireContext(), *perms)) {
                EasyPermissions.requestPermissions(
                    this, getString(R.string.permission_rationale), 2123,
                    *perms
                )
            }
        } catch (e: Exception) {
            // Swallows failures such as requireContext throwing when the fragment is not attached,
            // so onCreate does not crash.
            e.printStackTrace()
        }

    }

    /**
     * Uses the EditText's window token; if the fragment has no context, imm is null and nothing
     * happens.
     */
    fun hideKeyboard(view: EditText) {
        val imm: InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun startVoiceRecognition() {
        try {
            // Maps the stored two-letter code to a recognizer locale, for example "fr" becomes
            // "fr_FR"; any other value falls back to "en_US".
            val locale = when (LanguagePrefs.getLanguage(requireContext())) {
                "ja" -> "ja_JP"
                "fr" -> "fr_FR"
                "es" -> "es_ES"
                else -> "en_US"
            }
            val intent = Intent("android.speech.action.RECOGNIZE_SPEECH").apply {
                putExtra(
                    "android.speech.extra.LANGUAGE_MODEL",
                    "free_form"
                )
                // Falls back to a fixed package string when the fragment has no context.
                putExtra("calling_package", context?.packageName ?: "voice.recognition.test")
                // Asks the recognizer for at most 5 candidate transcriptions.
                putExtra("android.speech.extra.MAX_RESULTS", 5)
                putExtra("android.speech.extra.LANGUAGE", locale)
                putExtra("android.speech.extra.PROMPT", getString(R.string.prompt))
            }
            // Throws if no installed activity handles the intent; the catch below then shows a
            // toast instead.
            startActivityForResult(intent, 2122)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                getString(R.string.un_supported_voice_recognition),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Same launch as startVoiceRecognition, but the language comes from the caller rather than
     * stored preferences, for example "es" gives "es_ES" and "de" gives "en_US".
     */
    fun startVoiceRecognitionWithLanguage(selectedLanguage: String) {
        try {
            val locale = when (selectedLanguage) {
                "ja" -> "ja_JP"
                "fr" -> "fr_FR"
                "es" -> "es_ES"
                else -> "en_US"
            }
            val intent = Intent("android.speech.action.RECOGNIZE_SPEECH").apply {
                putExtra(
                    "android.speech.extra.LANGUAGE_MODEL",
                    "free_form"
                )
                putExtra("calling_package", context?.packageName ?: "voice.recognition.test")
                putExtra("android.speech.extra.MAX_RESULTS", 5)
                putExtra("android.speech.extra.LANGUAGE", locale)
                putExtra("android.speech.extra.PROMPT", getString(R.string.prompt))
            }
            startActivityForResult(intent, 2122)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                getString(R.string.un_supported_voice_recognition),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    fun showKeyboard(view: EditText) {
        val imm: InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)

    }

    fun logScreenView(activity: FragmentActivity?, fragmentName: String) {
        // Logs nothing when the activity is null; a null class override makes Analytics record the
        // activity's own class name.
        activity?.let {
            val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            mFirebaseAnalytics.setCurrentScreen(activity, fragmentName, null /* class override */)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestNetworkPermission()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Hands the result to EasyPermissions, which dispatches to onPermissionsGranted or
        // onPermissionsDenied and to the @AfterPermissionGranted method for that code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    }
}
