/*
 * Holds the table and column names that CardDBHelper's schema and HomeActivity's inserts share,
 * with one nested class per table; the private constructor keeps the outer class from being
 * instantiated.
 */
package com.galvinia.mycardsinfo.mycardsinfo;

import android.provider.BaseColumns;

public class IdentityContract {


    private IdentityContract(){}

    public static class DataEntry implements BaseColumns
    {

        public static final String TABLE_NAME = "card_records";
        /**
         * This repeats BaseColumns._ID with the same value, "_id", and CardDBHelper uses it as the
         * primary key column.
         */
        public static final String _ID = "_id";
        public static final String COLUMN_CARD_NAME = "name";
        public static final String COLUMN_CARD_NUMBER = "number";
        public static final String COLUMN_ISSUE_DATE = "issue_date";
        public static final String COLUMN_EXPIRY_DATE = "expiry_date";


    }

    public static class LoginRecord implements BaseColumns
    {
        public static final String TABLE_NAME_2 = "login_info";
        /**
         * The key column here is also named "_id", so both tables use the same key name.
         */
        public static final String _ID2 = "_id";
        public static final String COLUMN_PASSWORD = "password";
        public static final String COLUMN_REFERENCE = "reference";
    }

}
