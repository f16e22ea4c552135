/*
 * Holds a single text value, field1, with no id.
 */
package com.ralroto.checker.models

data class TextWordFts(
        val field1: String
)
