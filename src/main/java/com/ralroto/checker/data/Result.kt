package com.ralroto.checker.data

import androidx.annotation.Keep

/**
 * The constructor is private, so instances can only be built inside this class or its companion.
 */
@Keep
class Result<out T> private constructor(
    val status: Status,
    val data: T?,
    val message: String?,
    val exception: Throwable?,
) {

    override fun toString() = "Resource[status=$status',message='$message',data=$data]"

    companion object

}
