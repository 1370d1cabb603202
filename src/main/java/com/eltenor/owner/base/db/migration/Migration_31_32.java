package com.eltenor.owner.base.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema 31 to 32: the user table gains its last column, `ucode` (nullable TEXT, as in the version 32 schema), and
 * keeps its rows.
 */
public class Migration_31_32 extends Migration {

    public Migration_31_32() {
        super(31, 32);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `user` ADD COLUMN `ucode` TEXT");
    }
}
