/*
 * Adapts a plain Kotlin function into a LiveData Observer that passes each changed value straight
 * to it.
 */
package com.ralroto.checker.ui.text

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when their wrapped functions are equal, and hashCode uses that same
     * function, so both stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            val f1: Function<*> = functionDelegate
            val f2: Function<*> = other.functionDelegate
            return f1 == f2
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
