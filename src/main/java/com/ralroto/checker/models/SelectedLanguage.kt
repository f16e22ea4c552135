/*
 * Describes one language entry by locale, display name, nullable image and locked flag; selected
 * defaults to false.
 */
package com.ralroto.checker.models

import android.graphics.drawable.Drawable

data class SelectedLanguage(
    val locale: String,
    val selected: Boolean = false,
    val image: Drawable?,
    val language: String,
    val locked: Boolean,
)
