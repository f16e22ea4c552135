/*
 * Wraps a single header text as a Checkable entry.
 */
package com.ralroto.checker.models

data class MisspelledWordHeader(val text: String): Checkable
