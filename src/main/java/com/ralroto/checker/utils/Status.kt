/*
 * Represents idle, loading or failed states as singleton subclasses.
 */
package com.ralroto.checker.utils

import androidx.annotation.Keep

@Keep
sealed class Status {
    object IdleState: Status()
    object LoadingState: Status()
    object FailedState: Status()
}
