/*
 * Abstract Room database that declares one accessor returning a SpellingDao.
 */
package com.ralroto.checker.db;

import androidx.room.RoomDatabase;

import app.spelling.dao.SpellingDao;

public abstract class HardVelmeTixDatabase extends RoomDatabase {

    public abstract SpellingDao getHardSpellingDao();

}
