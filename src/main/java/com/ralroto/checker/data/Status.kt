/*
 * Sealed root type with no subclasses or members declared here.
 */
package com.ralroto.checker.data

import androidx.annotation.Keep

@Keep
sealed class Status
