/*
 * Wraps a single WordEntity for the similar-word dictionary display item.
 */
package com.ralroto.checker.models.viewables

import com.ralroto.checker.models.WordEntity

data class DictionarySimilarWord(val word: WordEntity)
