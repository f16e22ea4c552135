/*
 * Acts as a function from a Context to a new AppRepository, built on each call.
 */
package com.ralroto.checker.db

import android.content.Context

object AppRepositoryFactory : (Context) -> AppRepository by { AppRepository(it) }
