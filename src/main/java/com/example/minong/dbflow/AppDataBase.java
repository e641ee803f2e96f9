/*
 * Registers a DBFlow database whose name and schema version come from the two constants below.
 */
package com.example.minong.dbflow;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * 数据库
 */
@Database(name = AppDataBase.NAME, version = AppDataBase.VERSION)
public class AppDataBase {

    public static final String NAME="fltk";
    public static final int VERSION = 8;

}
