/*
 * Wraps two AndroidX activity-result launchers for subclasses: one asks for the record-audio
 * permission and one starts the platform speech recognizer. A subclass first registers both
 * through requestAudioPermission and registerSpeechCallback, then calls launchPermissionRequest
 * and startSpeechRecognition. The two launcher fields are the only shared state. Until
 * registration they are null, and every launch is a silent no-op. The recognizer's candidate
 * transcripts go unchanged to the subclass callback.
 */
package com.ralroto.checker.core.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ralroto.checker.R
import language.AppLanguageManager

abstract class SpeechRecognitionFragment : Fragment() {

    /**
     * Set only by requestAudioPermission; launchPermissionRequest does nothing while it is null.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    private var speechLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * AndroidX only accepts registerForActivityResult before the fragment moves past CREATED, so
     * call this during creation. A second call replaces the stored launcher with a new
     * registration.
     */
    fun registerSpeechCallback(processAudio: (ArrayList<String>?) -> Unit) {
        speechLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleSpeechResult(processAudio, result)
        }
    }

    /**
     * A result with no intent skips the callback entirely. An intent without extras passes null,
     * so the callback must accept a null list.
     */
    private fun handleSpeechResult(processAudio: (ArrayList<String>?) -> Unit, result: ActivityResult) {
        result.data?.let { data ->
            processAudio(data.extras?.getStringArrayList(RecognizerIntent.EXTRA_RESULTS))
        }
    }

    /**
     * This registers only and does not prompt the user, so it is subject to the same creation-time
     * rule as registerSpeechCallback. The prompt appears later through launchPermissionRequest.
     */
    fun requestAudioPermission(onGranted: () -> Unit, onDenied: () -> Unit) {
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            handlePermissionResult(onGranted, onDenied, isGranted)
        }
    }

    private fun handlePermissionResult(onGranted: () -> Unit, onDenied: () -> Unit, isGranted: Boolean) {
        if (isGranted) {
            onGranted()
        } else {
            onDenied()
        }
    }

    fun launchPermissionRequest() {
        permissionLauncher?.launch(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * The caller passes the context because the package name and prompt string are read from it.
     */
    fun startSpeechRecognition(selectedLanguage: String, context: Context) {
        try {
            val languageCode = AppLanguageManager.mapLanguage(selectedLanguage)

            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName ?: "voice.recognition.test")
                // The callback's list holds at most five candidate transcripts.
                putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
                putExtra(RecognizerIntent.EXTRA_PROMPT, context.getString(R.string.prompt))
            }

            // A missing recognizer activity, or any failure from the language mapping, ends up in
            // the catch below.
            speechLauncher?.launch(intent)
        } catch (e: Exception) {
            // Speech input is silently skipped on failure
        }
    }
}
