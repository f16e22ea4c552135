/*
 * Implements ViewItem, pairing a language name with a warning text, a lock flag and a
 * LanguageState.
 */
package com.ralroto.checker.models

data class GameLanguage(
    val langName: String,
    val warning: String,
    val locked: Boolean,
    val state: LanguageState
) : ViewItem
