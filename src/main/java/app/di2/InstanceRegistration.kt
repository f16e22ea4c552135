/*
 * Resolves to the object it was given; the resolver is ignored.
 */
package app.di2

class InstanceRegistration<out T>(private val obj: T) : Registration<T>() {

    override fun resolve(provider: Resolver): Any? = obj
    
}
