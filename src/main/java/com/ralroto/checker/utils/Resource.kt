package com.ralroto.checker.utils

import androidx.annotation.Keep

/**
 * The constructor is private, so instances can only be built inside this class or its companion.
 */
@Keep
class Resource<out T> private constructor(
    val status: Status,
    val data: T?,
    val message: String?,
    val exception: Throwable?,
) {

    override fun toString() = "Resource[status=$status',message='$message',data=$data]"

    // IdleState is success, LoadingState an error, FailedState loading (as the screens read them).
    companion object {
        fun <T> success(data: T?) = Resource(Status.IdleState, data, null, null)
        fun <T> error(data: T?, message: String?) = Resource(Status.LoadingState, data, message, null)
        fun <T> loading(data: T?) = Resource(Status.FailedState, data, null, null)
    }

}
