/*
 * One static factory returns a freshly built AppDatabase for the given context.
 */
package modules;

import android.content.Context;

import androidx.room.Room;

import com.ralroto.checker.db.AppDatabase;

/**
 * Builds the app's Room database (history, favourites, FAQ answers) with every migration from 5.
 */
public final class AppDatabaseProvider {
  /**
   * The database file name; another name would open a separate, empty database.
   */
  public static final String DATABASE_NAME = "checker_database";

  public static AppDatabase provideAppDatabase(Context context) {
    // Room chains these, so a version 7 database runs 7→8, 8→9, 9→10 in turn.
    return Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
        .addMigrations(AppDatabase.Companion.getMigration5To6(), AppDatabase.Companion.getMigration6To7(),
            AppDatabase.Companion.getMigration7To8(), AppDatabase.Companion.getMigration8To9(),
            AppDatabase.Companion.getMigration9To10())
        .build();
  }
}
