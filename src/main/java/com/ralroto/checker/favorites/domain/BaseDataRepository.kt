/*
 * Declares a generic repository contract whose abstract operations are paired with default helpers
 * that run a suspend block on Dispatchers.IO and catch any Exception. The read helpers wrap the
 * block's value in Result and turn a thrown exception into Result.failure after calling onError
 * and printing the stack trace. The write helpers all go through the private input helper.
 */
package com.ralroto.checker.favorites.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface BaseDataRepository<T> {

    suspend fun deleteAll()

    suspend fun insert(data: T)

    suspend fun get(item: T): Result<T?>

    suspend fun executeGetAll(
        onError: suspend () -> Unit = {},
        block: suspend () -> T?
    ): Result<T?> = withContext(Dispatchers.IO) {
        return@withContext try {
            // A null returned by block becomes Result.success(null), not a failure.
            Result.success(block())
        } catch (ex: Exception) {
            // onError runs before the trace is printed; if onError itself throws, that exception
            // propagates instead of a failure Result being returned.
            onError()
            ex.printStackTrace()
            Result.failure(ex)
        }
    }

    suspend fun getAll(): Result<List<T>?>

    /**
     * Same catch-and-wrap as executeGetAll, typed for a nullable list.
     */
    suspend fun executeList(
        onError: suspend () -> Unit = {},
        block: suspend () -> List<T>?
    ): Result<List<T>?> = withContext(Dispatchers.IO) {
        return@withContext try {
            Result.success(block())
        } catch (ex: Exception) {
            onError()
            ex.printStackTrace()
            Result.failure(ex)
        }
    }

    /**
     * The delete, delete-all and add helpers differ only in name and all return Unit.
     */
    suspend fun executeDelete(
        onError: suspend () -> Unit = {},
        block: suspend () -> Unit
    ) = input(onError, block)

    suspend fun executeDeleteAll(
        onError: suspend () -> Unit = {},
        block: suspend () -> Unit
    ) = input(onError, block)

    suspend fun executeAdd(
        onError: suspend () -> Unit = {},
        block: suspend () -> Unit
    ) = input(onError, block)

    suspend fun delete(item: T)

    /**
     * Failures are reported only through onError and the call still returns normally, so callers
     * of executeDelete, executeDeleteAll and executeAdd see no other sign of failure.
     */
    private suspend fun input(
        onError: suspend () -> Unit,
        block: suspend () -> Unit
    ) {
        withContext(Dispatchers.IO) {
            try {
                block()
            } catch (ex: Exception) {
                onError()
                ex.printStackTrace()
            }
        }
    }
}
