/*
 * Holds a fixed, hard-coded list of English spelling words, built once and served read-only
 * through a single getter.
 */
package com.ralroto.checker.db

import kotlin.lazy

object StaticData {

    /**
     * The list is built on first access, in the lazy delegate's default synchronized mode, and the
     * same instance is returned afterwards. Entries are stored with an initial capital, so callers
     * comparing against user input need to handle case themselves.
     */
    private val SPELLING_WORDS: List<String> by lazy {
        listOf(
            "Accommodate",
            "Conscientious",
            "Wednesday",
            "Coalition",
            "Separate",
            "Forfeit",
            "Vague",
            "Abrupt",
            "Debris",
            "Occasion",
            "Beige",
            "Believe",
            "Business",
            "Indict",
            "Ingenious",
            "Augment",
            "Philanthropist",
            "Amateur",
            "Argument",
            "Changeable",
            "Catastrophe",
            "Column",
            "Exceed",
            "Exhilarate",
            "Hierarchy",
            "Harmonious",
            "Leisure",
            "Maneuver",
            "Medieval",
            "Maintenance",
            "Address",
            "Assessment",
            "Embarrassed",
            "Grateful",
            "Misspell",
            "Committed",
            "Gauge",
            "Inoculate",
            "Apostrophe",
            "Fiery",
            "Mischievous",
            "Neighbor",
            "Personnel",
            "Pronunciation",
            "Questionnaire",
            "Receipt",
            "Rhythm",
            "Liaison",
            "Sergeant",
            "Weird",
            "Vacuum",
            "Mysterious",
            "Necessary",
            "Cemetery",
            "Privilege",
            "Receive",
            "Thorough",
            "Through",
            "Jealous",
            "Column"
        )
    }

    /**
     * listOf yields a read-only List, so callers cannot add or remove words through this
     * reference.
     */
    fun getSpellingWords(): List<String> = SPELLING_WORDS

}
