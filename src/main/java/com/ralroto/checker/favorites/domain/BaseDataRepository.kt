package com.ralroto.checker.favorites.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface BaseDataRepository<T> {

    suspend fun clear()

    suspend fun insert(item: T)

    suspend fun get(item: T): Result<T?>

    suspend fun get(
        onError: suspend () -> Unit = {},
        block: suspend () -> T?
    ): Result<T?> = withContext(Dispatchers.IO) {
        // A null from block becomes a success holding null, not a failure. onError runs on the IO
        // dispatcher before the stack trace prints.
        return@withContext try {
            Result.success(block())
        } catch (ex: Exception) {
            onError()
            ex.printStackTrace()
            Result.failure(ex)
        }
    }

    suspend fun getAll(): Result<List<T>?>

    suspend fun getAll(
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

    suspend fun delete(
        onError: suspend () -> Unit = {},
        block: suspend () -> Unit
    ) = input(onError, block)

    suspend fun deleteAll(
        onError: suspend () -> Unit = {},
        block: suspend () -> Unit
    ) = input(onError, block)

    suspend fun add(
        onError: suspend () -> Unit = {},
        block: suspend () -> Unit
    ) = input(onError, block)

    suspend fun delete(item: T)

    /**
     * Failures are reported only through onError and the call still returns normally, so callers
     * of delete, deleteAll and add see no other sign of failure.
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
