package app.location.store

import app.location.time.LocationTimeStore
import app.preferences.Preferences

/**
 * Implementation of the [LocationTimeStore] interface that keeps the last location time
 * in the preferences store.
 */
class LocationPrefsStore(private val _prefs: Preferences) : LocationTimeStore {
    /**
     * Before any save this reads -600000 ms, which is ten minutes before zero.
     */
    override var lastLocationTime: Long
        get() = _prefs.getLong(
            "OneSignal",
            "OS_LAST_LOCATION_TIME", -600000L
        )!!
        set(value) {
            // Uses the same group and key as the getter. Changing only one loses the stored time.
            _prefs.saveLong("OneSignal", "OS_LAST_LOCATION_TIME", value)
        }
}
