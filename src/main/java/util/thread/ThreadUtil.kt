/*
 * Builds a Thread that runs block, applies only options that differ from their defaults and starts
 * it unless start is false.
 */
package util.thread

object ThreadUtil {
    fun newThread(
        start : Boolean = true,
        daemon : Boolean = false,
        loader : ClassLoader? = null,
        name : String? = null,
        priority : Int = -1,
        block : () -> Unit,
    ) : Thread {
        return object : Thread() {
            override fun run() {
                block()
            }
        }.apply {
            if (daemon) this.isDaemon = true
            // Only positive values are applied, so the default -1 keeps the inherited priority;
            // values above Thread.MAX_PRIORITY make the setter throw IllegalArgumentException.
            if (priority > 0) this.priority = priority
            if (name != null) this.name = name
            if (loader != null) this.contextClassLoader = loader
            if (start) this.start()
        }
    }
}
