/*
 * Validates the email, then writes the contact message to Firestore in a background coroutine and
 * reports progress through a LiveData of ContactUsState. send posts Loading before the write and
 * Success or FAIL after it. validateInput is a separate check the screen uses to enable its
 * button.
 */
package com.ralroto.checker.ui.contact

import android.app.Application
import android.util.Patterns
import com.google.android.gms.tasks.Tasks
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralroto.checker.R
import com.ralroto.checker.utils.SharedPrefManager
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.getStringForLocale
import java.time.Instant
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AnalyticsLogger

@HiltViewModel
class ContactUsViewModel @Inject constructor(private val context: Application) : ViewModel() {

    private val stateLiveData = MutableLiveData<ContactUsState>()

    fun getState(): MutableLiveData<ContactUsState> {
        return stateLiveData
    }

    fun send(name: String, email: String, message: String) {

        // validate email
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

            // A bad email fails before Loading is posted, with the message looked up for a Locale
            // built from the stored selected language.
            val sharedPrefManager = SharedPrefManager.getInstance(context)
            val languageCode = sharedPrefManager.selectedLanguage
            val newLocale = Locale(languageCode)

            val errorStr = context.getStringForLocale(newLocale, R.string.invalid_email)
            stateLiveData.postValue(ContactUsState.FAIL(errorStr))
            return
        }

        stateLiveData.postValue(ContactUsState.Loading)
        // Tasks.await blocks its thread until the write completes, so it runs on the IO
        // dispatcher, and results go out with postValue because this is not the main thread.
        viewModelScope.launch(context = Dispatchers.IO) {
            val collection = Firebase.firestore.collection(KEY_CONTACT_US_COLLECTION)

            // create a data object for firestore
            val map = HashMap<String, String>()
            map["name"] = name
            map["email"] = email
            map["message"] = message
            // record the date when it received using Java 8 time API
            val timeStamp = Instant.now()
            // Stored as ISO-8601 UTC text, not as a Firestore timestamp.
            map["createdAt"] = timeStamp.toString()

            try {
                Tasks.await(collection.add(map))
                stateLiveData.postValue(ContactUsState.Success)
            } catch (e: Exception) {
                AnalyticsLogger.logException(e)
                e.printStackTrace()
                // e.message may be null, and the screen then shows its generic network error.
                stateLiveData.postValue(ContactUsState.FAIL(e.message))
            }
        }
    }

    fun validateInput(name: String, email: String, message: String): Boolean {
        val isNameValid = name.isNotBlank()
        val isEmailValid = email.isNotBlank()
        // matches() needs the whole message to be non-alphanumeric, so "?!" is rejected while
        // "ok?" passes. Name and email only need to be non-blank here.
        val isMessageValid = !invalidCharPattern.matcher(message).matches() && message.isNotBlank()

        return isNameValid && isEmailValid && isMessageValid
    }

    private val invalidCharPattern = Pattern.compile("[^A-Za-z0-9]+")

    companion object {
        private const val KEY_CONTACT_US_COLLECTION = "ContactUsEmails"
    }
}
