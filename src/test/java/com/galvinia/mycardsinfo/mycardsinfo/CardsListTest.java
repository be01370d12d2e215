/*
 * Checks the card list from two sides. A driving licence saved through HomeActivity must appear as
 * the single CardsList row with its labelled texts. Calling CardDBHelper.onUpgrade must leave
 * card_records and login_info empty, but still present.
 */
package com.galvinia.mycardsinfo.mycardsinfo;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardsListTest {

    /**
     * Reads the visible text of one TextView inside a list row.
     */
    static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void cardsSavedOnTheHomeScreenAreListed() {
        // The card is saved through the real home screen (add, expand, type, OK), so the test
        // covers the same write path a user takes.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.add_button).performClick();
        home.findViewById(R.id.dl_expand).performClick();
        ((EditText) home.findViewById(R.id.ed_4_1)).setText("D4");
        ((EditText) home.findViewById(R.id.ed_4_2)).setText("04/2004");
        ((EditText) home.findViewById(R.id.ed_4_3)).setText("04/2024");
        home.findViewById(R.id.dl_ok).performClick();

        // The list activity is built only after the save, because it reads the table once, in
        // onCreate.
        CardsList list = Robolectric.buildActivity(CardsList.class).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.cards_list);
        // Exactly one row is expected, so the database must hold only the card saved above.
        assertEquals(1, listView.getAdapter().getCount());
        // Passing null as the recycled view asks the adapter for a newly built row.
        View item = listView.getAdapter().getView(0, null, listView);
        assertEquals("DRIVING LICENCE", text(item, R.id.card_name));
        // Number and dates are shown with label prefixes, while the card name appears alone.
        assertEquals("Card No: D4", text(item, R.id.card_number));
        assertEquals("Issued on: 04/2004", text(item, R.id.issue_date));
        assertEquals("Valid till: 04/2024", text(item, R.id.expiry_date));
    }

    @Test
    public void anUpgradeEmptiesAndRecreatesBothTables() {
        CardDBHelper helper = new CardDBHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        // One row goes into each table first, so emptiness afterwards shows the upgrade cleared
        // data rather than finding empty tables.
        db.execSQL("INSERT INTO card_records (name, number) VALUES (?, ?)", new Object[] {"PAN CARD", "P3"});
        db.execSQL("INSERT INTO login_info (password, reference) VALUES (?, ?)", new Object[] {"secret", "home"});
        // Called directly with old version 1 and new version 2 on the open writable database.
        helper.onUpgrade(db, 1, 2);
        assertEquals(List.of(), HomeActivityTest.rows(helper));
        Cursor login = db.rawQuery("SELECT * FROM login_info", null);
        assertEquals(0, login.getCount());
        // Three columns on an empty result show login_info still exists after the upgrade.
        assertEquals(3, login.getColumnCount());
        login.close();
    }
}
