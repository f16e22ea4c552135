/*
 * Holds the text of one header item in the dictionary display.
 */
package com.ralroto.checker.models.viewables

data class DictionaryHeader(val text: String)
