package com.ralroto.checker.ui.feedback

import com.google.android.gms.tasks.Tasks
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AnalyticsLogger
import java.time.Instant
import java.util.HashMap

/**
 * The result lives in LiveData on a ViewModel, so the activity can observe it across configuration
 * changes.
 */
class FeedbackViewModel : ViewModel() {

    companion object{

        fun getResultOf(model: FeedbackViewModel): MutableLiveData<FeedbackResult> {
            return model.result
        }
    }

    // LiveData to hold the result of the feedback submission
    val result = MutableLiveData<FeedbackResult>()

    // Function to save feedback to Firebase Firestore
    fun saveFeedback(text: String, selected: List<String>) {
        // This runs on the IO dispatcher, which is why results go out with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Reference to the collection in Firestore where feedback will be stored
            val feedbacksCollectionRef =
                Firebase.firestore.collection("UserFeedback")

            // Every field is stored as text. Options use List.toString, e.g. "[a, b]", and
            // createdAt is Instant.toString in ISO-8601 UTC.
            val feedbackData = HashMap<String, String>().apply {
                put("text", text)
                put("options", selected.toString())
                put("createdAt", Instant.now().toString())
            }

            try {
                // Add the feedback document to Firestore
                Tasks.await(feedbacksCollectionRef.add(feedbackData))

                // If the add call did not throw, set result to Success
                getResultOf(this@FeedbackViewModel).postValue(FeedbackResult.Success)

            } catch (e: Exception) {
                // If an error occurs, log it and set result to Failure
                AnalyticsLogger.logException(e)
                e.printStackTrace()
                // e.message can be null, and the activity maps that to its network error message.
                getResultOf(this@FeedbackViewModel).postValue(FeedbackResult.FAIL(error = e.message))
            }
        }
    }
}
