/*
 * Mutable holder for a value plus a count, starting at one, and an optional label.
 */
package app.di

class ValueHolder<T>(var value: T, var count: Int = 1, var label: String? = null)
