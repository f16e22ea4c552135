package app.di2

abstract class Registration<out T> {

    /**
     * A set, so declaring the same service type twice has no effect.
     */
    val services: MutableSet<Class<*>> = mutableSetOf()

    /**
     * Declares that this registration provides a service of type [TService].
     *
     * @return This registration.
     */
    inline fun <reified TService> provides() = provides(TService::class.java)

    /**
     * Declares that this registration provides a service of type [TService].
     *
     * @param type The type of the service.
     * @return This registration.
     */
    fun <TService> provides(type: Class<TService>): Registration<T> {
        services.add(type)
        // Returns this so calls can be chained.
        return this
    }

    /**
     * Resolves the registered object.
     *
     * @return The resolved object.
     */
    @Throws(Exception::class)
    abstract fun resolve(resolver: Resolver): Any?
}
