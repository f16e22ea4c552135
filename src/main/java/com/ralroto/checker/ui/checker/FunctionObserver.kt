/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hashing follow the wrapped
 * function, so two wrappers around the same lambda are equal, and removing an observer by an equal
 * wrapper matches the one that was added.
 */
package com.ralroto.checker.ui.checker

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Lambda-backed [Observer] for `LiveData`.
 */
internal class FunctionObserver<T : Any?>(private val function: Function1<T?, Unit>) : Observer<T?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(parameter1: T?) {
        function(parameter1)
    }

    /**
     * Equal only to observers that also expose a function delegate, compared by delegate.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter)
            false
        else
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
