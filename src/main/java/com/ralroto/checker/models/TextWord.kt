/*
 * Holds an id with a single text value, field1.
 */
package com.ralroto.checker.models

data class TextWord(val id: Long,
                    val field1: String) {

}
