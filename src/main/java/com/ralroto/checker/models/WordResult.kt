/*
 * Holds one definition entry read from Firestore, with each property bound to its stored field
 * name. Because every property has a default, the class has the no-argument constructor that
 * deserialization needs.
 */
package com.ralroto.checker.models

import com.google.firebase.firestore.PropertyName

data class WordResult(
    @PropertyName("antonyms")
    @JvmField
    val antonyms: List<String> = emptyList(),
    @PropertyName("definition")
    @JvmField
    val definition: String = "",
    @PropertyName("derivation")
    @JvmField
    val derivation: List<String> = emptyList(),
    @PropertyName("examples")
    @JvmField
    val examples: List<String> = emptyList(),
    @PropertyName("partOfSpeech")
    @JvmField
    val partOfSpeech: String = "",
    @PropertyName("synonyms")
    @JvmField
    val synonyms: List<String> = emptyList()
)
