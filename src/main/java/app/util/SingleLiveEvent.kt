package app.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Keeps track of all observers registered through this event
     */
    private val observers = mutableSetOf<Observer<in T>>()

    /**
     * Flag to represent that there is a pending update
     * This should only be updated from the main UI thread
     */
    private val pending = AtomicBoolean(false)

    /**
     * LiveData only ever holds this one wrapper, which fans each value out to every recorded
     * observer.
     */
    private val dispatcher = Observer<T> {
        dispatchToObservers(it)
    }

    private fun dispatchToObservers(t: T) {
        // The compare-and-set lets a value through only once. A replay of the last value, as on a
        // lifecycle restart, finds pending false and is dropped.
        if (pending.compareAndSet(true, false)) {
            observers.forEach { it.onChanged(t) }
        }
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Add all observers to our record
        observers.add(observer)

        // If hasActiveObservers() returns false, no observers are active.
        // That means if our dispatcher is not registered, we are free to register it and we should.
        // If hasActiveObservers() returns true, we do not register because that indicates our dispatcher
        // IS currently registered.
        if (!hasActiveObservers()) {
            super.observe(owner, dispatcher)
        }
    }

    override fun removeObserver(observer: Observer<in T>) {
        observers.remove(observer)
        // LiveData holds the dispatcher rather than this observer, so removing it from the set is
        // what stops delivery to it.
        super.removeObserver(observer)
    }

    /**
     * Set the value in the LiveData object.
     * @param t The new value
     * Sets the value to the given type. it also handles notifying observers and
     * sets our pending flag to true.
     */
    @MainThread
    override fun setValue(t: T?) {
        // The flag must be set before super.setValue, which notifies observers synchronously.
        pending.set(true)
        super.setValue(t)
    }

}
