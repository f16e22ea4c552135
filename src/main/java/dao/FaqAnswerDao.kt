package dao

import com.ralroto.checker.ui.faq.FaqAnswer

/**
 * Each call is a suspend function: on the JVM it takes a continuation and returns Object.
 */
interface FaqAnswerDao {
    suspend fun getAll(): List<FaqAnswer>

    suspend fun insert(faqAnswer: FaqAnswer): Long
}
