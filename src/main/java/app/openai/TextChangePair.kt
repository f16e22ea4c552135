/*
 * Pairs original text with its replacement; both default to empty strings.
 */
package app.openai

data class TextChangePair(
    val changeFrom: String = "",
    val changeTo: String = "",
) {

    override fun toString(): String {
        return "TextCheckFixCloud(changeFrom=$changeFrom, changeTo=$changeTo)"
    }
}
