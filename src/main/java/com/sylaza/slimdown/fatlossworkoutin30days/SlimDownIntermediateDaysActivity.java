/*
 * Runs one day of the intermediate workout. It reads the day label, a session length in seconds
 * and the length for each exercise from the launching Intent, then shows six looping exercise GIFs
 * and one countdown for the whole session. The start button switches between startTimer and
 * pauseTimer, which share timeLeftIMillis so a paused countdown resumes where it stopped, and
 * resetTimer puts back the full START_TIME_IN_MILLIS. When the countdown ends it plays a sound,
 * vibrates, may show an interstitial ad, saves the day as completed in default SharedPreferences,
 * and on "Day 30" opens a summary dialog. Tapping a GIF opens SlimDownGifActivity with that card's
 * GIF, text and length.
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

/**
 * All view references and timer state are fields because the anonymous listeners and the
 * CountDownTimer built in onCreate and startTimer read and write them after those methods return.
 */
public class SlimDownIntermediateDaysActivity extends AppCompatActivity {
    /**
     * Label such as "Day 1" from the "Day" extra; it is the toolbar title and also picks which
     * completion key onFinish writes.
     */
    String Day;
    Intent intent;
    /**
     * Created only when ads have not been removed and null otherwise, which is why each use sits
     * inside a try block or behind a null check.
     */
    private InterstitialAd interstitialAd;
    private final String TAG = SlimDownIntermediateDaysActivity.class.getSimpleName();
    /**
     * Read once in onCreate from a private prefs file; false when no purchase flag is stored.
     */
    Boolean adsRemoved;
    private SoundPool soundPool;
    /**
     * start, finish and reset hold the sound IDs returned by SoundPool.load, not raw resource IDs;
     * play needs these IDs.
     */
    private int start;
    Vibrator vibrator;
    private int finish;
    private int reset;
    Dialog myDialog;
    TextView CaloriesText, MinutesText,WorkoutsText,ExerciseText,CongratsText;
    Handler mHandler = new Handler();
    ImageView cardbgif1,cardbgif2,cardbgif3,cardbgif4,cardbgif5,cardbgif6;
    private String skuRemoveAds = "remove_ads";
    String dayDestext;
    /**
     * maxValue is the whole session length in seconds; the other six are lengths for single
     * exercises that are only passed on to the GIF screen.
     */
    int maxValue,squatsMaxValue,lungesMaxValue,plankMaxValue,dkbMaxValue,pushupsMaxValue,gbMaxValue;
    int mProgressStatus;
    String BtimerDescText,planktext,squatstext,putext,dktext,lungestext,gbtext,crunchesText,legRaiseText;
    /**
     * Static, so it is shared by every instance of this activity and holds whatever the most
     * recent onCreate computed.
     */
    private static long START_TIME_IN_MILLIS;
    Button cardBstartBtn,cardBresetBtn,cardBaddBtn;
    CountDownTimer cardBCountDownTimer;
    TextView cardBdescriptionText,cardBTapText;
    /**
     * True only from startTimer until the next pause, reset or finish; the start button's listener
     * uses it to choose between pausing and starting.
     */
    boolean cardBTimerRunning;
    TextView cardBtimerDescText;
    ProgressBar cardBmainProgress;
    /**
     * Milliseconds left in the current countdown; kept across pauses so a new CountDownTimer can
     * start from it.
     */
    private long timeLeftIMillis;

    @Override
    public void onBackPressed() {
        // Cancels a running countdown and rewinds it before anything else, so no tick or finish
        // callback fires while the ad or the previous screen is showing.
        resetTimer();
        try{
            // A loaded ad is shown instead of leaving, so this screen stays open behind it; with
            // no loaded ad the default back handling finishes the activity.
            if(interstitialAd.isAdLoaded()){
                interstitialAd.show();
            }else {
                super.onBackPressed();
            }
        }catch (Exception e){
            // When ads were removed interstitialAd is null and isAdLoaded throws, so the catch
            // gives the normal back action in that case.
            e.printStackTrace();
            super.onBackPressed();
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        resetTimer();
        try{
            // The same ad check is made here and again inside onBackPressed below.
            if(interstitialAd.isAdLoaded()){
                interstitialAd.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The up arrow goes through onBackPressed, which resets the timer again and either shows
        // the ad or leaves; returning true marks the navigation as handled.
        onBackPressed();

        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slim_down_intermediate_days);
//       Progress Bar Find
        cardBmainProgress=findViewById(R.id.cardBmainProgress);
        // The bar stays hidden on this screen; the countdown text is the visible timer, though the
        // bar's max is still set from maxValue further down.
        cardBmainProgress.setVisibility(View.INVISIBLE);
//       get Day
        intent=getIntent();
        // getExtras must not be null. If the "Day" extra is missing, Day is null, and the switch
        // on it in onFinish throws NullPointerException, since Java cannot switch on a null
        // String.
        Day=intent.getExtras().getString("Day");
// Custom Toolbar
        Toolbar toolbar=findViewById(R.id.mCustomToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setIcon(getDrawable(R.drawable.intermediate_toolbar_image));
        // The leading space keeps the title apart from the toolbar icon.
        getSupportActionBar().setTitle(" "+Day);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
// Find popup
        myDialog = new Dialog(this);
// Find gif
        cardbgif1=findViewById(R.id.cardbgif1);
        cardbgif2=findViewById(R.id.cardbgif2);
        cardbgif3=findViewById(R.id.cardbgif3);
        cardbgif4=findViewById(R.id.cardbgif4);
        cardbgif5=findViewById(R.id.cardbgif5);
        cardbgif6=findViewById(R.id.cardbgif6);
//Get text of exercises
        squatstext=getResources().getString(R.string.ProgBSquatsDetail);
        lungestext=getResources().getString(R.string.ProgBLungesDetail);
        planktext=getResources().getString(R.string.ProgBPlankDetail);
        dktext=getResources().getString(R.string.ProgBDonkeyKickbacksDetail);
        putext=getResources().getString(R.string.ProgBPushUpsDetail);
        gbtext=getResources().getString(R.string.ProgBGluteBridgeDetail);
        crunchesText=getResources().getString(R.string.ProgCCrunchesDetail);
        legRaiseText=getResources().getString(R.string.ProgCLegRaiseDetail);
//////////////////////////////////////////////////////Set up vibrator///////////////////////////////////////
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
//////////////////////////////////////////////////////FAN Ad ///////////////////////////////////////
        adsRemoved=getInAppPurchasesValues(this,"AdsRemoved",skuRemoveAds);
        if(!adsRemoved){
            LoadInterstitialAd();
        }else {
            Log.d("facebook","onCreate: Ads not loading");
        }
/////////////////////////SoundPool////////////////////////////////////////////////////////
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            // At most two sounds play at the same time.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttributes)
                    .build();
        }
        else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }
        // load returns an ID at once while decoding goes on in the background, so a play call made
        // before decoding ends can stay silent.
        start = soundPool.load(this, R.raw.start, 1);
        finish = soundPool.load(this, R.raw.finish, 1);
        reset = soundPool.load(this, R.raw.reset, 1);
//////////////////////////////////////////GIF Loading////////////////////////////////////////////
        Glide.with(this)
                .load(R.drawable.crunches)
                .asGif()
                .placeholder(R.drawable.crunches)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif1);
        Glide.with(this)
                .load(R.drawable.legraise)
                .asGif()
                .placeholder(R.drawable.legraise)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif2);
        Glide.with(this)
                .load(R.drawable.plank)
                .asGif()
                .placeholder(R.drawable.plank)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif3);
        Glide.with(this)
                .load(R.drawable.donkey_kickbacks)
                .asGif()
                .placeholder(R.drawable.donkey_kickbacks)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif4);
        Glide.with(this)
                .load(R.drawable.pushups)
                .asGif()
                .placeholder(R.drawable.pushups)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif5);
        Glide.with(this)
                .load(R.drawable.glutebridgefemale)
                .asGif()
                .placeholder(R.drawable.glutebridgefemale)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif6);
///////////////////////////////////////////Card B Timer///////////////////////////////////////////////
//        findviewByIds
        cardBstartBtn=findViewById(R.id.cardBstartBtn);
        cardBresetBtn=findViewById(R.id.cardBresetBtn);
        cardBdescriptionText=findViewById(R.id.cardBdescriptionText);
        cardBTapText=findViewById(R.id.cardBTapText);
        cardBtimerDescText=findViewById(R.id.cardBtimerDescText);
//        create typeface
        Typeface.createFromAsset(getAssets(),"fonts/Lato-Regular.ttf");
        Typeface.createFromAsset(getAssets(),"fonts/ubuntu-regular.ttf");
        Typeface latoBold=Typeface.createFromAsset(getAssets(),"fonts/Lato-Bold.ttf");
//        get values
        maxValue=intent.getExtras().getInt("maxValue");
        dayDestext=intent.getExtras().getString("dayDesText");
        BtimerDescText=intent.getExtras().getString("timerText");
        squatsMaxValue=intent.getExtras().getInt("squatsMaxValue");
        lungesMaxValue=intent.getExtras().getInt("lungesMaxValue");
        plankMaxValue=intent.getExtras().getInt("plankMaxValue");
        dkbMaxValue=intent.getExtras().getInt("dkbMaxValue");
        pushupsMaxValue=intent.getExtras().getInt("pushupsMaxValue");
        gbMaxValue=intent.getExtras().getInt("gbMaxValue");
//        set values
        cardBstartBtn.setTypeface(latoBold);
        cardBresetBtn.setTypeface(latoBold);
        cardBdescriptionText.setText(dayDestext);
        cardBdescriptionText.setTypeface(latoBold);
        cardBTapText.setTypeface(latoBold);
        cardBtimerDescText.setTypeface(latoBold);
        // Uses seconds as progress units, the same value the countdown is built from.
        cardBmainProgress.setMax(maxValue);
        // Seconds to milliseconds: a maxValue of 45 gives 45000 ms, shown as 00:45.
        START_TIME_IN_MILLIS=maxValue*1000;
        // Starts at the full length so the first tap on start runs the whole session.
        timeLeftIMillis=START_TIME_IN_MILLIS;
        cardBstartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button both starts and pauses, choosing by cardBTimerRunning.
                if(cardBTimerRunning){
                    pauseTimer();
                }else {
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
        // Shows the full time before anything starts, for example 01:30 for a maxValue of 90.
        updateCountDownText();
    }

//    CountDown Timer Start Method
    private void startTimer(){
        // Changes the button's right-hand icon to pause while the countdown runs.
        cardBstartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pauseicon,0);
        // Plays the start cue at full volume on both channels, priority 0, no loop, normal rate.
        soundPool.play(start, 1,1,0,0,1);
        // VibrationEffect exists from API 26, and amplitude 5 on its 1 to 255 scale gives a weak
        // one-second buzz; older devices get a plain one-second vibration.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(1000,5));
        } else {
            vibrator.vibrate(1000);
        }
        // A new timer is built from timeLeftIMillis on each start, so after a pause it runs only
        // the time that was left, ticking every 1000 ms.
        cardBCountDownTimer=new CountDownTimer(timeLeftIMillis,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saving the remaining time on each tick is what lets a pause resume correctly;
                // the saved value lags by at most one tick interval.
                timeLeftIMillis=millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                soundPool.play(finish, 1,1,0,0,1);
                // Cleared first so that resetTimer below takes its quiet branch, with no reset
                // sound and no second cancel.
                cardBTimerRunning=false;
                cardBstartBtn.setText("Start");
                cardBstartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.playicon,0);
                // Sets 00:00, which resetTimer replaces with the full time later in this same
                // callback.
                timeLeftIMillis=0;
                updateCountDownText();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(1000,5));
                } else {
                    vibrator.vibrate(1000);
                }
                Toasty.success(getApplicationContext(), "Completed", Toast.LENGTH_SHORT).show();
                // Rewinds to the full length and hides the reset button so the day can be run
                // again from the start.
                resetTimer();
                // Shows the ad if one has loaded. With ads removed interstitialAd is null and the
                // exception is caught, so the completion flag below is still written.
                try{
                    if(interstitialAd.isAdLoaded()){
                        interstitialAd.show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Writes "yes" under a per-day key in default SharedPreferences; a Day value with
                // no matching case, such as "Day 7", stores nothing.
                switch (Day){
                    case "Day 1":
                        SharedPreferences shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor = shared.edit();
                        editor.putString("slimdowndayintermediate1Completed","yes");
                        // commit writes to storage before it returns, so the flag is saved even if
                        // the screen closes right after.
                        editor.commit();
                        Log.d("shared","onFinish: Shared Added");
                        break;
                    case "Day 2":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate2Completed","yes");
                        editor.commit();
                        break;
                    case "Day 3":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate3Completed","yes");
                        editor.commit();
                        break;
                    case "Day 4":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate4Completed","yes");
                        editor.commit();
                        break;
                    case "Day 5":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate5Completed","yes");
                        editor.commit();
                        break;
                        case "Day 6":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate6Completed","yes");
                        editor.commit();
                        break;
                    case "Day 8":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate8Completed","yes");
                        editor.commit();
                        break;
                        case "Day 9":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate9Completed","yes");
                        editor.commit();
                        break;
                    case "Day 10":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate10Completed","yes");
                        editor.commit();
                        break;
                    case "Day 11":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate11Completed","yes");
                        editor.commit();
                        break;
                    case "Day 12":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate12Completed","yes");
                        editor.commit();
                        break;
                    case "Day 13":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate13Completed","yes");
                        editor.commit();
                        break;
                        case "Day 15":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate15Completed","yes");
                        editor.commit();
                        break;
                    case "Day 16":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate16Completed","yes");
                        editor.commit();
                        break;
                    case "Day 17":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate17Completed","yes");
                        editor.commit();
                        break;
                    case "Day 18":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate18Completed","yes");
                        editor.commit();
                        break;
                    case "Day 19":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate19Completed","yes");
                        editor.commit();
                        break;
                    case "Day 20":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate20Completed","yes");
                        editor.commit();
                        break;
                    case "Day 22":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate22Completed","yes");
                        editor.commit();
                        break;
                    case "Day 23":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate23Completed","yes");
                        editor.commit();
                        break;
                    case "Day 24":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate24Completed","yes");
                        editor.commit();
                        break;
                    case "Day 25":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate25Completed","yes");
                        editor.commit();
                        break;
                    case "Day 26":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate26Completed","yes");
                        editor.commit();
                        break;
                    case "Day 27":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate27Completed","yes");
                        editor.commit();
                        break;
                    case "Day 29":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate29Completed","yes");
                        editor.commit();
                        break;
                    case "Day 30":
                        shared= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = shared.edit();
                        editor.putString("slimdowndayintermediate30Completed","yes");
                        editor.commit();
                        break;
                }
                // Only the last day opens the summary dialog, and only after its flag has been
                // written.
                if(Day.equals("Day 30")){
                    showPopUp();
                }
            }
        }.start();
        // Set after start so that the next tap on the button pauses instead of creating a second
        // timer.
        cardBTimerRunning=true;
        cardBstartBtn.setText("Pause");
        // The reset button appears once a session has begun.
        cardBresetBtn.setVisibility(View.VISIBLE);
    }
//    Pause Timer
    private void pauseTimer() {
        // The icon goes back to play because the next tap starts again.
        cardBstartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.playicon,0);
        // cancel stops the ticks but leaves timeLeftIMillis at the last tick's value, so
        // startTimer continues from there. It needs a timer already built by startTimer.
        cardBCountDownTimer.cancel();
        cardBTimerRunning=false;
        cardBstartBtn.setText("Start");
        cardBresetBtn.setVisibility(View.VISIBLE);
    }
//    Reset Timer
    private void resetTimer() {
        // Only a running countdown gets the reset sound and a pause; both branches then restore
        // the full time, hide reset and show start.
        if(cardBTimerRunning) {
            soundPool.play(reset, 1,1,0,0,1);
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
//Update On CountDown Timer
    private void updateCountDownText() {
        // Splits whole seconds into minutes and seconds: 95000 ms is 95 s, giving 1 and 35, shown
        // as 01:35. Leftover milliseconds are dropped, so 95999 ms also shows 01:35.
        int minutes=(int) timeLeftIMillis/1000/60;
        int second=(int) timeLeftIMillis/1000%60;
        // %02d pads each part to two digits, and the device locale decides how the digits are
        // written.
        String timeLeftFormatted=String.format(Locale.getDefault(), "%02d:%02d",minutes,second);
        cardBtimerDescText.setText(timeLeftFormatted);

    }

    private void progressStart() {
        cardBstartBtn.setVisibility(View.INVISIBLE);

        mProgressStatus = 0;
        new Thread(new Runnable() {
            public void run() {
                while (mProgressStatus < cardBmainProgress.getMax()) {
                    mProgressStatus += 1;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cardBmainProgress.setProgress(mProgressStatus);
                            if (mProgressStatus == cardBmainProgress.getMax()) {
                                Toast.makeText(SlimDownIntermediateDaysActivity.this, "Completed!", Toast.LENGTH_SHORT).show();
                                cardBmainProgress.setProgress(mProgressStatus);
                                cardBstartBtn.setVisibility(View.VISIBLE);
                                cardBstartBtn.setText("Start Again");
                                mHandler.post(null);


                            }
                        }
                    });

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

//    on gif1click
    public void gif1click(View v){
        // Changes maxValue, which the session countdown no longer reads after onCreate, so the
        // timer on this screen keeps its length. The GIF screen gets a drawable ID, a length in
        // seconds and the text to show.
        maxValue=squatsMaxValue;
        // A new Intent each time, so extras from an earlier tap never carry over.
        Intent intent=new Intent(this,SlimDownGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.crunches);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText",crunchesText);
        startActivity(intent);

    }
    //    on gif2click

    public void gif2click(View v){

        // Second card: passes lungesMaxValue as the length, in the same way as the first card.
        maxValue=lungesMaxValue;
        Intent intent=new Intent(this,SlimDownGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.legraise);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText",legRaiseText);
        startActivity(intent);

    }
//    on gif3click

    public void gif3click(View v){
        // Third card: passes plankMaxValue and the plank text.
        maxValue=plankMaxValue;
        Intent intent=new Intent(this,SlimDownGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.plank);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText",planktext);
        startActivity(intent);

    }
    //    on gif4click

    public void gif4click(View v){
        // Fourth card: passes dkbMaxValue and the donkey kickbacks text.
        maxValue=dkbMaxValue;
        Intent intent=new Intent(this,SlimDownGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.donkey_kickbacks);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText",dktext);
        startActivity(intent);

    }
//    on gif5click

    public void gif5click(View v){
        // Fifth card: passes pushupsMaxValue and the push-ups text.
        maxValue=pushupsMaxValue;
        Intent intent=new Intent(this,SlimDownGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.pushups);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText",putext);
        startActivity(intent);
    }
//    on gif6click

    public void gif6click(View v){
        // Sixth card: passes gbMaxValue and the glute bridge text.
        maxValue=gbMaxValue;
        Intent intent=new Intent(this,SlimDownGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.glutebridgefemale);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText",gbtext);
        startActivity(intent);

    }
    public void showPopUp() {
        // The content must be set before the findViewById calls below, which search the dialog's
        // own layout.
        myDialog.setContentView(R.layout.custompopup);
        TextView closeText = myDialog.findViewById(R.id.closeText);
        Button continueButton = myDialog.findViewById(R.id.continueButton);
        // Opens the difficulty selection on top without closing this screen or the dialog.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotoDifficultySelection=new Intent(SlimDownIntermediateDaysActivity.this,DifficultySelection.class);
                startActivity(gotoDifficultySelection);
            }
        });
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing keeps the Dialog object, so a later showPopUp can set it up and show
                // it again.
                myDialog.dismiss();
            }
        });
        // A transparent window background means only the shape drawn by the layout shows, with no
        // default dialog frame around it.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do nothing; closeText is the only way to dismiss the
        // dialog.
        myDialog.setCancelable(false);
        myDialog.show();
        // These lookups come after show, but the content view was already set above, so they find
        // the popup's views.
        CaloriesText=myDialog.findViewById(R.id.CaloriesText);
        MinutesText=myDialog.findViewById(R.id.MinutesText);
        WorkoutsText=myDialog.findViewById(R.id.WorkoutsText);
        ExerciseText=myDialog.findViewById(R.id.exerciseNameText);
        CongratsText=myDialog.findViewById(R.id.congratsText);
        // Both fonts are read from assets again each time showPopUp runs.
        final Typeface bebas= Typeface.createFromAsset(getAssets(), "fonts/bebas.TTF");
        final Typeface myriad =Typeface.createFromAsset(this.getAssets(), "fonts/MyriadPro-Regular.otf");
        // Fixed summary figures for the whole intermediate level; nothing here is computed from
        // the sessions run.
        CaloriesText.setText("600-1.1k Calories");
        MinutesText.setText("220 Minutes");
        WorkoutsText.setText("6 Workouts");
        ExerciseText.setText("INTERMEDIATE LEVEL");
        CongratsText.setText("COMPLETED!");
        CaloriesText.setTypeface(bebas);
        MinutesText.setTypeface(bebas);
        WorkoutsText.setTypeface(bebas);
        ExerciseText.setTypeface(myriad);
        CongratsText.setTypeface(myriad);
    }

    private void LoadInterstitialAd() {

        // The placement ID comes from a string resource. loadAd works in the background, so
        // isAdLoaded stays false until loading succeeds.
        interstitialAd=new InterstitialAd(this,getResources().getString(R.string.FAN_Interstitial));
        interstitialAd.loadAd();

    }
    private Boolean getInAppPurchasesValues(Context context, String myPrefs, String sku){
        // A private prefs file named by myPrefs; a missing key gives false.
        SharedPreferences prefs = context.getSharedPreferences(myPrefs,Context.MODE_PRIVATE);
        return prefs.getBoolean(sku,false);
    }
    @Override
    protected void onDestroy() {
        // A countdown still running would otherwise finish on the destroyed screen.
        if(cardBCountDownTimer!=null){
            cardBCountDownTimer.cancel();
        }
        // Releases the loaded sounds and the pool's native resources.
        soundPool.release();
        // Null when ads were removed, because LoadInterstitialAd never ran.
        if(interstitialAd!=null){
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
