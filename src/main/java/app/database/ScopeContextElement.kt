/*
 * Coroutine context element, found under its companion key, carrying a job that only this class
 * can set.
 */
package app.database

import kotlin.coroutines.CoroutineContext

class ScopeContextElement : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ScopeContextElement> {}
    override val key = Key
    var job: kotlinx.coroutines.Job? = null
        private set
}
