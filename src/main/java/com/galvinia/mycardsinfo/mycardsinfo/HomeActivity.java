/*
 * Runs the card-entry screen. onCreate hides seven card packs and their inputs, then wires the
 * click handlers that toggle, validate and save them. The add button shows or hides all the packs
 * together, and each pack's expand icon shows or hides that pack's inputs and its tick icon. Each
 * tick reads the inputs, inserts one row into card_records through the shared cardDBHelper, then
 * clears and hides them. The next button leads to CardsList, showing the interstitial ad first
 * when one is loaded; in that case the ad listener navigates once the ad closes.
 */
package com.galvinia.mycardsinfo.mycardsinfo;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class HomeActivity extends AppCompatActivity {

    /**
     * Every tick handler shares this helper and opens the database through getWritableDatabase, so
     * the first real open happens on the first save.
     */
    CardDBHelper cardDBHelper;



    /**
     * Loaded in onCreate and loaded again after every close, so the next button can find a ready
     * ad on later taps.
     */
    private InterstitialAd interstitialAd;

    public HomeActivity() {
        // No database is opened here, because SQLiteOpenHelper opens it lazily. Building the
        // helper before onCreate is therefore enough.
        this.cardDBHelper = new CardDBHelper(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The ads SDK is initialised with the app id before any ad request is made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // One interstitial per activity, with its first load started straight away, so an ad may
        // be ready by the time the next button is tapped.
        this.interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // The listener only acts after show(), and show() is called only from the next-button
        // handler, so attaching it after loadAd misses nothing.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // When an ad was shown, this is the only place that starts CardsList, because the
                // next-button handler skips startActivity in that branch.
                Intent intent = new Intent(HomeActivity.this, CardsList.class);
                startActivity(intent);
                // A new request replaces the spent ad so a later next tap can show another one.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // The logo is visible at start and the first add tap hides it; nothing in this class shows
        // it again.
        final ImageView centreLogo = (ImageView) findViewById(R.id.centre_image_logo);
        centreLogo.setVisibility(View.VISIBLE);

        // Its background turns dark on the first add tap and stays dark.
        final RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rel);

        // All seven packs start hidden, and the add button reveals them as a group.
        final LinearLayout voterIDPack = (LinearLayout) findViewById(R.id.voter_id_pack);
        voterIDPack.setVisibility(View.GONE);
        final LinearLayout aadharPack = (LinearLayout) findViewById(R.id.aadhaar_pack);
        aadharPack.setVisibility(View.GONE);
        final LinearLayout panPack = (LinearLayout) findViewById(R.id.pan_pack);
        panPack.setVisibility(View.GONE);
        final LinearLayout dlPack = (LinearLayout) findViewById(R.id.dl_pack);
        dlPack.setVisibility(View.GONE);
        final LinearLayout atmPack = (LinearLayout) findViewById(R.id.atm_pack);
        atmPack.setVisibility(View.GONE);
        final LinearLayout creditPack = (LinearLayout) findViewById(R.id.credit_pack);
        creditPack.setVisibility(View.GONE);
        final LinearLayout otherIDPack = (LinearLayout) findViewById(R.id.other_id_pack);
        otherIDPack.setVisibility(View.GONE);

        // The input fields and tick icons also start hidden, and each pack's expand icon reveals
        // its own. The packs hold these numbers of fields: voter 2, aadhaar 1, pan 1, dl 3, atm 2,
        // credit 2, other 3.
        final EditText voter1 = (EditText) findViewById(R.id.ed_1_1);
        voter1.setVisibility(View.GONE);
        final EditText voter2 = (EditText) findViewById(R.id.ed_1_2);
        voter2.setVisibility(View.GONE);

        final EditText aadhaar1 = (EditText) findViewById(R.id.ed_2_1);
        aadhaar1.setVisibility(View.GONE);
        final ImageView voterOK = (ImageView) findViewById(R.id.voter_ok);
        voterOK.setVisibility(View.GONE);
        final ImageView aadhaarOK = (ImageView) findViewById(R.id.aadhaar_ok);
        aadhaarOK.setVisibility(View.GONE);
        final ImageView panOK = (ImageView) findViewById(R.id.pan_ok);
        panOK.setVisibility(View.GONE);
        final ImageView dlOK = (ImageView) findViewById(R.id.dl_ok);
        dlOK.setVisibility(View.GONE);
        final ImageView atmOK = (ImageView) findViewById(R.id.atm_ok);
        atmOK.setVisibility(View.GONE);
        final ImageView creditOK = (ImageView) findViewById(R.id.credit_ok);
        creditOK.setVisibility(View.GONE);
        final ImageView otherOK = (ImageView) findViewById(R.id.other_ok);
        otherOK.setVisibility(View.GONE);

        final EditText pan1 = (EditText) findViewById(R.id.ed_3_1);
        pan1.setVisibility(View.GONE);

        final EditText dl1 = (EditText) findViewById(R.id.ed_4_1);
        final EditText dl2 = (EditText) findViewById(R.id.ed_4_2);
        final EditText dl3 = (EditText) findViewById(R.id.ed_4_3);
        dl1.setVisibility(View.GONE);
        dl2.setVisibility(View.GONE);
        dl3.setVisibility(View.GONE);

        final EditText atm1 = (EditText) findViewById(R.id.ed_5_1);
        final EditText atm2 = (EditText) findViewById(R.id.ed_5_2);
        atm1.setVisibility(View.GONE);
        atm2.setVisibility(View.GONE);

        final EditText credit1 = (EditText) findViewById(R.id.ed_6_1);
        final EditText credit2 = (EditText) findViewById(R.id.ed_6_2);
        credit1.setVisibility(View.GONE);
        credit2.setVisibility(View.GONE);

        final EditText other1 = (EditText) findViewById(R.id.ed_7_1);
        final EditText other2 = (EditText) findViewById(R.id.ed_7_2);
        final EditText other3 = (EditText) findViewById(R.id.ed_7_3);
        other1.setVisibility(View.GONE);
        other2.setVisibility(View.GONE);
        other3.setVisibility(View.GONE);

        final ImageView otherExpand = (ImageView) findViewById(R.id.other_expand);
        // Every expand handler follows this pattern: it bounces the tapped icon, then flips the
        // pack's fields and tick icon, using the first field's visibility as the current state.
        otherExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new animation and interpolator are built on each tap. The interpolator is a
                // MyBounceInterpolator made from 0.2 and 20, set on the animation loaded from
                // R.anim.bounce.
                final Animation bounce = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.bounce);
                final MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                bounce.setInterpolator(interpolator);

                otherExpand.startAnimation(bounce);

                // Only other1 is checked, which works because every write in this class changes
                // other1 to other3 and otherOK together. Example: the first tap finds other1 GONE
                // and shows all four views; the next tap hides them.
                if (other1.getVisibility() == View.GONE) {
                    other1.setVisibility(View.VISIBLE);
                    other2.setVisibility(View.VISIBLE);
                    other3.setVisibility(View.VISIBLE);
                    otherOK.setVisibility(View.VISIBLE);
                } else {
                    other1.setVisibility(View.GONE);
                    other2.setVisibility(View.GONE);
                    other3.setVisibility(View.GONE);
                    otherOK.setVisibility(View.GONE);
                }
            }
        });

        final ImageView creditExpand = (ImageView) findViewById(R.id.credit_expand);
        // Same toggle for the credit pack, with its two fields and tick.
        creditExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation bounce = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.bounce);
                final MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                bounce.setInterpolator(interpolator);

                creditExpand.startAnimation(bounce);

                if (credit1.getVisibility() == View.GONE) {
                    credit1.setVisibility(View.VISIBLE);
                    credit2.setVisibility(View.VISIBLE);
                    creditOK.setVisibility(View.VISIBLE);
                } else {
                    credit1.setVisibility(View.GONE);
                    credit2.setVisibility(View.GONE);
                    creditOK.setVisibility(View.GONE);
                }
            }
        });

        final ImageView dlExpand = (ImageView) findViewById(R.id.dl_expand);
        // Same toggle for the dl pack's three fields, with dl1 standing for the group.
        dlExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation bounce = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.bounce);
                final MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                bounce.setInterpolator(interpolator);

                dlExpand.startAnimation(bounce);

                if (dl1.getVisibility() == View.GONE) {
                    dl1.setVisibility(View.VISIBLE);
                    dl2.setVisibility(View.VISIBLE);
                    dl3.setVisibility(View.VISIBLE);
                    dlOK.setVisibility(View.VISIBLE);
                } else {
                    dl1.setVisibility(View.GONE);
                    dl2.setVisibility(View.GONE);
                    dl3.setVisibility(View.GONE);
                    dlOK.setVisibility(View.GONE);
                }
            }
        });

        final ImageView atmExpand = (ImageView) findViewById(R.id.atm_expand);
        // Same toggle for the atm pack's two fields and tick.
        atmExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation bounce = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.bounce);
                final MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                bounce.setInterpolator(interpolator);

                atmExpand.startAnimation(bounce);

                if (atm1.getVisibility() == View.GONE) {
                    atm1.setVisibility(View.VISIBLE);
                    atm2.setVisibility(View.VISIBLE);
                    atmOK.setVisibility(View.VISIBLE);
                } else {
                    atm1.setVisibility(View.GONE);
                    atm2.setVisibility(View.GONE);
                    atmOK.setVisibility(View.GONE);
                }
            }
        });

        final ImageView panExpand = (ImageView) findViewById(R.id.pan_expand);
        // The pan pack has a single field, so pan1 alone decides the state.
        panExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation bounce = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.bounce);
                final MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                bounce.setInterpolator(interpolator);

                panExpand.startAnimation(bounce);

                if (pan1.getVisibility() == View.GONE) {
                    pan1.setVisibility(View.VISIBLE);
                    panOK.setVisibility(View.VISIBLE);
                } else {
                    pan1.setVisibility(View.GONE);
                    panOK.setVisibility(View.GONE);
                }
            }
        });

        final ImageView aadhaarExpand = (ImageView) findViewById(R.id.aadhaar_expand);
        // Same toggle for aadhaar; the order in which the field and the tick are shown makes no
        // difference.
        aadhaarExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation bounce = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.bounce);
                final MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                bounce.setInterpolator(interpolator);

                aadhaarExpand.startAnimation(bounce);

                if (aadhaar1.getVisibility() == View.GONE) {
                    aadhaarOK.setVisibility(View.VISIBLE);
                    aadhaar1.setVisibility(View.VISIBLE);
                } else {
                    aadhaar1.setVisibility(View.GONE);
                    aadhaarOK.setVisibility(View.GONE);
                }
            }
        });


        final ImageView voterExpand = (ImageView) findViewById(R.id.voter_expand);
        // Same toggle for the voter pack, keyed on voter1.
        voterExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation bounce = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.bounce);
                final MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                bounce.setInterpolator(interpolator);

                voterExpand.startAnimation(bounce);

                if (voter1.getVisibility() == View.GONE) {
                    voterOK.setVisibility(View.VISIBLE);
                    voter1.setVisibility(View.VISIBLE);
                    voter2.setVisibility(View.VISIBLE);
                } else {
                    voter1.setVisibility(View.GONE);
                    voter2.setVisibility(View.GONE);
                    voterOK.setVisibility(View.GONE);
                }
            }
        });

        final ImageView addButton = (ImageView) findViewById(R.id.add_button);
        // The bounce runs first, then the screen switches out of its logo state and the packs are
        // toggled.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation bounce = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.bounce);
                final MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                bounce.setInterpolator(interpolator);

                addButton.startAnimation(bounce);

                // This runs on every tap, including taps that hide the packs, so after the first
                // tap the logo stays hidden and the background stays dark.
                centreLogo.setVisibility(View.GONE);
                relativeLayout.setBackgroundColor(Color.parseColor("#111111"));

                // voterIDPack stands for the whole group, because all seven packs are always set
                // together. Example: the first tap finds it GONE and shows all seven; the second
                // tap hides all seven.
                if (voterIDPack.getVisibility() == View.GONE) {
                    voterIDPack.setVisibility(View.VISIBLE);
                    aadharPack.setVisibility(View.VISIBLE);
                    panPack.setVisibility(View.VISIBLE);
                    dlPack.setVisibility(View.VISIBLE);
                    atmPack.setVisibility(View.VISIBLE);
                    creditPack.setVisibility(View.VISIBLE);
                    otherIDPack.setVisibility(View.VISIBLE);
                } else {
                    // Hiding a pack does not change its inner fields, so a pack that was expanded
                    // reappears expanded on the next add tap.
                    voterIDPack.setVisibility(View.GONE);
                    aadharPack.setVisibility(View.GONE);
                    panPack.setVisibility(View.GONE);
                    dlPack.setVisibility(View.GONE);
                    atmPack.setVisibility(View.GONE);
                    creditPack.setVisibility(View.GONE);
                    otherIDPack.setVisibility(View.GONE);

                }
            }
        });

        // Each tick handler saves one row. The card type is a fixed label, except in the other
        // pack, where the user types it. A date the pack does not collect is stored as the text
        // NA, and SQLite assigns the row id.
        voterOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String num = voter1.getText().toString();
                String issue = voter2.getText().toString();
                // The database is opened and the values are built before the check, so a blank
                // number still opens the database; only the insert is skipped.
                SQLiteDatabase db = cardDBHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put(IdentityContract.DataEntry.COLUMN_CARD_NAME, "VOTER ID");
                contentValues.put(IdentityContract.DataEntry.COLUMN_CARD_NUMBER, num);
                contentValues.put(IdentityContract.DataEntry.COLUMN_ISSUE_DATE, issue);
                contentValues.put(IdentityContract.DataEntry.COLUMN_EXPIRY_DATE, "NA");

                // matches("") is true only for an empty string, so the only rule is that the
                // number is not empty. Spaces count as input, and the issue date may be left empty
                // and is stored as an empty string.
                if (num.matches("")) {
                    Toast.makeText(getApplicationContext(), "Enter Card Number", Toast.LENGTH_SHORT).show();
                } else {
                    // After the insert the fields are cleared and hidden together with the tick,
                    // so the pack closes while the pack itself stays on screen. Expanding it again
                    // shows empty fields.
                    db.insert(IdentityContract.DataEntry.TABLE_NAME, null, contentValues);
                    voter1.setVisibility(View.GONE);
                    voter1.setText("");
                    voter2.setVisibility(View.GONE);
                    voter2.setText("");
                    voterOK.setVisibility(View.GONE);
                    // The success toast follows the insert call whatever that call returns.
                    Toast.makeText(getApplicationContext(), "Card Added", Toast.LENGTH_SHORT).show();
                }


            }
        });

        // Aadhaar stores only the number, with both dates set to NA.
        aadhaarOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String num = aadhaar1.getText().toString();
                SQLiteDatabase db = cardDBHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put(IdentityContract.DataEntry.COLUMN_CARD_NAME, "AADHAR CARD");
                contentValues.put(IdentityContract.DataEntry.COLUMN_CARD_NUMBER, num);
                contentValues.put(IdentityContract.DataEntry.COLUMN_ISSUE_DATE, "NA");
                contentValues.put(IdentityContract.DataEntry.COLUMN_EXPIRY_DATE, "NA");

                // A blank number leaves the field and tick visible so the user can type and tap
                // again.
                if (num.matches("")) {
                    Toast.makeText(getApplicationContext(), "Enter Card Number", Toast.LENGTH_SHORT).show();
                } else {
                    db.insert(IdentityContract.DataEntry.TABLE_NAME, null, contentValues);
                    aadhaar1.setVisibility(View.GONE);
                    aadhaar1.setText("");
                    aadhaarOK.setVisibility(View.GONE);

                    Toast.makeText(getApplicationContext(), "Card Added", Toast.LENGTH_SHORT).show();
                }


            }
        });

        // PAN works like aadhaar: a single number field, with NA for both dates.
        panOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String num = pan1.getText().toString();
                SQLiteDatabase db = cardDBHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put(IdentityContract.DataEntry.COLUMN_CARD_NAME, "PAN CARD");
                contentValues.put(IdentityContract.DataEntry.COLUMN_CARD_NUMBER, num);
                contentValues.put(IdentityContract.DataEntry.COLUMN_ISSUE_DATE, "NA");
                contentValues.put(IdentityContract.DataEntry.COLUMN_EXPIRY_DATE, "NA");

                if (num.matches("")) {
                    Toast.makeText(getApplicationContext(), "Enter Card Number", Toast.LENGTH_SHORT).show();
                } else {
                    db.insert(IdentityContract.DataEntry.TABLE_NAME, null, contentValues);
                    pan1.setVisibility(View.GONE);
                    pan1.setText("");
                    panOK.setVisibility(View.GONE);

                    Toast.makeText(getApplicationContext(), "Card Added", Toast.LENGTH_SHORT).show();
                }


            }
        });

        // The dl pack is the only one that stores both dates as typed. The number comes from dl1,
        // the issue date from dl2 and the expiry date from dl3, and either date may be empty.
        dlOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String num = dl1.getText().toString();
                String issue = dl2.getText().toString();
                String expiry = dl3.getText().toString();
                SQLiteDatabase db = cardDBHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put(IdentityContract.DataEntry.COLUMN_CARD_NAME, "DRIVING LICENCE");
                contentValues.put(IdentityContract.DataEntry.COLUMN_CARD_NUMBER, num);
                contentValues.put(IdentityContract.DataEntry.COLUMN_ISSUE_DATE, issue);
                contentValues.put(IdentityContract.DataEntry.COLUMN_EXPIRY_DATE, expiry);

                if (num.matches("")) {
                    Toast.makeText(getApplicationContext(), "Enter Card Number", Toast.LENGTH_SHORT).show();
                } else {
                    // All three fields and the tick are cleared and hidden together, which keeps
                    // dl1 valid as the state flag for the dl expand toggle.
                    db.insert(IdentityContract.DataEntry.TABLE_NAME, null, contentValues);
                    dl1.setVisibility(View.GONE);
                    dl1.setText("");
                    dl2.setVisibility(View.GONE);
                    dl2.setText("");
                    dl3.setVisibility(View.GONE);
                    dl3.setText("");
                    dlOK.setVisibility(View.GONE);

                    Toast.makeText(getApplicationContext(), "Card Added", Toast.LENGTH_SHORT).show();
                }


            }
        });

        // The atm pack stores the number from atm1 and the expiry from atm2, with NA for the issue
        // date.
        atmOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String num = atm1.getText().toString();
                String expiry = atm2.getText().toString();
                SQLiteDatabase db = cardDBHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put(IdentityContract.DataEntry.COLUMN_CARD_NAME, "ATM/DEBIT CARD");
                contentValues.put(IdentityContract.DataEntry.COLUMN_CARD_NUMBER, num);
                contentValues.put(IdentityContract.DataEntry.COLUMN_ISSUE_DATE, "NA");
                contentValues.put(IdentityContract.DataEntry.COLUMN_EXPIRY_DATE, expiry);

                if (num.matches("")) {
                    Toast.makeText(getApplicationContext(), "Enter Card Number", Toast.LENGTH_SHORT).show();
                } else {
                    db.insert(IdentityContract.DataEntry.TABLE_NAME, null, contentValues);
                    atm1.setVisibility(View.GONE);
                    atm1.setText("");
                    atm2.setVisibility(View.GONE);
                    atm2.setText("");
                    atmOK.setVisibility(View.GONE);

                    Toast.makeText(getApplicationContext(), "Card Added", Toast.LENGTH_SHORT).show();
                }


            }
        });

        // The credit pack has the same shape as atm: number and expiry as typed, issue date NA,
        // stored under its own fixed label.
        creditOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String num = credit1.getText().toString();
                String expiry = credit2.getText().toString();
                SQLiteDatabase db = cardDBHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put(IdentityContract.DataEntry.COLUMN_CARD_NAME, "CREDIT CARD");
                contentValues.put(IdentityContract.DataEntry.COLUMN_CARD_NUMBER, num);
                contentValues.put(IdentityContract.DataEntry.COLUMN_ISSUE_DATE, "NA");
                contentValues.put(IdentityContract.DataEntry.COLUMN_EXPIRY_DATE, expiry);

                if (num.matches("")) {
                    Toast.makeText(getApplicationContext(), "Enter Card Number", Toast.LENGTH_SHORT).show();
                } else {
                    db.insert(IdentityContract.DataEntry.TABLE_NAME, null, contentValues);
                    credit1.setVisibility(View.GONE);
                    credit1.setText("");
                    credit2.setVisibility(View.GONE);
                    credit2.setText("");
                    creditOK.setVisibility(View.GONE);

                    Toast.makeText(getApplicationContext(), "Card Added", Toast.LENGTH_SHORT).show();

                }


            }
        });

        // In the other pack the card name comes from other1, so it may be empty; only the number
        // in other2 is checked. other3 supplies the expiry and the issue date is NA.
        otherOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = other1.getText().toString();
                String num = other2.getText().toString();
                String expiry = other3.getText().toString();
                SQLiteDatabase db = cardDBHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                // The typed name goes straight into the name column that CustomArrayAdapter later
                // shows as the row title.
                contentValues.put(IdentityContract.DataEntry.COLUMN_CARD_NAME, name);
                contentValues.put(IdentityContract.DataEntry.COLUMN_CARD_NUMBER, num);
                contentValues.put(IdentityContract.DataEntry.COLUMN_ISSUE_DATE, "NA");
                contentValues.put(IdentityContract.DataEntry.COLUMN_EXPIRY_DATE, expiry);

                if (num.matches("")) {
                    Toast.makeText(getApplicationContext(), "Enter Card Number", Toast.LENGTH_SHORT).show();
                } else {
                    // Clearing all three fields and the tick together keeps other1 a valid state
                    // flag for the other expand toggle.
                    db.insert(IdentityContract.DataEntry.TABLE_NAME, null, contentValues);
                    other1.setVisibility(View.GONE);
                    other1.setText("");
                    other2.setVisibility(View.GONE);
                    other2.setText("");
                    other3.setVisibility(View.GONE);
                    other3.setText("");
                    otherOK.setVisibility(View.GONE);

                    Toast.makeText(getApplicationContext(), "Card Added", Toast.LENGTH_SHORT).show();
                }


            }
        });

        // The next button leads to CardsList, either directly or through the ad.
        ImageView nextButton = (ImageView) findViewById(R.id.next_button);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When an ad is loaded it is shown and this handler does not navigate; onAdClosed
                // starts CardsList instead. If no ad is ready yet, CardsList starts at once and no
                // ad appears for this tap.
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
                else {
                    Intent intent = new Intent(HomeActivity.this, CardsList.class);
                    startActivity(intent);
                }


            }
        });

    }

}
