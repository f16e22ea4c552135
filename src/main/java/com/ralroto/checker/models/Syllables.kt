/*
 * Pairs a syllable count with a list of syllable strings, both read-only.
 */
package com.ralroto.checker.models

data class Syllables(
    val count: Int,
    val list: List<String>
)
