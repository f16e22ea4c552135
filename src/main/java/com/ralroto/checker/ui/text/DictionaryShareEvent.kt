/*
 * Bundles an adapter position, an optional word and a language code (defaulting to 0, null and
 * "en").
 */
package com.ralroto.checker.ui.text

import com.ralroto.checker.models.WordEntity

data class DictionaryShareEvent(
    val positionInAdapter: Int =0,
    val text : WordEntity? =null,
    val selectedCurrentLang : String = "en"
)
