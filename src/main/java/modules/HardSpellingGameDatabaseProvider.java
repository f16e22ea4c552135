package modules;

import android.content.Context;

import androidx.room.Room;

import com.ralroto.checker.db.HardVelmeTixDatabase;

/**
 * Builds the Room database of the hard-spelling game (the Spelling table).
 */
public final class HardSpellingGameDatabaseProvider {
  public static final String DATABASE_NAME = "hard_spelling_database";

  public static HardVelmeTixDatabase provideHardVelmeTixDatabase(Context context) {
    return Room.databaseBuilder(context, HardVelmeTixDatabase.class, DATABASE_NAME).build();
  }
}
