/*
 * Declares the Room database with three DAO accessors and hand-written schema migrations from
 * version 5 through 10. Versions 6 to 9 each add one nullable column to WordEntity, so rows that
 * already existed hold null there. Version 10 creates FavoriteWordEntity, fills those nulls and
 * copies favorite words into the new table. Each migration body catches every exception from its
 * statements, so migrate itself never throws. The private migration objects are reachable only
 * through the getters at the end of the companion.
 */
package com.ralroto.checker.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.FaqAnswerDao
import dao.WordDao
import faq.FaqDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun wordDao(): WordDao
    abstract fun favoriteWordDao(): FaqDao
    abstract fun suggestionDao(): FaqAnswerDao

    companion object {
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // No DEFAULT clause, so existing rows get null in the new column; the 9-to-10
                    // backfill relies on this.
                    database.execSQL("ALTER TABLE WordEntity ADD COLUMN removed INTEGER")
                } catch (ignored: Exception) {
                    /* no-op */
                }
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("ALTER TABLE WordEntity ADD COLUMN sourceLang TEXT")
                } catch (ignored: Exception) {
                    /* no-op */
                }
            }
        }

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("ALTER TABLE WordEntity ADD COLUMN favoriteSource INTEGER")
                } catch (ignored: Exception) {
                    /* no-op */
                }
            }
        }

        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("ALTER TABLE WordEntity ADD COLUMN timeStamp TEXT")
                } catch (ignored: Exception) {
                    /* no-op */
                }
            }
        }

        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // The copy below supplies ids explicitly, so each favorite keeps the id it had
                    // in WordEntity, and AUTOINCREMENT continues after the highest copied id.
                    database.execSQL(
                        "CREATE TABLE FavoriteWordEntity(\n" +
                        "        id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "        source INTEGER NOT NULL,\n" +
                        "        text TEXT NOT NULL,\n" +
                        "        language TEXT NOT NULL,\n" +
                        "        description TEXT NOT NULL,\n" +
                        "        transcription TEXT NOT NULL\n" +
                        ")"
                    )
                    // These backfills must run before the INSERT: the target columns are NOT NULL,
                    // and one null row would make the whole copy fail. Every text fill value is
                    // 'en'; a source from before version 8 becomes 0, the default source (TYPE).
                    database.execSQL("UPDATE WordEntity SET favoriteSource = 0 WHERE favoriteSource IS null")
                    database.execSQL("UPDATE WordEntity SET sourceLang = 'en' WHERE sourceLang IS null")
                    database.execSQL("UPDATE WordEntity SET description = 'en' WHERE description IS null")
                    database.execSQL("UPDATE WordEntity SET pronunciation = 'en' WHERE pronunciation IS null")
                    // Columns map favoriteSource to source, sourceLang to language and
                    // pronunciation to transcription. SQLite treats both null and 0 as false in
                    // WHERE favorite, so only rows with a non-zero favorite value are copied.
                    database.execSQL(
                        "INSERT INTO\n" +
                        "FavoriteWordEntity (id, source, text, language, description, transcription)\n" +
                        "SELECT id, favoriteSource, text, sourceLang, description, pronunciation\n" +
                        "FROM WordEntity \n" +
                        "WHERE favorite"
                    )
                } catch (ignored: Exception) {
                    /* no-op */
                }
            }
        }

        /**
         * Each getter returns the same migration instance on every call.
         */
        fun getMigration5To6(): Migration = MIGRATION_5_6
        fun getMigration6To7(): Migration = MIGRATION_6_7
        fun getMigration7To8(): Migration = MIGRATION_7_8
        fun getMigration8To9(): Migration = MIGRATION_8_9
        fun getMigration9To10(): Migration = MIGRATION_9_10
    }
}
