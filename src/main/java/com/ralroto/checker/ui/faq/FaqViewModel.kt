/*
 * Loads feedback questions from a Firestore collection chosen by the app language, pairs them with
 * answers saved through FaqAnswerDao, and records new positive or negative answers both locally
 * and in Firestore. answerMap is the in-memory record of each question's answer: every update
 * writes to it first and then republishes it through answersLiveData. Selection changes and
 * confirmation messages travel through their own LiveData. fetchQuestions starts the matching of
 * stored answers, so saved answers appear only after it has run.
 */
package com.ralroto.checker.ui.faq

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralroto.checker.R
import com.ralroto.checker.utils.SharedPrefManager
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import faq.FaqQuestion
import dao.FaqAnswerDao
import language.AppLanguageManager
import extensions.getStringForLocale as getLocalisedString
import logging.AnalyticsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.Instant
import java.util.Locale

class FaqViewModel(private val context: Application, private val faqDao: FaqAnswerDao) : ViewModel() {

    private val questionsLiveData = MutableLiveData<List<FaqQuestion>>()
    private val messageLiveData = MutableLiveData<String>()
    private val selectedQuestions = mutableListOf<FaqQuestion>()
    /**
     * Holds each question's answer as "positive", "negative" or "action"; it is keyed by
     * FaqQuestion, so lookups depend on that type's equality.
     */
    private val answerMap = mutableMapOf<FaqQuestion, String>()

    private val selectedLiveData = MutableLiveData<List<FaqQuestion>>()
    private val answersLiveData = MutableLiveData<Map<FaqQuestion, String>>()

    // Matches stored answers to the loaded questions by question id
    private fun fetchAnswered(questions: MutableList<FaqQuestion>) {

        viewModelScope.launch {

            try {
                val answers = faqDao.getAll()
                if(answers.isNotEmpty()) {
                    questions.forEach { question ->
                        val answer =
                            answers.filter { ans -> ans.questionId.toString() == question.id }
                        if (answer.isNotEmpty()) {
                            answerMap[question] = answer.first().userAnswer
                        }
                    }
                }
                // Posted even when nothing matched, so observers get the current map after any
                // successful read.
                answersLiveData.postValue(answerMap)
            } catch (e: Exception) {
                AnalyticsLogger.logError(e)
                e.printStackTrace()
            }
        }

    }

    fun updateNegative(obj: FaqQuestion) {
        // The map and LiveData change before anything is saved and are not reverted if the save
        // fails; setValue here requires the main thread.
        answerMap[obj] = "negative"
        answersLiveData.value = answerMap

        viewModelScope.launch(Dispatchers.IO) {

            try {
                val docData = hashMapOf(
                    "question" to obj.question,
                    "user_answer" to "negative",
                    "createdAt" to Instant.now().toString()
                )
                // The local row is written before the Firestore add, so a Firestore failure leaves
                // the row stored but posts no confirmation; obj.id must parse as an Int.
                faqDao.insert(FaqAnswer("negative", obj.id.toInt()))
                val db = Firebase.firestore
                // Tasks.await blocks this IO thread until Firestore accepts or rejects the
                // document.
                Tasks.await(db.collection("FeedBackAnswers").add(docData))

                val lanCode =
                    SharedPrefManager.getInstance(context).selectedLanguage
                // The confirmation text uses the language saved in SharedPrefManager rather than
                // the device locale.
                val locale = Locale(lanCode)
                messageLiveData.postValue(
                    context.getLocalisedString(
                        locale,
                        R.string.feedback_submitted
                    )
                )
            } catch (e: Exception) {
                AnalyticsLogger.logError(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Follows the same flow as updateNegative, with the value "positive".
     */
    fun updatePositive(obj: FaqQuestion) {
        answerMap[obj] = "positive"
        answersLiveData.value = answerMap

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val docData = hashMapOf(
                    "question" to obj.question,
                    "user_answer" to "positive",
                    "createdAt" to Instant.now().toString()
                )
                faqDao.insert(FaqAnswer("positive", obj.id.toInt()))
                val db = Firebase.firestore
                Tasks.await(db.collection("FeedBackAnswers").add(docData))


                val lanCode =
                    SharedPrefManager.getInstance(context).selectedLanguage
                val locale = Locale(lanCode)
                messageLiveData.postValue(
                    context.getLocalisedString(
                        locale,
                        R.string.feedback_submitted
                    )
                )


            } catch (e: Exception) {
                AnalyticsLogger.logError(e)
                e.printStackTrace()
            }
        }
    }

    fun fetchQuestions() {
        val db = Firebase.firestore
        val currentLanCode = AppLanguageManager.getLanguage(context)
        val citiesRef = db.collection("cities")
        // Picks the collection by language code: for example, "ja" reads FeedBackQuestionsJA, and
        // any other code, such as "en", falls back to FeedBackQuestions.
        val feedbackQues =
            when (currentLanCode) {
                "es" -> db.collection("FeedBackQuestionsES")
                "fr" -> db.collection("FeedbackQuestionsFR")
                "ja" -> db.collection("FeedBackQuestionsJA")
                "ko" -> db.collection("FeedbackQuestionsKO")
                "pt" -> db.collection("FeedBackQuestionsPT")
                else -> db.collection("FeedBackQuestions")
            }
        val questions = mutableListOf<FaqQuestion>()
        feedbackQues
            .get()
            .addOnSuccessListener { documents ->

                for (document in documents) {
                    // A missing or non-list options field yields an empty list.
                    val options =
                        (document.data["options"] as? List<String>) ?: emptyList()
                    questions.add(
                        FaqQuestion(
                            id = document.data["questionId"].toString(),
                            question = document.data["question"].toString(),
                            answer = document.data["answer"].toString(),
                            answerOptions = options
                        )
                    )
                }
                // Firestore success listeners run on the main thread, so setValue is used; stored
                // answers are matched only after the questions are published.
                questionsLiveData.value = questions
                fetchAnswered(questions)
            }
            .addOnFailureListener { exception ->
                Log.w("FaqViewModel", "Error getting documents: ", exception)
            }
    }

    fun getSelectedLiveData(): LiveData<List<FaqQuestion>> {
        return selectedLiveData
    }

    fun getQuestionsLiveData(): LiveData<List<FaqQuestion>> {
        return questionsLiveData
    }

    fun getAnswersLiveData(): LiveData<Map<FaqQuestion, String>> {
        return answersLiveData
    }

    fun getMessageLiveData(): LiveData<String> {
        return messageLiveData
    }

    /**
     * Changes only the in-memory map; nothing is written to the DAO or to Firestore.
     */
    fun markAction(obj: FaqQuestion) {
        answerMap[obj] = "action"
        answersLiveData.value = answerMap
    }

    /**
     * Adds or removes the question according to FaqQuestion equality, then republishes the same
     * list instance.
     */
    fun toggleSelection(obj: FaqQuestion) {
        if (selectedQuestions.contains(obj)) {
            selectedQuestions.remove(obj)
        } else {
            selectedQuestions.add(obj)
        }
        selectedLiveData.value = selectedQuestions
    }

    companion object {
    }
}
