/*
 * Collects registrations in call order and hands the whole list to a Container on build. Each
 * register overload wraps its argument in the matching registration kind, records it and returns
 * it so callers can chain provides calls.
 */
package app.di2

class RegistrationBuilder : Builder {

    private val registrations: MutableList<Registration<*>> = mutableListOf()

    override fun build(): Container {
        return Container(registrations)
    }

    /**
     * The reified form lets callers write register<Foo>() instead of passing the Class object.
     */
    inline fun <reified T> register(): Registration<T> = register(T::class.java)

    @Suppress("UNCHECKED_CAST")
    override fun <T> register(type: Class<T>): Registration<T> {
        val registration = ClassRegistration<T>(type)
        registrations.add(registration)
        return registration
    }

    override fun <T> register(instance: T): Registration<T> {
        val registration = InstanceRegistration(instance)
        registrations.add(registration)
        return registration
    }

    /**
     * The factory runs on the first resolve, and later resolves return the cached object.
     */
    override fun <T> register(factory: (Resolver) -> T) : Registration<T> {
        val registration = FactoryRegistration(factory)
        registrations.add(registration)
        return registration
    }
}
