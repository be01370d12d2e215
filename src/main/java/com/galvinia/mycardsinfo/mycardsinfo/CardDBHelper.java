/*
 * Creates and versions the SQLite database cards_info.db, with two tables whose names and columns
 * come from IdentityContract: card_records for saved cards, and login_info with password and
 * reference columns. The framework calls onCreate the first time the database is opened. It calls
 * onUpgrade when DATABASE_VERSION is higher than the stored version, and that drops and rebuilds
 * both tables, so stored rows do not survive an upgrade.
 */
package com.galvinia.mycardsinfo.mycardsinfo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CardDBHelper extends SQLiteOpenHelper {


    public CardDBHelper(Context context)
    {
        super(context ,DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The _id column is INTEGER PRIMARY KEY, which SQLite treats as the rowid, so an insert that
     * omits it gets a fresh id; HomeActivity's inserts omit it. Every other column is TEXT, dates
     * included.
     */
    private static final String SQL_CREATE_QUERY = "CREATE TABLE "+ IdentityContract.DataEntry.TABLE_NAME+
            " ("+ IdentityContract.DataEntry._ID+" INTEGER PRIMARY KEY, "+
                  IdentityContract.DataEntry.COLUMN_CARD_NAME+ " TEXT" +", "+
                  IdentityContract.DataEntry.COLUMN_CARD_NUMBER+ " TEXT" +", "+
                  IdentityContract.DataEntry.COLUMN_ISSUE_DATE+ " TEXT"+", "+
                  IdentityContract.DataEntry.COLUMN_EXPIRY_DATE+ " TEXT"+");";


    private static final String SQL_DELETE_QUERY = "DROP TABLE IF EXISTS " + IdentityContract.DataEntry.TABLE_NAME ;


    private static final String SQL_CREATE_QUERY_2 = "CREATE TABLE "+ IdentityContract.LoginRecord.TABLE_NAME_2+
            " ("+ IdentityContract.LoginRecord._ID2+" INTEGER PRIMARY KEY, "+
            IdentityContract.LoginRecord.COLUMN_PASSWORD+ " TEXT" +", "+
            IdentityContract.LoginRecord.COLUMN_REFERENCE+ " TEXT"+" );";


    private static final String SQL_DELETE_QUERY_2 = "DROP TABLE IF EXISTS " + IdentityContract.LoginRecord.TABLE_NAME_2 ;


    @Override
    public void onCreate(SQLiteDatabase db) {

        // Both tables are created in the same onCreate call, so a new database always has both.
        db.execSQL(SQL_CREATE_QUERY);
        db.execSQL(SQL_CREATE_QUERY_2);

    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // DROP TABLE IF EXISTS keeps the upgrade from failing when a table is already missing.
        db.execSQL(SQL_DELETE_QUERY);
        db.execSQL(SQL_DELETE_QUERY_2);
        onCreate(db);
    }


    /**
     * Raising this number is what makes onUpgrade run on devices that already have the database.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "cards_info.db";

}
