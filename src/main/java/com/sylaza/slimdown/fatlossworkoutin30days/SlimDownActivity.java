/*
 * Shows a 30-card day plan as a vertical list and opens a screen for whichever card is tapped.
 * onCreate sets up the list and toolbar, then reads a purchase flag from SharedPreferences to
 * decide whether to load a full-screen ad. It then registers a click listener that turns the
 * tapped card's layout position into a set of per-exercise counts and two string resources, and
 * finally attaches an adapter built from two parallel 30-entry arrays. The listener writes each
 * day's numbers into shared instance fields and copies them into Intent extras for
 * SlimDownDaysActivity, while the four DAY OFF positions open DayOffActivity instead. Tapping the
 * toolbar Up arrow shows the ad if it has finished loading, then leaves the screen.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;

public class SlimDownActivity extends AppCompatActivity {

    /**
     * Set by every workout branch of the click listener. In each of those branches it equals the
     * six per-exercise values below summed plus 90. For Day 1 that is 40+40+20+40+20+40 = 200,
     * plus 90 gives 290. Because it is a field, it keeps its last value between clicks, and the
     * later DAY OFF branches forward that leftover value.
     */
    int maxValue;
    /**
     * Per-exercise counts, filled in by the listener just before they are copied into the Intent.
     * In every branch, squats, lunges, dkb and gb share one value, and plank and pushups share a
     * second, usually smaller one.
     */
    int squatsMaxValue;
    int lungesMaxValue;
    int plankMaxValue;
    int dkbMaxValue;
    int pushupsMaxValue;
    int gbMaxValue;
    /**
     * Both strings are resolved from resources in each workout branch. The resource number counts
     * workout days only, so it lags the card title by the number of DAY OFF cards already passed.
     * For example, position 14, titled DAY 15, loads cardbday13.
     */
    String timerText;
    String dayDesText;
    /**
     * Label sent under the "Day" extra. It is written in mixed case ("Day 1") rather than matching
     * the upper-case card title, and DAY OFF cards never set it.
     */
    String Day;
    /**
     * Read once in onCreate. When it is false the interstitial is created; otherwise
     * interstitialAd is never assigned for the lifetime of this activity.
     */
    Boolean adsRemoved;
    /**
     * Passed as the key inside the "AdsRemoved" preferences file, not as the file name.
     */
    private String skuRemoveAds = "remove_ads";
    private String skuAllExercises = "all_exercises_unlock";
    /**
     * Assigned only in LoadInterstitialAd, so it stays null whenever the remove-ads flag was true
     * at creation. onSupportNavigateUp has to cope with that null.
     */
    InterstitialAd interstitialAd;

    /**
     * Delegates to the default Back behaviour, which finishes this activity. onSupportNavigateUp
     * calls it so that Up and Back leave the screen the same way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles the toolbar Up arrow enabled in onCreate. It first tries to show the interstitial,
     * then finishes through onBackPressed, and finally returns whatever the support library's own
     * Up handling returns.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // When ads were removed, interstitialAd is null and isAdLoaded throws
        // NullPointerException. The catch turns that into a printed stack trace, so the method
        // still goes on to leave the screen.
        try {
            // The ad is shown only if its load has already completed by the time Up is tapped. An
            // earlier tap leaves without an ad, and nothing retries the show later.
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }
        // Reached in every case: ad shown, ad not ready, or null ad caught above. Leaving the
        // screen therefore never depends on the ad.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Builds the screen in a fixed order: layout and list, toolbar, ad decision, click listener,
     * and then the adapter holding the card data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which look up views inside this layout.
        setContentView(R.layout.activity_cardb);

        // Final because the anonymous click listener captures it to convert a tapped child view
        // into its position.
        final RecyclerView cardBList = findViewById(R.id.cardBList);
        // A LinearLayoutManager with default settings lays the cards out as a single vertical
        // scrolling column. Without a layout manager the RecyclerView would show nothing.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        cardBList.setLayoutManager(layoutManager);

        Toolbar toolbar = findViewById(R.id.mCustomToolbar);
        // Installs the custom toolbar as the action bar, so getSupportActionBar on the next line
        // returns it.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // A single space as the title, so the toolbar shows no readable text, only the icon set on
        // the next line.
        actionBar.setTitle(" ");
        actionBar.setIcon(getDrawable(R.drawable.slimdown_beginner_toolbar_image));
        // Shows the Up arrow; taps on it are delivered to onSupportNavigateUp.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Looks up the boolean stored under key "remove_ads" in the preferences file named
        // "AdsRemoved". A missing file or key yields false, so ads load unless the flag was
        // explicitly stored as true.
        adsRemoved = getInAppPurchasesValues(this, "AdsRemoved", skuRemoveAds);
        // getBoolean returns a primitive that is boxed on return, so this Boolean is never null
        // and unboxing it here cannot throw.
        if (adsRemoved == false) {
            // Loading starts as soon as the screen is created. onSupportNavigateUp only shows the
            // ad if that load has finished by the time Up is tapped.
            LoadInterstitialAd();
        } else {
            Log.d("facebook", "onCreate: Ads not loading");
        }

        // Thirty card titles, indexed by list position. DAY OFF sits at positions 6, 13, 20 and
        // 27. The click branches below and the images array rely on the same positions, so
        // inserting or removing an entry shifts every later day in all three places.
        final String titles[] = {"DAY 1", "DAY 2", "DAY 3", "DAY 4", "DAY 5", "DAY 6", "DAY OFF", "DAY 8",
                "DAY 9", "DAY 10", "DAY 11", "DAY 12", "DAY 13", "DAY OFF", "DAY 15", "DAY 16", "DAY 17",
                "DAY 18", "DAY 19", "DAY 20", "DAY OFF", "DAY 22", "DAY 23", "DAY 24", "DAY 25", "DAY 26",
                "DAY 27", "DAY OFF", "DAY 29", "DAY 30",};

        // The click listener is registered through a separate, empty adapter instance
        new SlimDownAdapter().setOnItemClickListener(new SlimDownAdapter.cardBViewHolder.ClickListener() {
            // Picks the day from the tapped view's layout position, looked up through cardBList;
            // the position argument is not read.
            @Override
            public void onItemClick(int position, View v) {
                // getChildLayoutPosition returns RecyclerView.NO_POSITION (-1) when the view has
                // no known layout position. That value, like any index above 29, matches no branch
                // and falls through to the toast at the end.
                int itemPosition = cardBList.getChildLayoutPosition(v);
                // Each workout branch follows one pattern: set the shared fields, resolve two
                // strings, copy everything into ten extras under fixed keys, and start
                // SlimDownDaysActivity. The order of the putExtra calls varies between branches
                // but does not matter, because extras are read back by key.
                if (itemPosition == 0) {
                    // Worked check for Day 1: the six counts below sum to 200, and adding 90 gives
                    // this 290.
                    maxValue = 290;
                    timerText = getResources().getString(R.string.cardbday1timer);
                    dayDesText = getResources().getString(R.string.cardbday1);
                    squatsMaxValue = 40;
                    lungesMaxValue = 40;
                    plankMaxValue = 20;
                    dkbMaxValue = 40;
                    pushupsMaxValue = 20;
                    gbMaxValue = 40;

                    // The int extras and immutable String extras capture the values at this
                    // moment, so a later click that overwrites the fields cannot change a day that
                    // has already been opened.
                    Day = "Day 1";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    // Opens the day screen on top; this list stays in the back stack and is shown
                    // again when that screen closes.
                    startActivity(cardBDays);
                }
                else if (itemPosition == 1) {
                    // Day 2 lowers plank and pushups to 15, so the sum drops to 190 and maxValue
                    // to 280. It is the only workout day whose total is lower than the workout day
                    // before it.
                    maxValue = 280;
                    dayDesText = getResources().getString(R.string.cardbday2);
                    timerText = getResources().getString(R.string.cardbday2timer);
                    squatsMaxValue = 40;
                    lungesMaxValue = 40;
                    plankMaxValue = 15;
                    dkbMaxValue = 40;
                    pushupsMaxValue = 15;
                    gbMaxValue = 40;

                    Day = "Day 2";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 2) {
                    // The four paired exercises rise by 5 to 45, and plank and pushups return to
                    // 20: 4*45 + 2*20 = 220, plus 90 gives 310.
                    maxValue = 310;
                    dayDesText = getResources().getString(R.string.cardbday3);
                    timerText = getResources().getString(R.string.cardbday3timer);
                    squatsMaxValue = 45;
                    lungesMaxValue = 45;
                    plankMaxValue = 20;
                    dkbMaxValue = 45;
                    pushupsMaxValue = 20;
                    gbMaxValue = 45;

                    Day = "Day 3";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 3) {
                    // Day 4 and Day 5 use identical numbers (4*50 + 2*20 = 240, so maxValue is
                    // 330). They differ only in their string resources.
                    maxValue = 330;
                    dayDesText = getResources().getString(R.string.cardbday4);
                    timerText = getResources().getString(R.string.cardbday4timer);
                    squatsMaxValue = 50;
                    lungesMaxValue = 50;
                    plankMaxValue = 20;
                    dkbMaxValue = 50;
                    pushupsMaxValue = 20;
                    gbMaxValue = 50;

                    Day = "Day 4";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 4) {
                    // Same counts as Day 4, so a change to one of these two branches does not
                    // carry over to the other.
                    maxValue = 330;
                    dayDesText = getResources().getString(R.string.cardbday5);
                    timerText = getResources().getString(R.string.cardbday5timer);
                    squatsMaxValue = 50;
                    lungesMaxValue = 50;
                    plankMaxValue = 20;
                    dkbMaxValue = 50;
                    pushupsMaxValue = 20;
                    gbMaxValue = 50;

                    Day = "Day 5";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 5) {
                    // Last workout before the first DAY OFF: 4*60 + 2*20 = 280, plus 90 gives 370.
                    maxValue = 370;
                    dayDesText = getResources().getString(R.string.cardbday6);
                    timerText = getResources().getString(R.string.cardbday6timer);
                    squatsMaxValue = 60;
                    lungesMaxValue = 60;
                    plankMaxValue = 20;
                    dkbMaxValue = 60;
                    pushupsMaxValue = 20;
                    gbMaxValue = 60;

                    Day = "Day 6";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 6) {
                    // The first DAY OFF card opens DayOffActivity with no extras, unlike the three
                    // later DAY OFF branches, which forward maxValue.
                    Intent dayOffDays = new Intent(SlimDownActivity.this, DayOffActivity.class);
                    startActivity(dayOffDays);
                }
                else if (itemPosition == 7) {
                    // Position 7 is titled DAY 8 but loads the cardbday7 strings, because DAY OFF
                    // cards have no strings of their own. Plank and pushups step up to 25: 4*60 +
                    // 2*25 = 290, plus 90 gives 380.
                    maxValue = 380;
                    timerText = getResources().getString(R.string.cardbday7timer);
                    dayDesText = getResources().getString(R.string.cardbday7);
                    squatsMaxValue = 60;
                    lungesMaxValue = 60;
                    plankMaxValue = 25;
                    dkbMaxValue = 60;
                    pushupsMaxValue = 25;
                    gbMaxValue = 60;

                    Day = "Day 8";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 8) {
                    // 4*65 + 2*25 = 310, plus 90 gives 400; the string resources are still one
                    // behind the title.
                    maxValue = 400;
                    timerText = getResources().getString(R.string.cardbday8timer);
                    dayDesText = getResources().getString(R.string.cardbday8);
                    squatsMaxValue = 65;
                    lungesMaxValue = 65;
                    plankMaxValue = 25;
                    dkbMaxValue = 65;
                    pushupsMaxValue = 25;
                    gbMaxValue = 65;

                    Day = "Day 9";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 9) {
                    // Day 10 and Day 11 share identical numbers (4*70 + 2*25 = 330, so maxValue is
                    // 420). Only their resources differ.
                    maxValue = 420;
                    timerText = getResources().getString(R.string.cardbday9timer);
                    dayDesText = getResources().getString(R.string.cardbday9);
                    squatsMaxValue = 70;
                    lungesMaxValue = 70;
                    plankMaxValue = 25;
                    dkbMaxValue = 70;
                    pushupsMaxValue = 25;
                    gbMaxValue = 70;

                    Day = "Day 10";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 10) {
                    maxValue = 420;
                    timerText = getResources().getString(R.string.cardbday10timer);
                    dayDesText = getResources().getString(R.string.cardbday10);
                    squatsMaxValue = 70;
                    lungesMaxValue = 70;
                    plankMaxValue = 25;
                    dkbMaxValue = 70;
                    pushupsMaxValue = 25;
                    gbMaxValue = 70;

                    Day = "Day 11";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 11) {
                    // Day 12 and Day 13 share 4*80 + 2*30 = 380, so maxValue is 470 for both.
                    maxValue = 470;
                    timerText = getResources().getString(R.string.cardbday11timer);
                    dayDesText = getResources().getString(R.string.cardbday11);
                    squatsMaxValue = 80;
                    lungesMaxValue = 80;
                    plankMaxValue = 30;
                    dkbMaxValue = 80;
                    pushupsMaxValue = 30;
                    gbMaxValue = 80;

                    Day = "Day 12";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 12) {
                    maxValue = 470;
                    dayDesText = getResources().getString(R.string.cardbday12);
                    timerText = getResources().getString(R.string.cardbday12timer);
                    squatsMaxValue = 80;
                    lungesMaxValue = 80;
                    plankMaxValue = 30;
                    dkbMaxValue = 80;
                    pushupsMaxValue = 30;
                    gbMaxValue = 80;

                    Day = "Day 13";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 13) {
                    // This branch does not set maxValue. It forwards whatever the last workout
                    // branch wrote in this activity instance, for example 470 if Day 13 was tapped
                    // just before. If no workout card has been opened yet, it forwards 0, the int
                    // field's default.
                    Intent dayOffDays = new Intent(SlimDownActivity.this, DayOffActivity.class);
                    dayOffDays.putExtra("maxValue", maxValue);
                    startActivity(dayOffDays);
                }
                else if (itemPosition == 14) {
                    // Position 14 loads cardbday13, two numbers behind its title after two DAY OFF
                    // cards. The counts are 4*85 + 2*30 = 400, plus 90 gives 490.
                    maxValue = 490;
                    timerText = getResources().getString(R.string.cardbday13timer);
                    dayDesText = getResources().getString(R.string.cardbday13);
                    squatsMaxValue = 85;
                    lungesMaxValue = 85;
                    plankMaxValue = 30;
                    dkbMaxValue = 85;
                    pushupsMaxValue = 30;
                    gbMaxValue = 85;

                    Day = "Day 15";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 15) {
                    // 4*90 + 2*30 = 420, plus 90 gives 510, loaded with the cardbday14 strings.
                    maxValue = 510;
                    timerText = getResources().getString(R.string.cardbday14timer);
                    dayDesText = getResources().getString(R.string.cardbday14);
                    squatsMaxValue = 90;
                    lungesMaxValue = 90;
                    plankMaxValue = 30;
                    dkbMaxValue = 90;
                    pushupsMaxValue = 30;
                    gbMaxValue = 90;

                    Day = "Day 16";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 16) {
                    // Plank and pushups step up to 35: 4*95 + 2*35 = 450, plus 90 gives 540.
                    maxValue = 540;
                    timerText = getResources().getString(R.string.cardbday15timer);
                    dayDesText = getResources().getString(R.string.cardbday15);
                    squatsMaxValue = 95;
                    lungesMaxValue = 95;
                    plankMaxValue = 35;
                    dkbMaxValue = 95;
                    pushupsMaxValue = 35;
                    gbMaxValue = 95;

                    Day = "Day 17";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 17) {
                    // The paired exercises reach 100: 4*100 + 2*35 = 470, plus 90 gives 560.
                    maxValue = 560;
                    timerText = getResources().getString(R.string.cardbday16timer);
                    dayDesText = getResources().getString(R.string.cardbday16);
                    squatsMaxValue = 100;
                    lungesMaxValue = 100;
                    plankMaxValue = 35;
                    dkbMaxValue = 100;
                    pushupsMaxValue = 35;
                    gbMaxValue = 100;

                    Day = "Day 18";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 18) {
                    // Day 19 and Day 20 share 4*105 + 2*35 = 490, so maxValue is 580 for both.
                    maxValue = 580;
                    timerText = getResources().getString(R.string.cardbday17timer);
                    dayDesText = getResources().getString(R.string.cardbday17);
                    squatsMaxValue = 105;
                    lungesMaxValue = 105;
                    plankMaxValue = 35;
                    dkbMaxValue = 105;
                    pushupsMaxValue = 35;
                    gbMaxValue = 105;

                    Day = "Day 19";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 19) {
                    maxValue = 580;
                    timerText = getResources().getString(R.string.cardbday18timer);
                    dayDesText = getResources().getString(R.string.cardbday18);
                    squatsMaxValue = 105;
                    lungesMaxValue = 105;
                    plankMaxValue = 35;
                    dkbMaxValue = 105;
                    pushupsMaxValue = 35;
                    gbMaxValue = 105;

                    Day = "Day 20";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 20) {
                    // The third DAY OFF card forwards the leftover maxValue, just as position 13
                    // does.
                    Intent dayOffDays = new Intent(SlimDownActivity.this, DayOffActivity.class);
                    dayOffDays.putExtra("maxValue", maxValue);
                    startActivity(dayOffDays);
                }
                else if (itemPosition == 21) {
                    // Position 21 loads cardbday19, three behind its title. Plank and pushups rise
                    // to 40: 4*110 + 2*40 = 520, plus 90 gives 610.
                    maxValue = 610;
                    timerText = getResources().getString(R.string.cardbday19timer);
                    dayDesText = getResources().getString(R.string.cardbday19);
                    squatsMaxValue = 110;
                    lungesMaxValue = 110;
                    plankMaxValue = 40;
                    dkbMaxValue = 110;
                    pushupsMaxValue = 40;
                    gbMaxValue = 110;

                    Day = "Day 22";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 22) {
                    // 4*115 + 2*40 = 540, plus 90 gives 630.
                    maxValue = 630;
                    timerText = getResources().getString(R.string.cardbday20timer);
                    dayDesText = getResources().getString(R.string.cardbday20);
                    squatsMaxValue = 115;
                    lungesMaxValue = 115;
                    plankMaxValue = 40;
                    dkbMaxValue = 115;
                    pushupsMaxValue = 40;
                    gbMaxValue = 115;

                    Day = "Day 23";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 23) {
                    // 4*120 + 2*40 = 560, plus 90 gives 650.
                    maxValue = 650;
                    timerText = getResources().getString(R.string.cardbday21timer);
                    dayDesText = getResources().getString(R.string.cardbday21);
                    squatsMaxValue = 120;
                    lungesMaxValue = 120;
                    plankMaxValue = 40;
                    dkbMaxValue = 120;
                    pushupsMaxValue = 40;
                    gbMaxValue = 120;

                    Day = "Day 24";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 24) {
                    // Day 25 and Day 26 share 4*125 + 2*45 = 590, so maxValue is 680 for both.
                    maxValue = 680;
                    timerText = getResources().getString(R.string.cardbday22timer);
                    dayDesText = getResources().getString(R.string.cardbday22);
                    squatsMaxValue = 125;
                    lungesMaxValue = 125;
                    plankMaxValue = 45;
                    dkbMaxValue = 125;
                    pushupsMaxValue = 45;
                    gbMaxValue = 125;

                    Day = "Day 25";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 25) {
                    maxValue = 680;
                    dayDesText = getResources().getString(R.string.cardbday23);
                    timerText = getResources().getString(R.string.cardbday23timer);
                    squatsMaxValue = 125;
                    lungesMaxValue = 125;
                    plankMaxValue = 45;
                    dkbMaxValue = 125;
                    pushupsMaxValue = 45;
                    gbMaxValue = 125;

                    Day = "Day 26";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 26) {
                    // 4*130 + 2*45 = 610, plus 90 gives 700, using the cardbday24 strings.
                    maxValue = 700;
                    dayDesText = getResources().getString(R.string.cardbday24);
                    timerText = getResources().getString(R.string.cardbday24timer);
                    squatsMaxValue = 130;
                    lungesMaxValue = 130;
                    plankMaxValue = 45;
                    dkbMaxValue = 130;
                    pushupsMaxValue = 45;
                    gbMaxValue = 130;

                    Day = "Day 27";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 27) {
                    // The last DAY OFF card, again forwarding the leftover maxValue.
                    Intent dayOffDays = new Intent(SlimDownActivity.this, DayOffActivity.class);
                    dayOffDays.putExtra("maxValue", maxValue);
                    startActivity(dayOffDays);
                }
                else if (itemPosition == 28) {
                    // Position 28 loads cardbday25, four behind its title after all four DAY OFF
                    // cards. The counts are 4*135 + 2*45 = 630, plus 90 gives 720.
                    maxValue = 720;
                    timerText = getResources().getString(R.string.cardbday25timer);
                    dayDesText = getResources().getString(R.string.cardbday25);
                    squatsMaxValue = 135;
                    lungesMaxValue = 135;
                    plankMaxValue = 45;
                    dkbMaxValue = 135;
                    pushupsMaxValue = 45;
                    gbMaxValue = 135;

                    Day = "Day 29";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else if (itemPosition == 29) {
                    // The final day keeps the paired exercises at 135 and raises only plank and
                    // pushups to 50: 4*135 + 2*50 = 640, plus 90 gives 730. Its strings,
                    // cardbday26, are the last of the numbered day resources.
                    maxValue = 730;
                    timerText = getResources().getString(R.string.cardbday26timer);
                    dayDesText = getResources().getString(R.string.cardbday26);
                    squatsMaxValue = 135;
                    lungesMaxValue = 135;
                    plankMaxValue = 50;
                    dkbMaxValue = 135;
                    pushupsMaxValue = 50;
                    gbMaxValue = 135;

                    Day = "Day 30";
                    Intent cardBDays = new Intent(SlimDownActivity.this, SlimDownDaysActivity.class);
                    cardBDays.putExtra("timerText", timerText);
                    cardBDays.putExtra("maxValue", maxValue);
                    cardBDays.putExtra("dayDesText", dayDesText);
                    cardBDays.putExtra("squatsMaxValue", squatsMaxValue);
                    cardBDays.putExtra("lungesMaxValue", lungesMaxValue);
                    cardBDays.putExtra("plankMaxValue", plankMaxValue);
                    cardBDays.putExtra("dkbMaxValue", dkbMaxValue);
                    cardBDays.putExtra("pushupsMaxValue", pushupsMaxValue);
                    cardBDays.putExtra("gbMaxValue", gbMaxValue);
                    cardBDays.putExtra("Day", Day);
                    startActivity(cardBDays);
                }
                else {
                    // Reached for NO_POSITION or any position without a branch. The message is a
                    // literal here, not a string resource.
                    Toast.makeText(SlimDownActivity.this, "Please select a day.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Parallel to titles: entry i is drawn on card i, and the DAY OFF drawable appears at the
        // same four positions, 6, 13, 20 and 27. Both arrays need 30 entries in this order for the
        // cards to match the click branches above.
        final int[] images = {R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.day_off_phone_generic, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.day_off_phone_generic, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.day_off_phone_generic, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.day_off_phone_generic,
                R.drawable.days_generic_2, R.drawable.days_generic_2};

        // Built and attached after the listener call above, so the list shows these 30 titles and
        // images.
        SlimDownAdapter adapter = new SlimDownAdapter(titles, images);
        cardBList.setAdapter(adapter);
    }

    /**
     * Creates the Audience Network interstitial using the placement ID from the FAN_Interstitial
     * string resource, then starts loading it. No listener is attached, so readiness is only
     * checked later through isAdLoaded. Its only caller is onCreate, and only when the remove-ads
     * flag is false.
     */
    private void LoadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        // Loading finishes in the background after this call returns, which is why
        // onSupportNavigateUp checks isAdLoaded before showing the ad.
        interstitialAd.loadAd();
    }

    /**
     * Reads one boolean flag: prefsName names the preferences file and key names the entry inside
     * it. False is returned when either is absent. The result is boxed to Boolean but is never
     * null.
     */
    private Boolean getInAppPurchasesValues(Context context, String prefsName, String key) {
        // MODE_PRIVATE is inherited from Context, so the file is created and read privately for
        // this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }
}
