/*
 * Holds a single Results value, which can be replaced after construction.
 */
package com.ralroto.checker.models

data class DictionarySuggestionModel(
    var results: Results
)
