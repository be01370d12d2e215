/*
 * Drives HomeActivity through Robolectric. Each test starts from a fresh activity built in
 * start(), presses views by id and checks visibility, toasts, the started intent and the rows
 * written to card_records. The parallel id tables let a loop index from 0 to 6 pick one card
 * type's pack, expand button, OK button and inputs. save() chains expand, typing and OK, so one
 * call stores a card. rows() flattens the table into strings that CardsListTest also reuses.
 */
package com.galvinia.mycardsinfo.mycardsinfo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Every id table is indexed by the same card type number, so PACKS[3], EXPANDS[3], OKS[3] and
     * FIELDS[3] all belong to the driving licence.
     */
    static final int[] PACKS = {R.id.voter_id_pack, R.id.aadhaar_pack, R.id.pan_pack, R.id.dl_pack,
            R.id.atm_pack, R.id.credit_pack, R.id.other_id_pack};
    static final int[] EXPANDS = {R.id.voter_expand, R.id.aadhaar_expand, R.id.pan_expand, R.id.dl_expand,
            R.id.atm_expand, R.id.credit_expand, R.id.other_expand};
    static final int[] OKS = {R.id.voter_ok, R.id.aadhaar_ok, R.id.pan_ok, R.id.dl_ok,
            R.id.atm_ok, R.id.credit_ok, R.id.other_ok};
    /**
     * The rows hold 2, 1, 1, 3, 2, 2 and 3 ids, because each type has its own inputs, so loops
     * over FIELDS[type] must not assume a fixed width.
     */
    static final int[][] FIELDS = {{R.id.ed_1_1, R.id.ed_1_2}, {R.id.ed_2_1}, {R.id.ed_3_1},
            {R.id.ed_4_1, R.id.ed_4_2, R.id.ed_4_3}, {R.id.ed_5_1, R.id.ed_5_2}, {R.id.ed_6_1, R.id.ed_6_2},
            {R.id.ed_7_1, R.id.ed_7_2, R.id.ed_7_3}};

    HomeActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Orders by _id so expected lists compare position by position, and joins the four columns
     * with "|". A null column would appear as the text null, keeping it apart from a stored NA.
     */
    static List<String> rows(CardDBHelper helper) {
        List<String> rows = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT name, number, issue_date, expiry_date FROM card_records ORDER BY _id", null);
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getString(2) + "|" + cursor.getString(3));
        }
        cursor.close();
        return rows;
    }

    /** Checks that a card type's fields and OK all have the expected visibility. */
    void assertFieldsAndOk(int type, int expected) {
        assertEquals(expected, visibility(OKS[type]));
        for (int field : FIELDS[type]) {
            assertEquals(expected, visibility(field));
        }
    }

    /** Opens a card type, fills its fields and presses its OK. */
    void save(int type, String... values) {
        click(EXPANDS[type]);
        // Fills fields from the first one onward. Fewer values leave the later fields as they
        // were, and more values than the type has throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++) {
            ((EditText) activity.findViewById(FIELDS[type][i])).setText(values[i]);
        }
        click(OKS[type]);
    }

    @Test
    public void startShowsTheLogoAndHidesEveryPackFieldAndOk() {
        assertEquals(View.VISIBLE, visibility(R.id.centre_image_logo));
        // Seven card types, matching the length of each id table.
        for (int type = 0; type < 7; type++) {
            assertEquals(View.GONE, visibility(PACKS[type]));
            assertFieldsAndOk(type, View.GONE);
        }
    }

    @Test
    public void addShowsThenHidesThePacksOnADarkBackground() {
        click(R.id.add_button);
        assertEquals(View.GONE, visibility(R.id.centre_image_logo));
        // 0xFF111111 is an ARGB int: fully opaque, with red, green and blue each 0x11.
        assertEquals(0xFF111111, ((ColorDrawable) activity.findViewById(R.id.rel).getBackground()).getColor());
        for (int pack : PACKS) {
            assertEquals(View.VISIBLE, visibility(pack));
        }
        // A second press of add hides the packs again, so the button toggles.
        click(R.id.add_button);
        for (int pack : PACKS) {
            assertEquals(View.GONE, visibility(pack));
        }
    }

    @Test
    public void theBounceStartsAtZeroAndSettlesAtOne() {
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        // With amplitude 0.2 and frequency 20, time 1 gives 1 − e^−5·cos 20 ≈ 1 − 0.0067·0.408 ≈
        // 0.9973, inside the 0.01 tolerance.
        assertEquals(0f, interpolator.getInterpolation(0f), 1e-6);
        assertEquals(1f, interpolator.getInterpolation(1f), 0.01);
    }

    @Test
    public void eachExpandShowsThenHidesOnlyItsFieldsAndOk() {
        click(R.id.add_button);
        for (int type = 0; type < 7; type++) {
            click(EXPANDS[type]);
            for (int other = 0; other < 7; other++) {
                // Only the expanded type may show its fields and OK; every other type must be
                // GONE, which also proves the previous iteration closed its own type.
                assertFieldsAndOk(other, other == type ? View.VISIBLE : View.GONE);
            }
            // Pressing the same expand again must hide what it showed.
            click(EXPANDS[type]);
            assertFieldsAndOk(type, View.GONE);
        }
    }

    @Test
    public void eachOkSavesItsCardThenClearsAndHidesItsFields() {
        click(R.id.add_button);
        save(0, "V1", "01/2001");
        save(1, "A2");
        save(2, "P3");
        save(3, "D4", "04/2004", "04/2024");
        save(4, "T5", "05/2025");
        save(5, "C6", "06/2026");
        save(6, "LIBRARY", "L7", "07/2027");
        // Only the latest toast is read, so this confirms the last of the seven saves.
        assertEquals("Card Added", ShadowToast.getTextOfLatestToast());
        // Dates a type has no input for are stored as NA, and the other-card type stores its first
        // input, LIBRARY, as the card name.
        assertEquals(List.of("VOTER ID|V1|01/2001|NA", "AADHAR CARD|A2|NA|NA", "PAN CARD|P3|NA|NA",
                "DRIVING LICENCE|D4|04/2004|04/2024", "ATM/DEBIT CARD|T5|NA|05/2025",
                "CREDIT CARD|C6|NA|06/2026", "LIBRARY|L7|NA|07/2027"), rows(activity.cardDBHelper));
        for (int type = 0; type < 7; type++) {
            assertFieldsAndOk(type, View.GONE);
            // Inputs must be emptied after saving, so reopening a type starts blank.
            for (int field : FIELDS[type]) {
                assertEquals("", ((EditText) activity.findViewById(field)).getText().toString());
            }
        }
    }

    @Test
    public void anEmptyCardNumberToastsAndSavesNothing() {
        click(R.id.add_button);
        // The second input of the other-card type is its number; leaving it empty must stop the
        // save.
        save(6, "LIBRARY", "", "07/2027");
        assertEquals("Enter Card Number", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), rows(activity.cardDBHelper));
        // OK stays visible, so the form stays open for entering the number.
        assertEquals(View.VISIBLE, visibility(R.id.other_ok));
    }

    @Test
    public void nextOpensTheCardsList() {
        // Next is pressed without pressing add first, so reaching the list needs no open packs.
        click(R.id.next_button);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CardsList.class.getName(), started.getComponent().getClassName());
    }
}
