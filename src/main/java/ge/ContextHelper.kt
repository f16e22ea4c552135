package ge

import android.app.Application
import android.content.Context

object ContextHelper {
    fun getApplication(context: Context): Application = context.applicationContext as Application
}
