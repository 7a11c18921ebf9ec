/*
 * Fills a vertical RecyclerView with a 30-entry workout plan and, when an entry is clicked, opens
 * either a day screen carrying that day's timer text, description and per-exercise targets, or a
 * rest-day screen for the four DAY OFF entries. onCreate inflates the layout, sets up the toolbar,
 * reads a stored purchase flag to decide whether to request a full-screen Facebook interstitial
 * ad, registers the click listener and attaches an adapter built from parallel label and image
 * arrays. The click handler writes the chosen day's values into instance fields and then copies
 * them into Intent extras, so those fields always hold the most recent selection. The ad, once
 * loaded, is shown only when the toolbar up arrow is tapped.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;

public class SlimDownExpertActivity extends AppCompatActivity {

    /**
     * Overall target for the selected workout day, sent as the maxValue extra; it rises by 90 per
     * workout day, from 510 on Day 1 to 2760 on Day 30 (510 + 25 × 90). Being a field, it keeps
     * its value between clicks and is 0 until a workout day has been chosen, which matters because
     * the later rest-day branches forward it as is.
     */
    int maxValue;
    /**
     * Loaded from string resources on each workout click; like timerText it stays null until the
     * first such click.
     */
    String dayDesText;
    String timerText;
    /**
     * Per-exercise targets for the selected day; crunchesMaxValue, lungesMaxValue,
     * bicycleCrunchesMaxValue and gbMaxValue are set equal in every branch, starting at 80, while
     * plankMaxValue and pushupsMaxValue start at 50 and stay 30 below them. Every target rises by
     * 15 per workout day.
     */
    int crunchesMaxValue;
    int lungesMaxValue;
    int plankMaxValue;
    int bicycleCrunchesMaxValue;
    int pushupsMaxValue;
    int gbMaxValue;
    /**
     * Label sent in the Day extra, in title case ("Day 8") unlike the upper-case list labels; it
     * follows the calendar day, so position 7 gives "Day 8".
     */
    String Day;
    /**
     * Filled from SharedPreferences.getBoolean, which returns a primitive, so the unboxing in the
     * test in onCreate never meets null.
     */
    Boolean adsRemoved;
    /**
     * Created only when adsRemoved is false; otherwise it stays null and onSupportNavigateUp
     * relies on its catch block to skip the ad.
     */
    InterstitialAd interstitialAd;

    /**
     * Key looked up inside the AdsRemoved preferences file to decide whether an ad is requested.
     */
    private String skuRemoveAds = "remove_ads";
    private String skuAllExercises = "all_exercises_unlock";

    /**
     * Keeps the default back behaviour, so a system back press never shows the interstitial; only
     * the toolbar up arrow does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Called for the up arrow enabled in onCreate: shows the ad if it has finished loading, then
     * leaves this screen.
     */
    @Override
    public boolean onSupportNavigateUp() {

        // isAdLoaded turns true only once the request started in LoadInterstitialAd has completed,
        // so a tap before then shows nothing and navigation simply continues.
        try {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        } catch (NullPointerException e) {
            // Reached when interstitialAd was never created because ads are removed; the trace is
            // printed and the method still goes on to navigate back.
            e.printStackTrace();
        }

        // The default back handling finishes this activity; the result of the superclass up
        // handling is what gets returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.activity_slim_down_expert);

        // Declared final so the anonymous click listener can use it to turn the clicked view back
        // into a row position.
        final RecyclerView slimDownExpertList= findViewById(R.id.slimDownExpertList);
        // A RecyclerView shows no rows without a layout manager; this one stacks the day rows in a
        // single vertical column.
        slimDownExpertList.setLayoutManager(new LinearLayoutManager(this));

        Toolbar toolbar = findViewById(R.id.mCustomToolbar);
        // Must run before the getSupportActionBar calls below, which would otherwise return null.
        setSupportActionBar(toolbar);
        // A single space keeps any visible title text off the bar so the icon set next stands in
        // for it.
        getSupportActionBar().setTitle(" ");
        getSupportActionBar().setIcon(getDrawable(R.drawable.slimdown_expert_toolbar_image));
        // Shows the up arrow whose tap arrives in onSupportNavigateUp, the only place the ad is
        // shown.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Reads key remove_ads from the AdsRemoved preferences file; when the file or key is
        // missing the result is false, so ads are requested by default.
        adsRemoved = getInAppPurchasesValues(this, "AdsRemoved", skuRemoveAds);

        // Only when no removal is recorded is an ad requested; in the else case interstitialAd
        // stays null.
        if (!adsRemoved) {
            LoadInterstitialAd();
        } else {
            Log.d("facebook", "onCreate: Ads not loading");
        }

        // Thirty labels, one per list position; DAY OFF sits at positions 6, 13, 20 and 27, the
        // same indices that the click handler sends to DayOffActivity and that get the rest-day
        // image in the drawable array below, so adding or moving a day means changing all three
        // together.
        String[] BtnNames = {"DAY 1", "DAY 2", "DAY 3", "DAY 4", "DAY 5",
                "DAY 6", "DAY OFF", "DAY 8", "DAY 9", "DAY 10", "DAY 11", "DAY 12", "DAY 13",
                "DAY OFF", "DAY 15","DAY 16","DAY 17", "DAY 18","DAY 19","DAY 20", "DAY OFF",
                "DAY 22","DAY 23", "DAY 24", "DAY 25",
                "DAY 26", "DAY 27", "DAY OFF","DAY 29","DAY 30"
        };

        SlimDownExpertAdapter slimDownExpertAdapter = new SlimDownExpertAdapter();
        slimDownExpertAdapter.setOnItemClickListener(new SlimDownExpertAdapter.SlimDownExpertViewHolder.ClickListener() {
            // Ignores the position argument and recomputes the row with getChildLayoutPosition on
            // the clicked view; a view that is not a child of slimDownExpertList yields
            // RecyclerView.NO_POSITION (-1), which falls through every branch to the toast at the
            // end. Each branch below handles exactly one position from 0 to 29.
            @Override
            public void onItemClick(int position, View v) {

                //Getting the selected position
                int selectedItem = slimDownExpertList.getChildLayoutPosition(v);
                //If the first item is clicked
                if (selectedItem == 0) {
                    // Position 0 is Day 1, the base of the progression: maxValue 510, four targets
                    // of 80 and two of 50. The six targets add up to 4 × 80 + 2 × 50 = 420, and
                    // every workout branch keeps maxValue exactly 90 above that sum, since each
                    // step adds 90 to maxValue and 4 × 15 + 2 × 15 = 90 to the targets.
                    maxValue = 510;
                    // String resources are numbered by workout count, not calendar day; before the
                    // first rest day the two coincide, so Day 1 reads slimDownExpert1timer and
                    // slimDownExpertDay1.
                    timerText = getResources().getString(R.string.slimDownExpert1timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay1);
                    crunchesMaxValue = 80;
                    lungesMaxValue = 80;
                    plankMaxValue = 50;
                    bicycleCrunchesMaxValue = 80;
                    pushupsMaxValue = 50;
                    gbMaxValue = 80;
                    Day = "Day 1";

                    // Explicit Intent to SlimDownExpertDaysActivity carrying ten extras:
                    // timerText, dayDesText and Day as strings plus seven int targets.
                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    // crunchesMaxValue travels under the key squatsMaxValue and
                    // bicycleCrunchesMaxValue under dkbMaxValue; the key strings, not the field
                    // names, are what the started activity receives, so renaming a field leaves
                    // the extras unchanged.
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    // The day screen is pushed on top of this one, so backing out of it returns to
                    // the list with the fields still holding these values.
                    startActivity(intent);

                } else if (selectedItem == 1) {
                    // Position 1, Day 2: one step up from the base, so 510 + 90 = 600 and each
                    // target gains 15 (80 → 95, 50 → 65); the targets total 4 × 95 + 2 × 65 = 510,
                    // again 90 under maxValue.
                    maxValue = 600;
                    dayDesText = getResources().getString(R.string.slimDownExpertDay2);
                    timerText = getResources().getString(R.string.slimDownExpert2timer);
                    crunchesMaxValue = 95;
                    lungesMaxValue = 95;
                    plankMaxValue = 65;
                    bicycleCrunchesMaxValue = 95;
                    pushupsMaxValue = 65;
                    gbMaxValue = 95;
                    Day = "Day 2";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);

                } else if (selectedItem == 2) {
                    // Position 2, Day 3: two steps from the base, so maxValue is 510 + 2 × 90 =
                    // 690, the four equal targets 80 + 2 × 15 = 110 and plank and pushups 50 + 30
                    // = 80.
                    maxValue = 690;
                    dayDesText = getResources().getString(R.string.slimDownExpertDay3);
                    timerText = getResources().getString(R.string.slimDownExpert3timer);
                    crunchesMaxValue = 110;
                    lungesMaxValue = 110;
                    plankMaxValue = 80;
                    bicycleCrunchesMaxValue = 110;
                    pushupsMaxValue = 80;
                    gbMaxValue = 110;
                    Day = "Day 3";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);

                } else if (selectedItem == 3) {

                    // Position 3, Day 4: three steps, giving 780, 125 and 95, with resource number
                    // 4 still matching the calendar day.
                    maxValue = 780;
                    dayDesText = getResources().getString(R.string.slimDownExpertDay4);
                    timerText = getResources().getString(R.string.slimDownExpert4timer);
                    crunchesMaxValue = 125;
                    lungesMaxValue = 125;
                    plankMaxValue = 95;
                    bicycleCrunchesMaxValue = 125;
                    pushupsMaxValue = 95;
                    gbMaxValue = 125;
                    Day = "Day 4";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);

                } else if (selectedItem == 4) {
                    // Position 4, Day 5: 510 + 4 × 90 = 870 with targets 140 and 110; the six
                    // targets total 4 × 140 + 2 × 110 = 780, keeping the 90 gap.
                    maxValue = 870;
                    dayDesText = getResources().getString(R.string.slimDownExpertDay5);
                    timerText = getResources().getString(R.string.slimDownExpert5timer);
                    crunchesMaxValue = 140;
                    lungesMaxValue = 140;
                    plankMaxValue = 110;
                    bicycleCrunchesMaxValue = 140;
                    pushupsMaxValue = 110;
                    gbMaxValue = 140;
                    Day = "Day 5";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);

                } else if (selectedItem == 5) {
                    // Position 5, Day 6 is the last workout before the first rest day; it reads
                    // resource number 6 and uses 960, 155 and 125, five steps from Day 1.
                    maxValue = 960;
                    dayDesText = getResources().getString(R.string.slimDownExpertDay6);
                    timerText = getResources().getString(R.string.slimDownExpert6timer);
                    crunchesMaxValue = 155;
                    lungesMaxValue = 155;
                    plankMaxValue = 125;
                    bicycleCrunchesMaxValue = 155;
                    pushupsMaxValue = 125;
                    gbMaxValue = 155;
                    Day = "Day 6";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);

                } else if (selectedItem == 6) {
                    // Position 6, the first rest day, opens DayOffActivity with no extras at all,
                    // unlike the three later rest days, and leaves every field as the last workout
                    // click set it.
                    Intent intent = new Intent(SlimDownExpertActivity.this, DayOffActivity.class);
                    startActivity(intent);
                } else if (selectedItem == 7) {
                    // Position 7 shows Day 8 but is only the seventh workout, so from here the
                    // resource number trails the calendar day and this branch reads
                    // slimDownExpert7timer and slimDownExpertDay7. The values follow the workout
                    // count as well, 510 + 6 × 90 = 1050, so the rest day adds no step.
                    maxValue = 1050;
                    timerText = getResources().getString(R.string.slimDownExpert7timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay7);
                    crunchesMaxValue = 170;
                    lungesMaxValue = 170;
                    plankMaxValue = 140;
                    bicycleCrunchesMaxValue = 170;
                    pushupsMaxValue = 140;
                    gbMaxValue = 170;
                    // The label is position + 1, the calendar day, and so differs from the
                    // resource number 7 loaded above.
                    Day = "Day 8";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);

                } else if (selectedItem == 8) {

                    // Position 8, Day 9, eighth workout: resource 8, maxValue 510 + 7 × 90 = 1140,
                    // targets 185 and 155.
                    maxValue = 1140;
                    timerText = getResources().getString(R.string.slimDownExpert8timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay8);
                    crunchesMaxValue = 185;
                    lungesMaxValue = 185;
                    plankMaxValue = 155;
                    bicycleCrunchesMaxValue = 185;
                    pushupsMaxValue = 155;
                    gbMaxValue = 185;
                    Day = "Day 9";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);

                } else if (selectedItem == 9) {
                    // Position 9, Day 10: resource 9, one behind the calendar day, with 1230, 200
                    // and 170; the targets total 4 × 200 + 2 × 170 = 1140, 90 under maxValue.
                    maxValue = 1230;
                    timerText = getResources().getString(R.string.slimDownExpert9timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay9);
                    crunchesMaxValue = 200;
                    lungesMaxValue = 200;
                    plankMaxValue = 170;
                    bicycleCrunchesMaxValue = 200;
                    pushupsMaxValue = 170;
                    gbMaxValue = 200;
                    Day = "Day 10";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);

                } else if (selectedItem == 10) {
                    // Position 10, Day 11, tenth workout: 510 + 9 × 90 = 1320, equal targets 80 +
                    // 9 × 15 = 215 and the paired ones 185.
                    maxValue = 1320;
                    timerText = getResources().getString(R.string.slimDownExpert10timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay10);
                    crunchesMaxValue = 215;
                    lungesMaxValue = 215;
                    plankMaxValue = 185;
                    bicycleCrunchesMaxValue = 215;
                    pushupsMaxValue = 185;
                    gbMaxValue = 215;
                    Day = "Day 11";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);

                    startActivity(intent);

                } else if (selectedItem == 11) {
                    // Position 11, Day 12: resource 11 and values 1410, 230 and 200.
                    maxValue = 1410;
                    timerText = getResources().getString(R.string.slimDownExpert11timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay11);
                    crunchesMaxValue = 230;
                    lungesMaxValue = 230;
                    plankMaxValue = 200;
                    bicycleCrunchesMaxValue = 230;
                    pushupsMaxValue = 200;
                    gbMaxValue = 230;
                    Day = "Day 12";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);

                } else if (selectedItem == 12) {
                    // Position 12, Day 13 is the last workout before the second rest day: the
                    // twelfth workout, so resource 12 and 510 + 11 × 90 = 1500.
                    maxValue = 1500;
                    timerText = getResources().getString(R.string.slimDownExpert12timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay12);
                    crunchesMaxValue = 245;
                    lungesMaxValue = 245;
                    plankMaxValue = 215;
                    bicycleCrunchesMaxValue = 245;
                    pushupsMaxValue = 215;
                    gbMaxValue = 245;
                    Day = "Day 13";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    // Puts the targets before timerText and maxValue; an Intent keeps extras by
                    // key, so the order has no effect, and the same ten keys are put as in every
                    // other workout branch.
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);

                } else if (selectedItem == 13) {
                    Intent intent = new Intent(SlimDownExpertActivity.this, DayOffActivity.class);
                    // Rest days at positions 13, 20 and 27 forward maxValue as it stands, which is
                    // the value from the last workout clicked since this activity instance was
                    // created, or 0 if none was. For example, clicking Day 13 (1500), coming back
                    // and clicking this row sends 1500.
                    intent.putExtra("maxValue", maxValue);
                    startActivity(intent);

                } else if (selectedItem == 14) {
                    // Position 14, Day 15: two rest days now lie behind, so the resource number
                    // trails by two and this branch reads slimDownExpert13timer and
                    // slimDownExpertDay13; the values are the thirteenth workout's, 510 + 12 × 90
                    // = 1590, 260 and 230.
                    maxValue = 1590;
                    timerText = getResources().getString(R.string.slimDownExpert13timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay13);
                    crunchesMaxValue = 260;
                    lungesMaxValue = 260;
                    plankMaxValue = 230;
                    bicycleCrunchesMaxValue = 260;
                    pushupsMaxValue = 230;
                    gbMaxValue = 260;
                    Day = "Day 15";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);


                } else if (selectedItem == 15) {
                    // Position 15, Day 16, fourteenth workout: resource 14 with 1680, 275 and 245.
                    maxValue = 1680;
                    timerText = getResources().getString(R.string.slimDownExpert14timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay14);
                    crunchesMaxValue = 275;
                    lungesMaxValue = 275;
                    plankMaxValue = 245;
                    bicycleCrunchesMaxValue = 275;
                    pushupsMaxValue = 245;
                    gbMaxValue = 275;
                    Day = "Day 16";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);


                } else if (selectedItem == 16) {
                    // Position 16, Day 17: resource 15; the targets add to 4 × 290 + 2 × 260 =
                    // 1680, 90 under maxValue 1770.
                    maxValue = 1770;
                    timerText = getResources().getString(R.string.slimDownExpert15timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay15);
                    crunchesMaxValue = 290;
                    lungesMaxValue = 290;
                    plankMaxValue = 260;
                    bicycleCrunchesMaxValue = 290;
                    pushupsMaxValue = 260;
                    gbMaxValue = 290;
                    Day = "Day 17";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);

                } else if (selectedItem == 17) {
                    // Position 17, Day 18: sixteenth workout, 510 + 15 × 90 = 1860, targets 305
                    // and 275.
                    maxValue = 1860;
                    timerText = getResources().getString(R.string.slimDownExpert16timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay16);
                    crunchesMaxValue = 305;
                    lungesMaxValue = 305;
                    plankMaxValue = 275;
                    bicycleCrunchesMaxValue = 305;
                    pushupsMaxValue = 275;
                    gbMaxValue = 305;
                    Day = "Day 18";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);


                } else if (selectedItem == 18) {
                    // Position 18, Day 19: resource 17 and values 1950, 320 and 290.
                    maxValue = 1950;
                    timerText = getResources().getString(R.string.slimDownExpert17timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay17);
                    crunchesMaxValue = 320;
                    lungesMaxValue = 320;
                    plankMaxValue = 290;
                    bicycleCrunchesMaxValue = 320;
                    pushupsMaxValue = 290;
                    gbMaxValue = 320;
                    Day = "Day 19";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);


                } else if (selectedItem == 19) {
                    // Position 19, Day 20 is the last workout before the third rest day:
                    // eighteenth workout, resource 18, maxValue 2040.
                    maxValue = 2040;
                    timerText = getResources().getString(R.string.slimDownExpert18timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay18);
                    crunchesMaxValue = 335;
                    lungesMaxValue = 335;
                    plankMaxValue = 305;
                    bicycleCrunchesMaxValue = 335;
                    pushupsMaxValue = 305;
                    gbMaxValue = 335;
                    Day = "Day 20";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);


                } else if (selectedItem == 20) {
                    Intent intent = new Intent(SlimDownExpertActivity.this, DayOffActivity.class);
                    // Sends whatever maxValue the last workout click left, not necessarily the
                    // previous calendar day's: after Day 20 it is 2040, but if Day 1 was the last
                    // one opened it is 510.
                    intent.putExtra("maxValue", maxValue);
                    startActivity(intent);

                } else if (selectedItem == 21) {
                    // Position 21, Day 22: three rest days behind, so resource 19 is read (22 −
                    // 3); values 510 + 18 × 90 = 2130, 350 and 320.
                    maxValue = 2130;
                    timerText = getResources().getString(R.string.slimDownExpert19timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay19);
                    crunchesMaxValue = 350;
                    lungesMaxValue = 350;
                    plankMaxValue = 320;
                    bicycleCrunchesMaxValue = 350;
                    pushupsMaxValue = 320;
                    gbMaxValue = 350;
                    Day = "Day 22";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);


                } else if (selectedItem == 22) {

                    // Position 22, Day 23, twentieth workout: resource 20 and 2220, 365 and 335.
                    maxValue = 2220;
                    timerText = getResources().getString(R.string.slimDownExpert20timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay20);
                    crunchesMaxValue = 365;
                    lungesMaxValue = 365;
                    plankMaxValue = 335;
                    bicycleCrunchesMaxValue = 365;
                    pushupsMaxValue = 335;
                    gbMaxValue = 365;
                    Day = "Day 23";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);


                } else if (selectedItem == 23) {
                    // Position 23, Day 24: resource 21; the targets add to 4 × 380 + 2 × 350 =
                    // 2220, 90 under maxValue 2310.
                    maxValue = 2310;
                    timerText = getResources().getString(R.string.slimDownExpert21timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay21);
                    crunchesMaxValue = 380;
                    lungesMaxValue = 380;
                    plankMaxValue = 350;
                    bicycleCrunchesMaxValue = 380;
                    pushupsMaxValue = 350;
                    gbMaxValue = 380;
                    Day = "Day 24";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);


                } else if (selectedItem == 24) {
                    // Position 24, Day 25: twenty-second workout, 510 + 21 × 90 = 2400 and targets
                    // 395 and 365.
                    maxValue = 2400;
                    timerText = getResources().getString(R.string.slimDownExpert22timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay22);
                    crunchesMaxValue = 395;
                    lungesMaxValue = 395;
                    plankMaxValue = 365;
                    bicycleCrunchesMaxValue = 395;
                    pushupsMaxValue = 365;
                    gbMaxValue = 395;
                    Day = "Day 25";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);


                } else if (selectedItem == 25) {
                    // Position 25, Day 26: resource 23 with 2490, 410 and 380; the description is
                    // loaded before the timer text here, which changes nothing in the Intent.
                    maxValue = 2490;
                    dayDesText = getResources().getString(R.string.slimDownExpertDay23);
                    timerText = getResources().getString(R.string.slimDownExpert23timer);
                    crunchesMaxValue = 410;
                    lungesMaxValue = 410;
                    plankMaxValue = 380;
                    bicycleCrunchesMaxValue = 410;
                    pushupsMaxValue = 380;
                    gbMaxValue = 410;
                    Day = "Day 26";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);


                } else if (selectedItem == 26) {

                    // Position 26, Day 27 is the last workout before the fourth rest day: resource
                    // 24, maxValue 2580, targets 425 and 395.
                    maxValue = 2580;
                    dayDesText = getResources().getString(R.string.slimDownExpertDay24);
                    timerText = getResources().getString(R.string.slimDownExpert24timer);
                    crunchesMaxValue = 425;
                    lungesMaxValue = 425;
                    plankMaxValue = 395;
                    bicycleCrunchesMaxValue = 425;
                    pushupsMaxValue = 395;
                    gbMaxValue = 425;
                    Day = "Day 27";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);


                } else if (selectedItem == 27) {

                    Intent intent = new Intent(SlimDownExpertActivity.this, DayOffActivity.class);
                    // Same forwarding as the other later rest days: after Day 27 this sends 2580,
                    // and 0 if no workout has been opened yet.
                    intent.putExtra("maxValue", maxValue);
                    startActivity(intent);

                } else if (selectedItem == 28) {
                    // Position 28, Day 29: four rest days behind, so resource 25 is read (29 − 4);
                    // values 510 + 24 × 90 = 2670, 440 and 410.
                    maxValue = 2670;
                    timerText = getResources().getString(R.string.slimDownExpert25timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay25);
                    crunchesMaxValue = 440;
                    lungesMaxValue = 440;
                    plankMaxValue = 410;
                    bicycleCrunchesMaxValue = 440;
                    pushupsMaxValue = 410;
                    gbMaxValue = 440;
                    Day = "Day 29";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);

                } else if (selectedItem == 29) {
                    // Position 29, Day 30, the final entry and the peak of the plan: twenty-sixth
                    // workout, resource 26, maxValue 2760, four targets of 455 and two of 425,
                    // summing to 2670.
                    maxValue = 2760;
                    timerText = getResources().getString(R.string.slimDownExpert26timer);
                    dayDesText = getResources().getString(R.string.slimDownExpertDay26);
                    crunchesMaxValue = 455;
                    lungesMaxValue = 455;
                    plankMaxValue = 425;
                    bicycleCrunchesMaxValue = 455;
                    pushupsMaxValue = 425;
                    gbMaxValue = 455;
                    Day = "Day 30";

                    Intent intent = new Intent(SlimDownExpertActivity.this, SlimDownExpertDaysActivity.class);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", bicycleCrunchesMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else {
                    // Reached for NO_POSITION (-1) or any position above 29; no screen opens and
                    // the fields keep their previous values.
                    Toast.makeText(SlimDownExpertActivity.this, "Please select a day.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The adapter attached to the list, built from the 30 labels and a matching 30-entry image
        // array; day_off_phone_generic sits at indices 6, 13, 20 and 27 and days_generic_2
        // everywhere else.
        slimDownExpertList.setAdapter(new SlimDownExpertAdapter(BtnNames, new int[]{R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.day_off_phone_generic, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.day_off_phone_generic, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.day_off_phone_generic, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.day_off_phone_generic, R.drawable.days_generic_2, R.drawable.days_generic_2}));

    }

    //Loading the Facebook interstitial ad
    private void LoadInterstitialAd() {
        // The placement ID comes from the FAN_Interstitial string resource, and the activity is
        // passed as the ad's Context.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        // loadAd only starts the request; whether it finished is checked later through isAdLoaded
        // in onSupportNavigateUp.
        interstitialAd.loadAd();
    }

    /**
     * Returns the boolean stored under key in the preferences file prefsName, or false when the
     * file or key is absent; mode 0 is Context.MODE_PRIVATE.
     */
    private Boolean getInAppPurchasesValues(Context context, String prefsName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
        return sharedPreferences.getBoolean(key, false);
    }
}
