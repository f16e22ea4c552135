/*
 * Acts as a function from a Context to a new TextRepository, built on each call.
 */
package com.ralroto.checker.db

import android.content.Context

object TextRepositoryFactory : (Context) -> TextRepository by { TextRepository(it) }
