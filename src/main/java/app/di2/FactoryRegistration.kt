/*
 * Runs its factory on the first resolve and caches the result, but a null result isn't cached.
 */
package app.di2

class FactoryRegistration<out T>(private val create: (Resolver) -> T) :
    Registration<T>() {
    private var obj: T? = null

    override fun resolve(provider: Resolver): Any? {
        obj?.let {
            return it
        }
        val created = create(provider)
        obj = created
        return created
    }
}
