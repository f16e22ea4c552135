package helpers

/** Whether the rate screen's review request was made in this process. */
object ReviewHelper {
    var handled = false
        private set

    fun markHandled() {
        handled = true
    }
}
