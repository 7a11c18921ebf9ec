/*
 * Runs one beginner training day from the extras its caller puts: Day (such as "Day 12"), the
 * day's total seconds in maxValue, a description, and one time for each exercise card. startTimer,
 * pauseTimer and resetTimer share timeLeftIMillis and cardBTimerRunning. A pause keeps the
 * remaining time, and the next start builds a fresh CountDownTimer from it. On finish the screen
 * plays a sound, vibrates, may show an interstitial, and writes the completion flag that
 * SlimDownAdapter reads. Tapping a card opens SlimDownGifActivity with that exercise's own time.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.InterstitialAd;

import es.dmoral.toasty.Toasty;

import java.util.Locale;

/**
 * One beginner training day: the day's description, its countdown and six exercise cards. When
 * the countdown ends the day is marked done, and Day 30 also shows the level summary popup.
 */
public class SlimDownDaysActivity extends AppCompatActivity {
    /**
     * This is the toolbar title and the source of the completion key. onFinish drops its first
     * four characters, so it must look like "Day " followed by the number.
     */
    String Day;
    /**
     * Null when ads are removed.
     */
    private InterstitialAd interstitialAd;
    /**
     * The key looked up in the AdsRemoved preferences file to decide whether an ad loads.
     */
    private String skuRemoveAds = "remove_ads";
    /**
     * Holds the start, finish and reset sounds, and is released in onDestroy.
     */
    private SoundPool soundPool;
    /**
     * start, finish and reset hold the sound ids returned by SoundPool.load, not resource ids.
     * They are what play expects.
     */
    private int start;
    private int finish;
    private int reset;
    Vibrator vibrator;
    Dialog myDialog;
    /**
     * Exercise descriptions, loaded once from resources and handed on by openGif.
     */
    String squatstext,lungestext,planktext,dktext,putext,gbtext;
    /**
     * Per-exercise times in seconds, taken from the extras. A missing extra reads as 0.
     */
    int squatsMaxValue,lungesMaxValue,plankMaxValue,dkbMaxValue,pushupsMaxValue,gbMaxValue;
    /**
     * The day's full time, maxValue seconds. Every reset returns to it.
     */
    private long START_TIME_IN_MILLIS;
    /**
     * The remaining time, updated on every tick. A start after a pause resumes from it.
     */
    private long timeLeftIMillis;
    Button cardBstartBtn,cardBresetBtn;
    /**
     * A new timer is created on every start. Pause, reset and onDestroy cancel whichever one this
     * field holds.
     */
    CountDownTimer cardBCountDownTimer;
    TextView cardBtimerDescText;
    /**
     * True from startTimer until a pause, a reset or the finish. It decides whether the start
     * button starts or pauses.
     */
    boolean cardBTimerRunning;

    @Override
    public void onBackPressed() {
        // Cancels the countdown, so onFinish cannot mark the day after the screen is left.
        resetTimer();
        // This runs before super finishes the screen. When no ad exists or none has loaded, it
        // does nothing.
        showInterstitial();
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // This returns true itself, because onBackPressed has already begun finishing the screen.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slim_down_intermediate_days);
        // The card timer is used instead of the progress bar.
        findViewById(R.id.cardBmainProgress).setVisibility(View.INVISIBLE);
        Bundle extras = getIntent().getExtras();
        // getExtras() is null when the caller put no extras, and this line would then throw a
        // NullPointerException. Every launch must carry at least Day.
        Day = extras.getString("Day");

        Toolbar toolbar = findViewById(R.id.mCustomToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setIcon(getDrawable(R.drawable.slimdown_beginner_toolbar_image));
        getSupportActionBar().setTitle(" "+Day);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        myDialog = new Dialog(this);

        squatstext = getResources().getString(R.string.ProgBSquatsDetail);
        lungestext = getResources().getString(R.string.ProgBLungesDetail);
        planktext = getResources().getString(R.string.ProgBPlankDetail);
        dktext = getResources().getString(R.string.ProgBDonkeyKickbacksDetail);
        putext = getResources().getString(R.string.ProgBPushUpsDetail);
        gbtext = getResources().getString(R.string.ProgBGluteBridgeDetail);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The Boolean is unboxed here. The flag is read only once, so ads removed while this
        // screen is open take effect on the next visit.
        if (!getInAppPurchasesValues(this, "AdsRemoved", skuRemoveAds)) {
            LoadInterstitialAd();
        } else {
            Log.d("facebook", "onCreate: Ads not loading");
        }

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // At most two of the three sounds can play at the same time.
        soundPool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(audioAttributes).build();
        start = soundPool.load(this, R.raw.start, 1);
        finish = soundPool.load(this, R.raw.finish, 1);
        reset = soundPool.load(this, R.raw.reset, 1);

        // Card i shows gifs[i], with the GIF's own resource as its placeholder.
        int[] gifs = {R.drawable.squats, R.drawable.lunges, R.drawable.plank, R.drawable.donkey_kickbacks,
                R.drawable.pushups, R.drawable.glutebridgefemale};
        ImageView[] cards = {findViewById(R.id.cardbgif1), findViewById(R.id.cardbgif2),
                findViewById(R.id.cardbgif3), findViewById(R.id.cardbgif4), findViewById(R.id.cardbgif5),
                findViewById(R.id.cardbgif6)};
        // gifs and cards are walked by the same index, so both arrays must keep the same length
        // and the same order.
        for (int i = 0; i < gifs.length; i++) {
            Glide.with(this)
                    .load(gifs[i])
                    .asGif()
                    .placeholder(gifs[i])
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(cards[i]);
        }

        cardBstartBtn = findViewById(R.id.cardBstartBtn);
        cardBresetBtn = findViewById(R.id.cardBresetBtn);
        TextView cardBdescriptionText = findViewById(R.id.cardBdescriptionText);
        TextView cardBTapText = findViewById(R.id.cardBTapText);
        cardBtimerDescText = findViewById(R.id.cardBtimerDescText);
        Typeface latoBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        // getInt returns 0 for a missing key, which would open that exercise's screen with a time
        // of zero.
        squatsMaxValue = extras.getInt("squatsMaxValue");
        lungesMaxValue = extras.getInt("lungesMaxValue");
        plankMaxValue = extras.getInt("plankMaxValue");
        dkbMaxValue = extras.getInt("dkbMaxValue");
        pushupsMaxValue = extras.getInt("pushupsMaxValue");
        gbMaxValue = extras.getInt("gbMaxValue");

        cardBstartBtn.setTypeface(latoBold);
        cardBresetBtn.setTypeface(latoBold);
        cardBdescriptionText.setText(extras.getString("dayDesText"));
        cardBdescriptionText.setTypeface(latoBold);
        cardBTapText.setTypeface(latoBold);
        cardBtimerDescText.setTypeface(latoBold);
        // maxValue is in seconds, e.g. 290 gives 290000 ms, shown as "04:50".
        START_TIME_IN_MILLIS = extras.getInt("maxValue")*1000L;
        timeLeftIMillis = START_TIME_IN_MILLIS;

        cardBstartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button starts and pauses.
                if (cardBTimerRunning) {
                    pauseTimer();
                } else {
                    startTimer();
                }
            }
        });
        cardBresetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTimer();
            }
        });
        // Shows the full time, for example "04:50", before the first start.
        updateCountDownText();
    }

    /**
     * Starts, or resumes after a pause, from timeLeftIMillis.
     */
    private void startTimer() {
        cardBstartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pauseicon,0);
        soundPool.play(start, 1,1,0,0,1);
        vibrate();
        // The new timer runs for whatever time is left. After a pause at 02:10 it runs 130000 ms,
        // and it ticks about every 1000 ms.
        cardBCountDownTimer = new CountDownTimer(timeLeftIMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Keeping this current is what lets a later pause resume from the same point.
                timeLeftIMillis = millisUntilFinished;
                // Seconds are truncated, so a tick at 129999 ms still shows "02:09".
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                soundPool.play(finish, 1,1,0,0,1);
                cardBTimerRunning = false;
                cardBstartBtn.setText("Start");
                cardBstartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.playicon,0);
                vibrate();
                Toasty.success(getApplicationContext(), "Completed", Toast.LENGTH_SHORT).show();
                // The timer is no longer running, so this only restores the full time.
                resetTimer();
                // Whether or not an ad appears, the completion flag below is still written.
                showInterstitial();
                // "Day 12" is stored as "slimdowndaybeginner12Completed", which SlimDownAdapter
                // reads. commit writes before the popup appears.
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
                        .putString("slimdowndaybeginner" + Day.substring(4) + "Completed", "yes").commit();
                // Only the exact title "Day 30" opens the popup, and by then that day's flag has
                // already been saved.
                if (Day.equals("Day 30")) {
                    showPopUp();
                }
            }
        }.start();
        cardBTimerRunning = true;
        cardBstartBtn.setText("Pause");
        // The reset button becomes visible once a run has begun.
        cardBresetBtn.setVisibility(View.VISIBLE);
    }

    private void pauseTimer() {
        cardBstartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.playicon,0);
        // This is reached only while the timer is running, and the field is set before
        // cardBTimerRunning becomes true, so it is never null here.
        cardBCountDownTimer.cancel();
        cardBTimerRunning = false;
        cardBstartBtn.setText("Start");
        cardBresetBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the full time. Only a running timer gets the reset sound and is cancelled.
     */
    private void resetTimer() {
        if (cardBTimerRunning) {
            soundPool.play(reset, 1,1,0,0,1);
            pauseTimer();
        }
        // The full time is restored even when nothing ran, for example when back is pressed right
        // after the screen opens.
        timeLeftIMillis = START_TIME_IN_MILLIS;
        updateCountDownText();
        // Reset stays hidden until the next start or pause, and start stays visible.
        cardBresetBtn.setVisibility(View.INVISIBLE);
        cardBstartBtn.setVisibility(View.VISIBLE);
    }

    private void updateCountDownText() {
        // Integer division turns 290000 ms into 4 minutes and 50 seconds. Minutes are not capped
        // at 59, so 6000 s shows "100:00".
        int minutes = (int) (timeLeftIMillis/1000/60);
        int second = (int) (timeLeftIMillis/1000%60);
        cardBtimerDescText.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, second));
    }

    /**
     * A one-second buzz. VibrationEffect needs API 26.
     */
    private void vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(1000,5));
        } else {
            vibrator.vibrate(1000);
        }
    }

    /**
     * Each gifNclick takes a View and is public, which is the signature a layout onClick attribute
     * needs. Card N passes the Nth exercise's gif, time and text.
     */
    public void gif1click(View v) {
        openGif(R.drawable.squats, squatsMaxValue, squatstext);
    }

    public void gif2click(View v) {
        openGif(R.drawable.lunges, lungesMaxValue, lungestext);
    }

    public void gif3click(View v) {
        openGif(R.drawable.plank, plankMaxValue, planktext);
    }

    public void gif4click(View v) {
        openGif(R.drawable.donkey_kickbacks, dkbMaxValue, dktext);
    }

    public void gif5click(View v) {
        openGif(R.drawable.pushups, pushupsMaxValue, putext);
    }

    public void gif6click(View v) {
        openGif(R.drawable.glutebridgefemale, gbMaxValue, gbtext);
    }

    /**
     * Opens SlimDownGifActivity for one exercise, with its own time in seconds.
     */
    private void openGif(int gifsrc, int exerciseMaxValue, String exText) {
        // maxValue here is this exercise's own time, not the day's total.
        Intent intent = new Intent(this, SlimDownGifActivity.class);
        intent.putExtra("gifsrc", gifsrc);
        intent.putExtra("maxValue", exerciseMaxValue);
        intent.putExtra("exText", exText);
        startActivity(intent);
    }

    /**
     * Level summary shown when Day 30 is completed. It closes only through closeText.
     */
    public void showPopUp() {
        // The content view is set on every call, so the views and listeners are rebuilt each time
        // the popup opens.
        myDialog.setContentView(R.layout.custompopup);
        TextView closeText = myDialog.findViewById(R.id.closeText);
        Button continueButton = myDialog.findViewById(R.id.continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The level list opens on top of this screen. The dialog is not dismissed here and
                // this screen is not finished.
                startActivity(new Intent(SlimDownDaysActivity.this, DifficultySelection.class));
            }
        });
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.setCancelable(false);
        myDialog.show();

        // These views are found in the dialog after its content view was set above, so the lookups
        // find them.
        TextView CaloriesText = myDialog.findViewById(R.id.CaloriesText);
        TextView MinutesText = myDialog.findViewById(R.id.MinutesText);
        TextView WorkoutsText = myDialog.findViewById(R.id.WorkoutsText);
        TextView ExerciseText = myDialog.findViewById(R.id.exerciseNameText);
        TextView CongratsText = myDialog.findViewById(R.id.congratsText);
        Typeface bebas = Typeface.createFromAsset(getAssets(), "fonts/bebas.TTF");
        Typeface myriad = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.otf");
        // The beginner days' maxValues add up to 13130 s, about 220 minutes.
        CaloriesText.setText("600-1.1k Calories");
        MinutesText.setText("220 Minutes");
        WorkoutsText.setText("6 Workouts");
        ExerciseText.setText("BEGINNER LEVEL");
        CongratsText.setText("COMPLETED!");
        CaloriesText.setTypeface(bebas);
        MinutesText.setTypeface(bebas);
        WorkoutsText.setTypeface(bebas);
        ExerciseText.setTypeface(myriad);
        CongratsText.setTypeface(myriad);
    }

    /**
     * Shows the interstitial if it has finished loading.
     */
    private void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    private void LoadInterstitialAd() {
        // The placement id comes from the FAN_Interstitial string. loadAd is asynchronous, so
        // showInterstitial shows an ad only if loading has already finished.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        interstitialAd.loadAd();
    }

    /**
     * Reads a boolean from the private preferences file myPrefs. A missing key reads as false.
     */
    private Boolean getInAppPurchasesValues(Context context, String myPrefs, String sku) {
        // It is called with the file AdsRemoved and the key remove_ads, the same pair AdsTest
        // writes.
        SharedPreferences prefs = context.getSharedPreferences(myPrefs, Context.MODE_PRIVATE);
        return prefs.getBoolean(sku, false);
    }

    @Override
    protected void onDestroy() {
        // A countdown still running would otherwise finish on the destroyed screen.
        if (cardBCountDownTimer != null) {
            cardBCountDownTimer.cancel();
        }
        // Frees the three loaded sounds.
        soundPool.release();
        if (interstitialAd != null) {
            // interstitialAd is null when ads were removed, hence the check.
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
