/*
 * Room auto-migration spec with no overrides, so it adds nothing to default migrations.
 */
package app.spelling.dao;

import androidx.room.migration.AutoMigrationSpec;

import java.util.Collections;
import java.util.List;

public final class SpellingMigration implements AutoMigrationSpec {
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
