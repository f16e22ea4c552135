/*
 * Wraps a single WordEntity for the exact-match dictionary display item.
 */
package com.ralroto.checker.models.viewables

import com.ralroto.checker.models.WordEntity

data class DictionaryExactWord(val word: WordEntity)
