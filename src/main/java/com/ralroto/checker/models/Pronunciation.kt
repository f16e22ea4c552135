/*
 * Data class holding one pronunciation string; equality compares that string alone.
 */
package com.ralroto.checker.models

data class Pronunciation(
    val all: String
)
