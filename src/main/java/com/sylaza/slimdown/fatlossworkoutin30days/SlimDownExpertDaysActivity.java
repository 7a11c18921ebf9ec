/*
 * Runs one day of an expert-level workout: it shows six animated exercise GIFs and a single
 * countdown timer whose length, in seconds, comes from the launching intent's extras along with
 * the day label and description. The start button switches between startTimer and pauseTimer based
 * on cardBTimerRunning, and resetTimer restores the full duration; all three share
 * timeLeftIMillis, which the countdown updates each second. When the countdown finishes, it
 * records that day as completed in the default SharedPreferences, may show an interstitial ad, and
 * on "Day 30" opens a summary dialog. Tapping a GIF opens SlimDownGifActivity with that exercise's
 * drawable, duration and text. onCreate must run first, because it sets the static start time, the
 * sound pool and the views the timer methods use.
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
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.InterstitialAd;

import es.dmoral.toasty.Toasty;

import java.util.Locale;

public class SlimDownExpertDaysActivity extends AppCompatActivity {
    private final String TAG = SlimDownExpertDaysActivity.class.getSimpleName();
    Intent intent;
    String dayDestext,Day;
    TextView cardBTapText,cardBtimerDescText,cardBdescriptionText;
    Button cardBaddBtn,cardBstartBtn,cardBresetBtn;
ProgressBar cardBmainProgress;
    int mProgressStatus;
    Handler mHandler = new Handler();

    /**
     * Created anew by each startTimer call, and stays null until the first start, which is why
     * onDestroy checks it before cancelling.
     */
    CountDownTimer cardBCountDownTimer;
    Vibrator vibrator;

    ImageView cardbgif1,cardbgif2,cardbgif3,cardbgif4,cardbgif5,cardbgif6;

    /**
     * True only between startTimer and the next pauseTimer or onFinish; it decides whether the
     * start button pauses or starts, and whether resetTimer plays the reset sound.
     */
    boolean cardBTimerRunning;
    /**
     * maxValue is the day's duration in seconds and sets both the timer length and the progress
     * bar maximum in onCreate; the six per-exercise values are only forwarded to the detail screen
     * by the gif click handlers.
     */
    int maxValue,squatsMaxValue,lungesMaxValue,plankMaxValue,dkbMaxValue,pushupsMaxValue,gbMaxValue;

    String squatstext,lungestext,planktext,dktext,putext,gbtext;
    Dialog myDialog;

    String BtimerDescText;
    String crunchesText,legRaiseText,bicycleCrunchesText;

    /**
     * Static, so every instance of this activity shares it and the most recent onCreate decides
     * its value; resetTimer uses it to restore the full duration.
     */
    private static long START_TIME_IN_MILLIS;
    /**
     * Remaining time in milliseconds; onTick updates it and pauseTimer leaves it untouched, so the
     * next startTimer resumes from where the countdown stopped.
     */
    private long timeLeftIMillis;

    /**
     * Assigned only when ads have not been removed; otherwise it stays null and the calls that use
     * it throw, which their catch blocks absorb.
     */
    private InterstitialAd interstitialAd;

    TextView CaloriesText, MinutesText, WorkoutsText, ExerciseText, CongratsText;

    // SKU for our product: the Remove_ads
    private String skuRemoveAds = "remove_ads";

    /**
     * Read once in onCreate from the "AdsRemoved" preferences file; false when no value is stored,
     * so ads load by default.
     */
    Boolean adsRemoved;

    /**
     * One pool plays the three short cues; start, finish and reset hold the sound IDs returned by
     * load and are passed to play later.
     */
    private SoundPool soundPool;
    private int start;
    private int finish;
    private int reset;

    /**
     * Resets the countdown first, so no timer keeps running after the screen is left.
     */
    @Override
    public void onBackPressed() {
        resetTimer();

        try{
            // When an ad is loaded, this press only shows it and does not close the screen; the
            // user must press back again to leave.
            if(interstitialAd.isAdLoaded()){
                interstitialAd.show();
            }
            else {
                super.onBackPressed();
            }}catch (Exception e){
            e.printStackTrace();
            super.onBackPressed();
        }

    }
    /**
     * Resets and tries to show the ad, then calls onBackPressed, which resets again and makes its
     * own ad check before navigating back; returning true marks the up navigation as handled.
     */
    public boolean onSupportNavigateUp(){
        resetTimer();
        try {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        onBackPressed();
        return true;
    }

    /**
     * Sets up the toolbar, sounds, GIFs, fonts and timer from the intent extras, then wires the
     * two buttons; the timer stays idle until the start button is tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slim_down_expert_days);
        cardBmainProgress = findViewById(R.id.cardBmainProgress);
        // The progress bar is hidden here and nothing in the countdown path shows it again, so the
        // visible timer is the text in cardBtimerDescText.
        cardBmainProgress.setVisibility(View.INVISIBLE);
        intent = getIntent();
        // The day label is required: it is the toolbar title and the key that onFinish uses to
        // choose which completion flag to write.
        Day =intent.getExtras().getString("Day");

        Toolbar toolbar = findViewById(R.id.mCustomToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setIcon(getDrawable(R.drawable.expert_toolbar_image));
        // The leading space separates the title text from the toolbar icon set just above.
        getSupportActionBar().setTitle(" "+Day);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        myDialog = new Dialog(this);

        cardbgif1 = findViewById(R.id.cardbgif1);
        cardbgif2 = findViewById(R.id.cardbgif2);
        cardbgif3 = findViewById(R.id.cardbgif3);
        cardbgif4 = findViewById(R.id.cardbgif4);
        cardbgif5 = findViewById(R.id.cardbgif5);
        cardbgif6 = findViewById(R.id.cardbgif6);

        squatstext =getResources().getString(R.string.ProgBSquatsDetail);
        lungestext =getResources().getString(R.string.ProgBLungesDetail);
        planktext =getResources().getString(R.string.ProgBPlankDetail);
        dktext =getResources().getString(R.string.ProgBDonkeyKickbacksDetail);
        putext =getResources().getString(R.string.ProgBPushUpsDetail);
        gbtext =getResources().getString(R.string.ProgBGluteBridgeDetail);
        crunchesText =getResources().getString(R.string.ProgCCrunchesDetail);
        legRaiseText =getResources().getString(R.string.ProgCLegRaiseDetail);
        bicycleCrunchesText =getResources().getString(R.string.ProgCBicycleCrunchDetail);
        vibrator=(Vibrator) getSystemService(VIBRATOR_SERVICE);

///Ads
        adsRemoved=  getInAppPurchasesValues(SlimDownExpertDaysActivity.this,"AdsRemoved",skuRemoveAds);
        if(!adsRemoved)
        {
            LoadInterstitialAd();
        }
        else{
            Log.d("facebook", "onCreate: Ads not loading");
        }

        // API 21 and later builds the pool with sonification audio attributes; older devices use
        // the deprecated constructor on the music stream. Both allow two sounds at once.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool=new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(audioAttributes).build();
        }else{
            soundPool=new SoundPool(2,AudioManager.STREAM_MUSIC,0);
        }
        // Each load returns an ID immediately, and the sound decodes in the background, so a play
        // call made before decoding finishes can stay silent.
        start=soundPool.load(this,R.raw.start,1);
        finish=soundPool.load(this,R.raw.finish,1);
        reset=soundPool.load(this,R.raw.reset,1);

        // Each of the six image views gets its exercise as an animated GIF, with the same drawable
        // shown as a still placeholder until the GIF is ready, and the source cached on disk.
        Glide
                .with(this)
                .load(R.drawable.crunches)
                .asGif()
                .placeholder(R.drawable.crunches)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif1);

        Glide
                .with(this)
                .load(R.drawable.legraise)
                .asGif()
                .placeholder(R.drawable.legraise)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif2);

        Glide
                .with(this)
                .load(R.drawable.plank)
                .asGif()
                .placeholder(R.drawable.plank)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif3);

        Glide
                .with(this)
                .load(R.drawable.bicyclecrunches)
                .asGif()
                .placeholder(R.drawable.bicyclecrunches)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif4);

        Glide
                .with(this)
                .load(R.drawable.pushups)
                .asGif()
                .placeholder(R.drawable.pushups)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif5);

        Glide
                .with(this)
                .load(R.drawable.glutebridgefemale)
                .asGif()
                .placeholder(R.drawable.glutebridgefemale)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif6);

        cardBstartBtn=findViewById(R.id.cardBstartBtn);
        cardBresetBtn=findViewById(R.id.cardBresetBtn);
        cardBdescriptionText=findViewById(R.id.cardBdescriptionText);
        cardBTapText=findViewById(R.id.cardBTapText);
        cardBtimerDescText=findViewById(R.id.cardBtimerDescText);

////Typefaces
        Typeface latoRegular = Typeface.createFromAsset(getAssets(),"fonts/Lato-Regular.ttf");
        Typeface ubuntuRegular = Typeface.createFromAsset(getAssets(),"fonts/ubuntu-regular.ttf");
        Typeface latoBold = Typeface.createFromAsset(getAssets(),"fonts/Lato-Bold.ttf");

        // Bundle.getInt returns 0 for a missing key, and a 0 duration gives a countdown that
        // finishes almost as soon as it starts.
        maxValue =intent.getExtras().getInt("maxValue");
        dayDestext =intent.getExtras().getString("dayDesText");
        BtimerDescText =intent.getExtras().getString("timerText");
        squatsMaxValue =intent.getExtras().getInt("squatsMaxValue");
        lungesMaxValue =intent.getExtras().getInt("lungesMaxValue");
        plankMaxValue =intent.getExtras().getInt("plankMaxValue");
        dkbMaxValue =intent.getExtras().getInt("dkbMaxValue");
        pushupsMaxValue =intent.getExtras().getInt("pushupsMaxValue");
        gbMaxValue =intent.getExtras().getInt("gbMaxValue");



        cardBstartBtn.setTypeface(latoBold);
        cardBresetBtn.setTypeface(latoBold);
        cardBdescriptionText.setText(dayDestext);
        cardBdescriptionText.setTypeface(latoBold);
        cardBTapText.setTypeface(latoBold);
        cardBtimerDescText.setTypeface(latoBold);
        cardBmainProgress.setMax(maxValue);
        // Int seconds are converted to milliseconds before widening to long; for example, maxValue
        // 45 gives 45000 ms, which updateCountDownText shows as "00:45".
        START_TIME_IN_MILLIS =maxValue*1000;
        timeLeftIMillis = START_TIME_IN_MILLIS;


////Buttons Click Listener
        cardBstartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardBTimerRunning){
                    pauseTimer();
                }else{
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

        // Shows the full duration in mm:ss before the first start.
        updateCountDownText();
    }
/////Timer Function
    private void startTimer(){
        cardBstartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pauseicon,0);

        soundPool.play(start,1,1,0,0,1);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // On API 26 and later a one-shot effect of 1000 ms runs at amplitude 5 on the 1 to 255
            // scale; older devices use the plain duration call.
            vibrator.vibrate(VibrationEffect.createOneShot(1000,5));
        }else{
            vibrator.vibrate(1000);
        }

        // Ticks every 1000 ms; each tick stores the remaining time and refreshes the mm:ss text.
        cardBCountDownTimer=new CountDownTimer(timeLeftIMillis,1000){

            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftIMillis=millisUntilFinished;
                updateCountDownText();

            }

            @Override
            public void onFinish() {


                soundPool.play(finish,1,1,0,0,1);
                cardBTimerRunning=false;
                cardBstartBtn.setText("Start");
                cardBstartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.playicon,0);
                // Shows "00:00" at the moment of completion, although resetTimer a few lines later
                // restores the full duration on screen.
                timeLeftIMillis=0;
                updateCountDownText();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    vibrator.vibrate(VibrationEffect.createOneShot(1000,5));
                }else{
                    vibrator.vibrate(1000);
                }

                Toasty.success(getApplicationContext(),"Completed",Toast.LENGTH_SHORT).show();
                // cardBTimerRunning is already false here, so resetTimer takes its silent branch:
                // no reset sound and no second cancel.
                resetTimer();

                try{
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }}
                catch (Exception e){
                    e.printStackTrace();
                }

                // Each case writes "yes" under "slimdowndayexpert<N>Completed" in the default
                // SharedPreferences and commits synchronously; labels without a case, such as "Day
                // 7", write nothing.
                switch (Day) {
                    case "Day 1":
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("slimdowndayexpert1Completed", "yes");
                        editor.commit();
                        Log.d("shared", "onFinish: Shared Added");
                        break;
                    case "Day 2":
                        SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor2 = prefs2.edit();
                        editor2.putString("slimdowndayexpert2Completed", "yes");
                        editor2.commit();
                        break;
                    case "Day 3":
                        SharedPreferences prefs3 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor3 = prefs3.edit();
                        editor3.putString("slimdowndayexpert3Completed", "yes");
                        editor3.commit();
                        break;
                    case "Day 4":
                        SharedPreferences prefs4 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor4 = prefs4.edit();
                        editor4.putString("slimdowndayexpert4Completed", "yes");
                        editor4.commit();
                        break;
                    case "Day 5":
                        SharedPreferences prefs5 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor5 = prefs5.edit();
                        editor5.putString("slimdowndayexpert5Completed", "yes");
                        editor5.commit();
                        break;
                    case "Day 6":
                        SharedPreferences prefs6 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor6 = prefs6.edit();
                        editor6.putString("slimdowndayexpert6Completed", "yes");
                        editor6.commit();
                        break;
                    case "Day 8":
                        SharedPreferences prefs8 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor8 = prefs8.edit();
                        editor8.putString("slimdowndayexpert8Completed", "yes");
                        editor8.commit();
                        break;
                    case "Day 9":
                        SharedPreferences prefs9 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor9 = prefs9.edit();
                        editor9.putString("slimdowndayexpert9Completed", "yes");
                        editor9.commit();
                        break;
                    case "Day 10":
                        SharedPreferences prefs10 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor10 = prefs10.edit();
                        editor10.putString("slimdowndayexpert10Completed", "yes");
                        editor10.commit();
                        break;
                    case "Day 11":
                        SharedPreferences prefs11 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor11 = prefs11.edit();
                        editor11.putString("slimdowndayexpert11Completed", "yes");
                        editor11.commit();
                        break;
                    case "Day 12":
                        SharedPreferences prefs12 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor12 = prefs12.edit();
                        editor12.putString("slimdowndayexpert12Completed", "yes");
                        editor12.commit();
                        break;
                    case "Day 13":
                        SharedPreferences prefs13 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor13 = prefs13.edit();
                        editor13.putString("slimdowndayexpert13Completed", "yes");
                        editor13.commit();
                        break;
                    case "Day 15":
                        SharedPreferences prefs15 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor15 = prefs15.edit();
                        editor15.putString("slimdowndayexpert15Completed", "yes");
                        editor15.commit();
                        break;
                    case "Day 16":
                        SharedPreferences prefs16 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor16 = prefs16.edit();
                        editor16.putString("slimdowndayexpert16Completed", "yes");
                        editor16.commit();
                        break;
                    case "Day 17":
                        SharedPreferences prefs17 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor17 = prefs17.edit();
                        editor17.putString("slimdowndayexpert17Completed", "yes");
                        editor17.commit();
                        break;
                    case "Day 18":
                        SharedPreferences prefs18 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor18 = prefs18.edit();
                        editor18.putString("slimdowndayexpert18Completed", "yes");
                        editor18.commit();
                        break;
                    case "Day 19":
                        SharedPreferences prefs19 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor19 = prefs19.edit();
                        editor19.putString("slimdowndayexpert19Completed", "yes");
                        editor19.commit();
                        break;
                    case "Day 20":
                        SharedPreferences prefs20 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor20 = prefs20.edit();
                        editor20.putString("slimdowndayexpert20Completed", "yes");
                        editor20.commit();
                        break;
                    case "Day 22":
                        SharedPreferences prefs22 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor22 = prefs22.edit();
                        editor22.putString("slimdowndayexpert22Completed", "yes");
                        editor22.commit();
                        break;
                    case "Day 23":
                        SharedPreferences prefs23 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor23 = prefs23.edit();
                        editor23.putString("slimdowndayexpert23Completed", "yes");
                        editor23.commit();
                        break;
                    case "Day 24":
                        SharedPreferences prefs24 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor24 = prefs24.edit();
                        editor24.putString("slimdowndayexpert24Completed", "yes");
                        editor24.commit();
                        break;
                    case "Day 25":
                        SharedPreferences prefs25 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor25 = prefs25.edit();
                        editor25.putString("slimdowndayexpert25Completed", "yes");
                        editor25.commit();
                        break;
                    case "Day 26":
                        SharedPreferences prefs26 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor26 = prefs26.edit();
                        editor26.putString("slimdowndayexpert26Completed", "yes");
                        editor26.commit();
                        break;
                    case "Day 27":
                        SharedPreferences prefs27 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor27 = prefs27.edit();
                        editor27.putString("slimdowndayexpert27Completed", "yes");
                        editor27.commit();
                        break;
                    case "Day 29":
                        SharedPreferences prefs29 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor29 = prefs29.edit();
                        editor29.putString("slimdowndayexpert29Completed", "yes");
                        editor29.commit();
                        break;
                    case "Day 30":
                        SharedPreferences prefs30 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor30 = prefs30.edit();
                        editor30.putString("slimdowndayexpert30Completed", "yes");
                        editor30.commit();
                        break;
                }

                // The summary dialog appears only after the day-30 flag is stored, and it does not
                // depend on whether an ad was shown.
                if (Day.equals("Day 30")){
                    showPopUp();
                }

            }
        }.start();
        // These flags are set after start() so the button reads "Pause" and the reset button is
        // offered while the countdown runs.
        cardBTimerRunning = true;
        cardBstartBtn.setText("Pause");
        cardBresetBtn.setVisibility(View.VISIBLE);
    }


    /**
     * Only called while a countdown exists, so cardBCountDownTimer is non-null; cancelling it
     * keeps timeLeftIMillis at the last tick value for a later resume.
     */
    private void pauseTimer(){
        cardBstartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.playicon,0);
        cardBCountDownTimer.cancel();
        cardBTimerRunning=false;
        cardBstartBtn.setText("Start");
        cardBresetBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Both branches restore the full duration, hide the reset button and show start; only a
     * running countdown also gets the reset cue and is cancelled through pauseTimer.
     */
    private void resetTimer(){

        if (cardBTimerRunning) {
            soundPool.play(reset,1,1,0,0,1);
            pauseTimer();
            timeLeftIMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
            cardBresetBtn.setVisibility(View.INVISIBLE);
            cardBstartBtn.setVisibility(View.VISIBLE);

        }else {
            timeLeftIMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
            cardBresetBtn.setVisibility(View.INVISIBLE);
            cardBstartBtn.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Formats timeLeftIMillis as minutes and seconds; the remaining milliseconds below one second
     * are dropped.
     */
    private void updateCountDownText(){
        // The cast applies to timeLeftIMillis before the divisions; for example, 90500 ms gives 90
        // s, so minutes = 1 and seconds = 30, and the text reads "01:30".
        int minutes=(int)timeLeftIMillis/1000/60;
        int seconds = (int)timeLeftIMillis/1000%60;

        // The default locale is passed to format, and %02d pads each field to two digits.
        String timeLeftFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes,seconds);
        cardBtimerDescText.setText(timeLeftFormatted);

    }

/////Progress start function

    private void progressStart(){
        cardBstartBtn.setVisibility(View.INVISIBLE);
        mProgressStatus = 0;
        new Thread(new Runnable() {
            public void run() {
                while (mProgressStatus < cardBmainProgress.getMax()) {
                    // Update the progress status
                    mProgressStatus += 1;


                    mHandler.post(new Runnable() {
                        // Update the progress bar
                        @Override
                        public void run() {
                            cardBmainProgress.setProgress(mProgressStatus);
                            if (mProgressStatus == cardBmainProgress.getMax()){
                                Toast.makeText(SlimDownExpertDaysActivity.this, "Completed!", Toast.LENGTH_SHORT).show();
                                cardBmainProgress.setProgress(mProgressStatus);
                                cardBstartBtn.setVisibility(View.VISIBLE);
                                cardBstartBtn.setText("Start Again");
                                mHandler.post(null);
                            }
                        }
                    });

                    // Wait one second between progress steps
                    try {

                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Overwrites the maxValue field with this exercise's value before sending it; the countdown
     * here is unaffected because its start time and progress maximum were fixed in onCreate.
     */
    public void gif1click(View view) {
        maxValue= squatsMaxValue;
        Intent intent = new Intent(this, SlimDownGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.crunches);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText",crunchesText);
        startActivity(intent);
    }
    /**
     * Same pattern as gif1click: it forwards the second GIF's drawable, its duration value and its
     * exercise text.
     */
    public void gif2click(View view) {
        maxValue= lungesMaxValue;
        Intent intent = new Intent(this, SlimDownGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.legraise);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText", legRaiseText);
        startActivity(intent);
    }
    /**
     * Forwards the third GIF's drawable, duration and text to the detail screen.
     */
    public void gif3click(View view) {
        maxValue= plankMaxValue;
        Intent intent = new Intent(this, SlimDownGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.plank);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText", planktext);
        startActivity(intent);
    }
    /**
     * Forwards the fourth GIF's drawable, duration and text.
     */
    public void gif4click(View view) {
        maxValue= dkbMaxValue;
        Intent intent = new Intent(this, SlimDownGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.bicyclecrunches);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText",bicycleCrunchesText );
        startActivity(intent);
    }
    /**
     * Forwards the fifth GIF's drawable, duration and text.
     */
    public void gif5click(View view) {
        maxValue= pushupsMaxValue;
        Intent intent = new Intent(this, SlimDownGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.pushups);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText", putext);
        startActivity(intent);
    }
    /**
     * Forwards the sixth GIF's drawable, duration and text.
     */
    public void gif6click(View view) {
        maxValue= gbMaxValue;
        Intent intent = new Intent(this, SlimDownGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.glutebridgefemale);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText", gbtext);
        startActivity(intent);
    }

    /**
     * Builds the completion dialog on the dialog created in onCreate; setContentView must come
     * first so the findViewById calls on the dialog can find the close text and continue button.
     */
    public void showPopUp(){
        myDialog.setContentView(R.layout.custompopup);
        TextView closeText = myDialog.findViewById(R.id.closeText);
        Button nextButton = myDialog.findViewById(R.id.continueButton);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the difficulty selection screen without dismissing the dialog or finishing
                // this activity.
                Intent intent = new Intent(SlimDownExpertDaysActivity.this, DifficultySelection.class);
                startActivity(intent);
            }
        });

        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        // The transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back presses and outside taps leave it open; only the close text
        // dismisses it.
        myDialog.setCancelable(false);
        myDialog.show();


        // These views are looked up after show() and get fixed summary text and fonts.
        CaloriesText = myDialog.findViewById(R.id.CaloriesText);
        MinutesText = myDialog.findViewById(R.id.MinutesText);
        WorkoutsText = myDialog.findViewById(R.id.WorkoutsText);
        ExerciseText = myDialog.findViewById(R.id.exerciseNameText);
        CongratsText = myDialog.findViewById(R.id.congratsText);

        Typeface bebas = Typeface.createFromAsset(getAssets(),"fonts/bebas.TTF");
        Typeface myriad = Typeface.createFromAsset(getAssets(),"fonts/MyriadPro-Regular.otf");

        CaloriesText.setText("600-1.1k Calories");
        MinutesText.setText("220 Minutes");
        WorkoutsText.setText("6 Workouts");
        ExerciseText.setText("EXPERT LEVEL");
        CongratsText.setText("COMPLETED!");

        CaloriesText.setTypeface(bebas);
        MinutesText.setTypeface(bebas);
        WorkoutsText.setTypeface(bebas);
        ExerciseText.setTypeface(myriad);
        CongratsText.setTypeface(myriad);
    }

    /**
     * Cancels any countdown, frees the sound pool and destroys the ad before the activity goes
     * away.
     */
    @Override
    protected void onDestroy() {
        // A countdown still running would otherwise finish on the destroyed screen.
        if(cardBCountDownTimer != null) {
            cardBCountDownTimer.cancel();
        }
        // Releases every sound loaded in onCreate; play calls made after this would have no
        // effect.
        soundPool.release();
        if(interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /////Interstitial Ad Code/////////
    private void LoadInterstitialAd(){
        // Creates the ad with the placement ID from string resources and starts loading it; the
        // show calls elsewhere check isAdLoaded, so nothing is shown until loading completes.
        interstitialAd = new InterstitialAd(this,getResources().getString(R.string.FAN_Interstitial));
        interstitialAd.loadAd();
    }

    ////In-App Purchases Query
    private Boolean getInAppPurchasesValues(Context context, String preferencesName, String key) {
        // Opens a private preferences file named by preferencesName and returns the boolean stored
        // under key, or false when it is absent.
        SharedPreferences sharedPref = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(key, false);

    }

}
