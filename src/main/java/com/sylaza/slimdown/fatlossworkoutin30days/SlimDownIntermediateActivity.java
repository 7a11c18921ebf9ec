/*
 * Shows the intermediate plan as a thirty-row list and, when a row is tapped, opens either a
 * workout screen loaded with that day's targets or a rest-day screen. onCreate sets up the
 * toolbar, starts loading a full-screen ad unless the stored purchase flag says ads were removed,
 * builds two matching arrays of row labels and images, and attaches the list adapter. The click
 * listener turns the tapped row's layout position into a fixed set of values and sends them in an
 * Intent. Those values live in fields shared across taps, so a rest-day row forwards whatever
 * maxValue the last workout tap stored. The up button shows the loaded ad before leaving; the
 * hardware back button does not.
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

/**
 * Row positions 0 to 29 are calendar days 1 to 30. Positions 6, 13, 20 and 27 are rest days, so
 * the other 26 rows are workout days numbered 1 to 26 in order. Those workout numbers pick the
 * string resources and set the target values.
 */
public class SlimDownIntermediateActivity extends AppCompatActivity {

    /**
     * Stays null unless LoadInterstitialAd runs, and that happens only when adsRemoved is false.
     * onSupportNavigateUp depends on catching the NullPointerException this causes.
     */
    InterstitialAd interstitialAd;
    /**
     * Each workout branch fills these just before copying them into its Intent. Day holds the
     * calendar label, such as "Day 8" for position 7, while timerText and dayDesText come from
     * resources named by the workout number, which is 7 for that row.
     */
    String timerText,Day,dayDesText;
    /**
     * These are fields, not locals, so they keep their values between taps and start at 0. Each
     * workout step adds 60 to maxValue and 10 to each of the others. With workout number k,
     * maxValue is 450 + 60·(k−1), crunches, leg raise, dkb and gb are 70 + 10·(k−1), and plank and
     * pushups are 40 + 10·(k−1).
     */
    int maxValue,crunchesMaxValue,legRaiseMaxValue,pushupsMaxValue,plankMaxValue,dkbMaxValue,gbMaxValue;
    /**
     * This is the key read inside the preferences file named "AdsRemoved". Its boolean value
     * decides whether the interstitial is loaded.
     */
    private String skuRemoveAds = "remove_ads";
    /**
     * Filled once in onCreate from SharedPreferences. It is never null after that, because
     * getBoolean returns a primitive that is boxed here.
     */
    Boolean adsRemoved;

    @Override
    public void onBackPressed() {
        // Only the default back behaviour runs here, so a hardware back press leaves the screen
        // without showing the interstitial.
        super.onBackPressed();

    }

    @Override
    public boolean onSupportNavigateUp() {

        // When ads were removed, interstitialAd is null and isAdLoaded throws. The catch turns
        // that into a logged stack trace so navigation still goes ahead.
        try {
            // The ad loads asynchronously after loadAd in onCreate. If it has not finished by the
            // time the up arrow is tapped, nothing is shown and the screen still closes.
            if (interstitialAd.isAdLoaded()){
                interstitialAd.show();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        // The ad show call comes first so the full-screen ad is requested before the activity
        // starts leaving via the default back handling.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slim_down_intermediate);

        // Declared final so the anonymous click listener below can capture it and ask it for each
        // tapped view's layout position.
        final RecyclerView slimDownIntermediateList = findViewById(R.id.slimDownIntermediateList);
        slimDownIntermediateList.setLayoutManager(new LinearLayoutManager(this));

        Toolbar toolbar = findViewById(R.id.mCustomToolbar);
        setSupportActionBar(toolbar);
        // A single-space title keeps the bar from showing any title text, leaving the toolbar icon
        // set on the next line as the visible header.
        getSupportActionBar().setTitle(" ");
        getSupportActionBar().setIcon(getDrawable(R.drawable.slimdown_intermediate_toolbar_image));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Because the preference defaults to false, a device that never stored the purchase flag
        // loads ads.
        adsRemoved = getInAppPurchasesValues(this,"AdsRemoved",skuRemoveAds);
        if (!adsRemoved){
            // Loading starts here so the ad has the whole time the user spends on this screen to
            // become ready before the up button checks isAdLoaded.
            LoadInterstitialAd();
        } else Log.d("facebook", "onCreate: Ads not loading");

        // There are thirty labels, one per row, with "DAY OFF" at indices 6, 13, 20 and 27. This
        // order must match the imageID array and the position branches in the listener. Adding or
        // moving a row means changing all three.
        String[] MyDataset = {"DAY 1", "DAY 2", "DAY 3","DAY 4", "DAY 5", "DAY 6","DAY OFF", "DAY 8", "DAY 9","DAY 10", "DAY 11", "DAY 12","DAY 13", "DAY OFF", "DAY 15",
                "DAY 16", "DAY 17", "DAY 18","DAY 19", "DAY 20", "DAY OFF","DAY 22", "DAY 23", "DAY 24","DAY 25", "DAY 26", "DAY 27","DAY OFF", "DAY 29","DAY 30"};

        // The click listener is registered through this no-argument instance. The adapter handed
        // to the RecyclerView is created later from the label and image arrays.
        SlimDownIntermediateAdapter slimDownIntermediateAdapter = new SlimDownIntermediateAdapter();

        slimDownIntermediateAdapter.setOnItemClickListener(new SlimDownIntermediateAdapter.SlimDownIntermediateViewHolder.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The position comes from getChildLayoutPosition(v) rather than the position
                // argument. If the view has no attached holder, it returns
                // RecyclerView.NO_POSITION (-1), which matches no branch and reaches the toast at
                // the end.
                int listRecyclerPosition = slimDownIntermediateList.getChildLayoutPosition(v);
                // Position 0 is workout 1, so k is 1 and every target takes its base value:
                // maxValue 450, four exercises at 70, and plank and pushups at 40.
                if(listRecyclerPosition == 0){
                    maxValue = 450;
                    timerText = getResources().getString(R.string.cardbday1timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay1);
                    crunchesMaxValue = 70;
                    legRaiseMaxValue = 70;
                    plankMaxValue = 40;
                    dkbMaxValue = 70;
                    pushupsMaxValue = 40;
                    gbMaxValue = 70;
                    Day = "Day 1";

                    // Every workout branch sends the same ten extras to
                    // SlimDownIntermediateDaysActivity. Only the order of the putExtra calls
                    // differs between branches, and that order has no effect on the Bundle.
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    // The crunches target travels under the key "squatsMaxValue" and the leg-raise
                    // target under "lungesMaxValue". The receiving screen must read these keys,
                    // not the field names.
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 1){
                    // Position 1 is workout 2, one step past the base: 450 + 60 = 510 and 70 + 10
                    // = 80.
                    maxValue = 510;
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay2);
                    timerText = getResources().getString(R.string.cardbday2timer);
                    crunchesMaxValue = 80;
                    legRaiseMaxValue = 80;
                    plankMaxValue = 50;
                    dkbMaxValue = 80;
                    pushupsMaxValue = 50;
                    gbMaxValue = 80;
                    Day = "Day 2";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 2){
                    // Position 2 is workout 3, two steps up: 450 + 120 = 570, 70 + 20 = 90, 40 +
                    // 20 = 60.
                    maxValue = 570;
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay3);
                    timerText = getResources().getString(R.string.cardbday3timer);
                    crunchesMaxValue = 90;
                    legRaiseMaxValue = 90;
                    plankMaxValue = 60;
                    dkbMaxValue = 90;
                    pushupsMaxValue = 60;
                    gbMaxValue = 90;
                    Day = "Day 3";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 3){
                    // Position 3 is workout 4: 450 + 3·60 = 630, 70 + 30 = 100, 40 + 30 = 70.
                    maxValue = 630;
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay4);
                    timerText = getResources().getString(R.string.cardbday4timer);
                    crunchesMaxValue = 100;
                    legRaiseMaxValue = 100;
                    plankMaxValue = 70;
                    dkbMaxValue = 100;
                    pushupsMaxValue = 70;
                    gbMaxValue = 100;
                    Day = "Day 4";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 4){
                    // Position 4 is workout 5: 450 + 4·60 = 690, with exercise targets of 110 and
                    // 80.
                    maxValue = 690;
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay5);
                    timerText = getResources().getString(R.string.cardbday5timer);
                    crunchesMaxValue = 110;
                    legRaiseMaxValue = 110;
                    plankMaxValue = 80;
                    dkbMaxValue = 110;
                    pushupsMaxValue = 80;
                    gbMaxValue = 110;
                    Day = "Day 5";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 5){
                    // Position 5 is workout 6, the last before the first rest row: 450 + 5·60 =
                    // 750, with targets of 120 and 90.
                    maxValue = 750;
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay6);
                    timerText = getResources().getString(R.string.cardbday6timer);
                    crunchesMaxValue = 120;
                    legRaiseMaxValue = 120;
                    plankMaxValue = 90;
                    dkbMaxValue = 120;
                    pushupsMaxValue = 90;
                    gbMaxValue = 120;
                    Day = "Day 6";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 6){
                    // The first rest row sends no extras at all, unlike the later rest rows, which
                    // forward maxValue.
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,DayOffActivity.class);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 7){
                    // From here on, the calendar day runs one ahead of the workout number.
                    // Position 7 is "Day 8" but workout 7, so it uses the day-7 resources and 450
                    // + 6·60 = 810.
                    maxValue = 810;
                    timerText = getResources().getString(R.string.cardbday7timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay7);
                    crunchesMaxValue = 130;
                    legRaiseMaxValue = 130;
                    plankMaxValue = 100;
                    dkbMaxValue = 130;
                    pushupsMaxValue = 100;
                    gbMaxValue = 130;
                    Day = "Day 8";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 8){
                    // Position 8 is "Day 9" and workout 8: 450 + 7·60 = 870, with targets of 140
                    // and 110.
                    maxValue = 870;
                    timerText = getResources().getString(R.string.cardbday8timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay8);
                    crunchesMaxValue = 140;
                    legRaiseMaxValue = 140;
                    plankMaxValue = 110;
                    dkbMaxValue = 140;
                    pushupsMaxValue = 110;
                    gbMaxValue = 140;
                    Day = "Day 9";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 9){
                    // Position 9 is "Day 10" and workout 9: 450 + 8·60 = 930, with targets of 150
                    // and 120.
                    maxValue = 930;
                    timerText = getResources().getString(R.string.cardbday9timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay9);
                    crunchesMaxValue = 150;
                    legRaiseMaxValue = 150;
                    plankMaxValue = 120;
                    dkbMaxValue = 150;
                    pushupsMaxValue = 120;
                    gbMaxValue = 150;
                    Day = "Day 10";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 10){
                    // Position 10 is "Day 11" and workout 10: 450 + 9·60 = 990, with targets of
                    // 160 and 130.
                    maxValue = 990;
                    timerText = getResources().getString(R.string.cardbday10timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay10);
                    crunchesMaxValue = 160;
                    legRaiseMaxValue = 160;
                    plankMaxValue = 130;
                    dkbMaxValue = 160;
                    pushupsMaxValue = 130;
                    gbMaxValue = 160;
                    Day = "Day 11";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 11){
                    // Position 11 is "Day 12" and workout 11: 450 + 10·60 = 1050, with targets of
                    // 170 and 140.
                    maxValue = 1050;
                    timerText = getResources().getString(R.string.cardbday11timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay11);
                    crunchesMaxValue = 170;
                    legRaiseMaxValue = 170;
                    plankMaxValue = 140;
                    dkbMaxValue = 170;
                    pushupsMaxValue = 140;
                    gbMaxValue = 170;
                    Day = "Day 12";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 12){
                    // Position 12 is "Day 13" and workout 12: 450 + 11·60 = 1110, with targets of
                    // 180 and 150.
                    maxValue = 1110;
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay12);
                    timerText = getResources().getString(R.string.cardbday12timer);
                    crunchesMaxValue = 180;
                    legRaiseMaxValue = 180;
                    plankMaxValue = 150;
                    dkbMaxValue = 180;
                    pushupsMaxValue = 150;
                    gbMaxValue = 180;
                    Day = "Day 13";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 13){
                    // This rest row forwards the maxValue field as it stands. That is the value
                    // from the most recent workout tap in this activity instance, or 0 if no
                    // workout row has been tapped yet.
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,DayOffActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 14){
                    // After the second rest row, the calendar day runs two ahead. Position 14 is
                    // "Day 15" but workout 13, so it uses the day-13 resources and 450 + 12·60 =
                    // 1170.
                    maxValue = 1170;
                    timerText = getResources().getString(R.string.cardbday13timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay13);
                    crunchesMaxValue = 190;
                    legRaiseMaxValue = 190;
                    plankMaxValue = 160;
                    dkbMaxValue = 190;
                    pushupsMaxValue = 160;
                    gbMaxValue = 190;
                    Day = "Day 15";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 15){
                    // Position 15 is "Day 16" and workout 14: 450 + 13·60 = 1230, with targets of
                    // 200 and 170.
                    maxValue = 1230;
                    timerText = getResources().getString(R.string.cardbday14timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay14);
                    crunchesMaxValue = 200;
                    legRaiseMaxValue = 200;
                    plankMaxValue = 170;
                    dkbMaxValue = 200;
                    pushupsMaxValue = 170;
                    gbMaxValue = 200;
                    Day = "Day 16";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 16){
                    // Position 16 is "Day 17" and workout 15: 450 + 14·60 = 1290, with targets of
                    // 210 and 180.
                    maxValue = 1290;
                    timerText = getResources().getString(R.string.cardbday15timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay15);
                    crunchesMaxValue = 210;
                    legRaiseMaxValue = 210;
                    plankMaxValue = 180;
                    dkbMaxValue = 210;
                    pushupsMaxValue = 180;
                    gbMaxValue = 210;
                    Day = "Day 17";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 17){
                    // Position 17 is "Day 18" and workout 16: 450 + 15·60 = 1350, with targets of
                    // 220 and 190.
                    maxValue = 1350;
                    timerText = getResources().getString(R.string.cardbday16timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay16);
                    crunchesMaxValue = 220;
                    legRaiseMaxValue = 220;
                    plankMaxValue = 190;
                    dkbMaxValue = 220;
                    pushupsMaxValue = 190;
                    gbMaxValue = 220;
                    Day = "Day 18";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 18){
                    // Position 18 is "Day 19" and workout 17: 450 + 16·60 = 1410, with targets of
                    // 230 and 200.
                    maxValue = 1410;
                    timerText = getResources().getString(R.string.cardbday17timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay17);
                    crunchesMaxValue = 230;
                    legRaiseMaxValue = 230;
                    plankMaxValue = 200;
                    dkbMaxValue = 230;
                    pushupsMaxValue = 200;
                    gbMaxValue = 230;
                    Day = "Day 19";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 19){
                    // Position 19 is "Day 20" and workout 18: 450 + 17·60 = 1470, with targets of
                    // 240 and 210.
                    maxValue = 1470;
                    timerText = getResources().getString(R.string.cardbday18timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay18);
                    crunchesMaxValue = 240;
                    legRaiseMaxValue = 240;
                    plankMaxValue = 210;
                    dkbMaxValue = 240;
                    pushupsMaxValue = 210;
                    gbMaxValue = 240;
                    Day = "Day 20";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 20){
                    // Like position 13, this rest row passes on the leftover maxValue, for example
                    // 1470 right after tapping position 19.
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,DayOffActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 21){
                    // After the third rest row, the calendar day runs three ahead. Position 21 is
                    // "Day 22" but workout 19: 450 + 18·60 = 1530.
                    maxValue = 1530;
                    timerText = getResources().getString(R.string.cardbday19timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay19);
                    crunchesMaxValue = 250;
                    legRaiseMaxValue = 250;
                    plankMaxValue = 220;
                    dkbMaxValue = 250;
                    pushupsMaxValue = 220;
                    gbMaxValue = 250;
                    Day = "Day 22";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 22){
                    // Position 22 is "Day 23" and workout 20: 450 + 19·60 = 1590, with targets of
                    // 260 and 230.
                    maxValue = 1590;
                    timerText = getResources().getString(R.string.cardbday20timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay20);
                    crunchesMaxValue = 260;
                    legRaiseMaxValue = 260;
                    plankMaxValue = 230;
                    dkbMaxValue = 260;
                    pushupsMaxValue = 230;
                    gbMaxValue = 260;
                    Day = "Day 23";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 23) {
                    // Position 23 is "Day 24" and workout 21: 450 + 20·60 = 1650, with targets of
                    // 270 and 240.
                    maxValue = 1650;
                    timerText = getResources().getString(R.string.cardbday21timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay21);
                    crunchesMaxValue = 270;
                    legRaiseMaxValue = 270;
                    plankMaxValue = 240;
                    dkbMaxValue = 270;
                    pushupsMaxValue = 240;
                    gbMaxValue = 270;
                    Day = "Day 24";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this, SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 24){
                    // Position 24 is "Day 25" and workout 22: 450 + 21·60 = 1710, with targets of
                    // 280 and 250.
                    maxValue = 1710;
                    timerText = getResources().getString(R.string.cardbday22timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay22);
                    crunchesMaxValue = 280;
                    legRaiseMaxValue = 280;
                    plankMaxValue = 250;
                    dkbMaxValue = 280;
                    pushupsMaxValue = 250;
                    gbMaxValue = 280;
                    Day = "Day 25";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 25){
                    // Position 25 is "Day 26" and workout 23: 450 + 22·60 = 1770, with targets of
                    // 290 and 260.
                    maxValue = 1770;
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay23);
                    timerText = getResources().getString(R.string.cardbday23timer);
                    crunchesMaxValue = 290;
                    legRaiseMaxValue = 290;
                    plankMaxValue = 260;
                    dkbMaxValue = 290;
                    pushupsMaxValue = 260;
                    gbMaxValue = 290;
                    Day = "Day 26";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 26){
                    // Position 26 is "Day 27" and workout 24: 450 + 23·60 = 1830, with targets of
                    // 300 and 270.
                    maxValue = 1830;
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay24);
                    timerText = getResources().getString(R.string.cardbday24timer);
                    crunchesMaxValue = 300;
                    legRaiseMaxValue = 300;
                    plankMaxValue = 270;
                    dkbMaxValue = 300;
                    pushupsMaxValue = 270;
                    gbMaxValue = 300;
                    Day = "Day 27";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 27){
                    // The last rest row also forwards the leftover maxValue, for example 1830
                    // right after tapping position 26.
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,DayOffActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 28){
                    // After the fourth rest row, the calendar day runs four ahead. Position 28 is
                    // "Day 29" but workout 25: 450 + 24·60 = 1890.
                    maxValue = 1890;
                    timerText = getResources().getString(R.string.cardbday25timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay25);
                    crunchesMaxValue = 310;
                    legRaiseMaxValue = 310;
                    plankMaxValue = 280;
                    dkbMaxValue = 310;
                    pushupsMaxValue = 280;
                    gbMaxValue = 310;
                    Day = "Day 29";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else if(listRecyclerPosition == 29){
                    // Position 29 is the final row, "Day 30" and workout 26, so it holds the
                    // largest targets: 450 + 25·60 = 1950, 70 + 250 = 320, 40 + 250 = 290.
                    maxValue = 1950;
                    timerText = getResources().getString(R.string.cardbday26timer);
                    dayDesText = getResources().getString(R.string.slimDownIntermediateDay26);
                    crunchesMaxValue = 320;
                    legRaiseMaxValue = 320;
                    plankMaxValue = 290;
                    dkbMaxValue = 320;
                    pushupsMaxValue = 290;
                    gbMaxValue = 320;
                    Day = "Day 30";
                    Intent intent = new Intent(SlimDownIntermediateActivity.this,SlimDownIntermediateDaysActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("squatsMaxValue", crunchesMaxValue);
                    intent.putExtra("lungesMaxValue", legRaiseMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                }

                else
                    Toast.makeText(SlimDownIntermediateActivity.this, "Please select a day.", Toast.LENGTH_SHORT).show();

            }
        });
        // There are thirty image ids, one per label in MyDataset, with the day-off drawable at the
        // same indices 6, 13, 20 and 27 as the "DAY OFF" labels.
        int imageID[]= {R.drawable.days_generic_2, R.drawable.days_generic_2,R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.day_off_phone_generic,
                R.drawable.days_generic_2,R.drawable.days_generic_2, R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.day_off_phone_generic,
                R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.day_off_phone_generic,
                R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.day_off_phone_generic,
                R.drawable.days_generic_2,R.drawable.days_generic_2};

        // The adapter receives the labels and images as two parallel arrays, so both must keep the
        // same length and order for each row to get its matching picture.
        SlimDownIntermediateAdapter adapter=new SlimDownIntermediateAdapter(MyDataset,imageID);
        slimDownIntermediateList.setAdapter(adapter);
    }

    /**
     * Creates the Audience Network interstitial with the placement id stored in the
     * FAN_Interstitial string resource and starts an asynchronous load. No listener is attached,
     * so readiness is checked later only through isAdLoaded.
     */
    private void LoadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        interstitialAd.loadAd();
    }

    /**
     * Reads a purchase flag from the private SharedPreferences file named purchasesStatus under
     * the key skuPurchase. A missing file or key gives false, meaning not purchased.
     */
    private Boolean getInAppPurchasesValues(Context context, String purchasesStatus,String skuPurchase) {
        SharedPreferences settings = context.getSharedPreferences(purchasesStatus, Context.MODE_PRIVATE);
        Boolean skuStatus = settings.getBoolean(skuPurchase, false);
        return skuStatus;
    }
}
