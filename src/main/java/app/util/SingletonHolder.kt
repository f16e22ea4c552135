/*
 * Lazily builds one instance with double-checked locking; only the first call's argument is used,
 * then the creator is dropped.
 */
package app.util

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getOrCreate(arg: A): T =
        instance ?: synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
}
