/*
 * Builds each SQLite open helper by first asking the delegate factory for one with the same
 * configuration, then wrapping it in a CopyingOpenHelper along with the name, file and stream
 * callable given to this factory.
 */
package app.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable

/**
 * A [SupportSQLiteOpenHelper.Factory] that wraps the helper created by the delegate factory.
 *
 * @see [CopyingOpenHelper]
 */
internal class CopyingOpenHelperFactory(
    private val databaseName: String?,
    private val file: File?,
    private val inputStreamCallable: Callable<InputStream>?,
    private val mDelegate: SupportSQLiteOpenHelper.Factory
) : SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // The schema version is read from the configuration's callback.
        return CopyingOpenHelper(
            configuration.context,
            databaseName,
            file,
            inputStreamCallable,
            configuration.callback.version,
            mDelegate.create(configuration))
    }
}
