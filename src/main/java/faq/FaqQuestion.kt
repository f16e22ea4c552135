package faq

/** One FAQ entry as FaqViewModel reads it from the language's question collection. */
data class FaqQuestion(
    val id: String,
    val question: String,
    val answer: String,
    val answerOptions: List<String>
)
