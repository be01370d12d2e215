/*
 * Loads every saved card from the card table through CardDBHelper and shows it in the cards_list
 * ListView. Each result row becomes one ListContents holding the name, number, issue date and
 * expiry date, and CustomArrayAdapter receives the whole list at once. The rows are read only
 * once, in onCreate, so a card saved later appears only when the activity is created again.
 */
package com.galvinia.mycardsinfo.mycardsinfo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import java.util.ArrayList;

public class CardsList extends AppCompatActivity {

    CardDBHelper cardDBHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cards_list);

        cardDBHelper = new CardDBHelper(this);
        SQLiteDatabase db = cardDBHelper.getReadableDatabase();
        String[] columns = {
                IdentityContract.DataEntry.COLUMN_CARD_NAME,
                IdentityContract.DataEntry.COLUMN_CARD_NUMBER,
                IdentityContract.DataEntry.COLUMN_ISSUE_DATE,
                IdentityContract.DataEntry.COLUMN_EXPIRY_DATE};
        // Null selection, grouping and ordering return all rows in whatever order the database
        // yields.
        Cursor cursor = db.query(IdentityContract.DataEntry.TABLE_NAME, columns, null, null, null, null, null);

        ArrayList<ListContents> cards = new ArrayList<>();
        while (cursor.moveToNext()) {
            // The indexes 0 to 3 follow the order of the columns array above, so reordering that
            // array changes which value lands in each ListContents argument.
            cards.add(new ListContents(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();

        ListView listView = (ListView) findViewById(R.id.cards_list);
        listView.setAdapter(new CustomArrayAdapter(this, cards));
    }
}
