/*
 * Wraps a one-argument function as a LiveData Observer whose equality follows the wrapped
 * function, so wrappers around the same function count as one observer.
 */
package com.ralroto.checker.ui.recognized

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equal only to an object that is both an Observer and a FunctionAdapter holding an equal
     * delegate; hashCode uses the same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        (other is Observer<*>) &&
                (other is FunctionAdapter) &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override val functionDelegate: Function<*> = function
}
