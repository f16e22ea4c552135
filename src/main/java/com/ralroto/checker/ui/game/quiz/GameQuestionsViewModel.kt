/*
 * Loads three quiz questions for the current day from the Firestore "GameQuestion" collection and
 * keeps track of which day has been played. fetchQuestions reads the stored quiz index, skips
 * index*3 documents ordered by objectId, turns each document into a GameQuestion with four trimmed
 * options and the position of the correct one, and posts the list to questions. markDayPlayed
 * advances the stored index at most once per calendar day, judged by the last quiz date in
 * GamesSharedPref. recordAnswer writes the user's choice into the loaded questions and republishes
 * them as answeredQuestions.
 */
package com.ralroto.checker.ui.game.quiz

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralroto.checker.domain.persistance.GamesSharedPref
import com.ralroto.checker.models.GameQuestion
import com.ralroto.checker.models.GameQuestionAnswer
import com.ralroto.checker.models.Question
import com.ralroto.checker.models.WordEntity
import com.ralroto.checker.utils.SharedPrefManager
import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class GameQuestionsViewModel @Inject constructor(
    @ApplicationContext val appContext: Context,
    private val gamesSharedPref: GamesSharedPref
) : ViewModel() {

    private val _questions = MutableLiveData<List<GameQuestion>>()
    val questions: MutableLiveData<List<GameQuestion>> get() = _questions

    private val _indexDay = MutableLiveData<Int>()
    val indexDay: MutableLiveData<Int> get() = _indexDay

    private val _answeredQuestions = MutableLiveData<List<GameQuestion>>()
    val answeredQuestions: MutableLiveData<List<GameQuestion>> get() = _answeredQuestions

    fun fetchQuestions() {
        viewModelScope.launch(Dispatchers.IO) {
            var index = SharedPrefManager.getOrCreate(appContext).requestedQuizIndex
            // An index above 33 wraps to 0. For example, index 34 reads documents 0 to 2 again,
            // while index 2 reads documents 6 to 8.
            if (index > 33) index = 0
            val firestore = Firebase.firestore
            val collectionRef = firestore.collection("GameQuestion")
            val questions = mutableListOf<Question>()

            // The whole collection is fetched and then sliced on the client. If the collection
            // holds no more than index*3 documents, the slice is empty and nothing is posted.
            collectionRef.orderBy("objectId").get().addOnSuccessListener { documents ->
                // Three questions per day, picked by the stored quiz index
                val dailyDocs = documents.drop(index * 3).take(3).map { document ->
                    Question(
                        question = document.getString("Question") ?: "",
                        optionA = document.getString("OptionA") ?: "",
                        optionB = document.getString("OptionB") ?: "",
                        optionC = document.getString("OptionC") ?: "",
                        optionD = document.getString("OptionD") ?: "",
                        answer = document.getString("Answer") ?: ""
                    )
                }
                questions.addAll(dailyDocs)
                if (questions.isNotEmpty()) {
                    _questions.postValue(questions.map { quest ->
                        quest.answers.add(quest.optionA.trim())
                        quest.answers.add(quest.optionB.trim())
                        quest.answers.add(quest.optionC.trim())
                        quest.answers.add(quest.optionD.trim())
                        // indexOf returns -1 when the trimmed answer matches none of the trimmed
                        // options.
                        quest.correctIndex = quest.answers.indexOf(quest.answer.trim())
                        GameQuestion(
                            WordEntity(text = quest.question),
                            quest.answers,
                            quest.correctIndex
                        )
                    })
                }
            }.addOnFailureListener { exception -> Log.w("FaqViewModel", "Error getting documents: ", exception) }
        }
    }

    /**
     * A missing last-played value counts as not answered.
     */
    fun hasAnsweredToday(): Boolean = gamesSharedPref.lastQuizDate?.run {
        LocalDateTime.now().toLocalDate() == toLocalDate()
    } ?: false

    fun markDayPlayed() {
        val now = LocalDateTime.now()

        if (!hasAnsweredToday()) {
            // A stored index above 33 restarts at 0, so 1 is saved. Otherwise the stored value
            // goes up by one: 5 becomes 6, and 33 becomes 34, which fetchQuestions then reads as
            // 0.
            val nextIndex = SharedPrefManager.getOrCreate(appContext).requestedQuizIndex.takeIf { it <= 33 } ?: 0

            SharedPrefManager.getOrCreate(appContext).requestedQuizIndex = nextIndex + 1
        }
        // The date is written after the check and even when the index was not advanced. A second
        // call on the same day therefore leaves the index unchanged.
        gamesSharedPref.setLastQuizDate(now)
    }

    fun recordAnswer(answers: GameQuestionAnswer) {
        // Questions are matched by WordEntity equality. Because the same list is reassigned with
        // setValue, observers of answeredQuestions are notified, and this call has to be made on
        // the main thread.
        _questions.value?.forEach {
            if (it.wordEntity == answers.entity) {
                it.userAnswer = answers.userAnswer
            }
        }
        _answeredQuestions.value = (_questions.value ?: listOf())
    }
}
