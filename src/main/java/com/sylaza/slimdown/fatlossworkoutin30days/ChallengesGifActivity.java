/*
 * Runs one timed challenge: it shows the exercise animation and description passed in the intent,
 * and lets the user start, pause and resume a Chronometer. On reset it compares the elapsed time
 * with the stored best for that exercise. A longer time counts as better, so a larger time
 * replaces the saved best in the default preferences and opens an achievement dialog that can
 * share the result. Start, pause and reset share the timerRunning flag and pauseOffSet, which let
 * the Chronometer resume where it stopped. Sound cues come from a SoundPool built in onCreate and
 * released in onDestroy.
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
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.InterstitialAd;

import java.util.Locale;

public class ChallengesGifActivity extends AppCompatActivity {

    ImageView cardBGifImage;
    Button cardBGifStartBtn, cardBGifresetBtn;
    ProgressBar cardBGifProgressBar;
    String pushUpsBestTime, crunchesBestTime, gluteBridgeBestTime, exName, currentTime;
    TextView cardBGifText, bestText, currentText;

    /**
     * maxValue sets both the countdown length in seconds and the progress bar maximum.
     */
    int gifsrc, mProgressStatus, maxValue;
    /**
     * These are the sound IDs returned by SoundPool.load, which are passed to play later.
     */
    private int start, finish, reset;

    Handler mHandler = new Handler();
    CountDownTimer cardBGifCountDownTimer;
    boolean cardBGifTimerRunning;
    String cardBGifExText;

    Dialog myDialog;

    Boolean adsRemoved;

    private InterstitialAd interstitialAd;
    private String skuRemoveAds = "remove_ads";

    Chronometer timer;
    Vibrator vibrator;
    boolean timerRunning;
    /**
     * Milliseconds the Chronometer had already counted when it was last paused; this is zero after
     * a reset.
     */
    private long pauseOffSet;
    /**
     * Because this field is static, every instance shares it; onCreate sets it to maxValue
     * seconds.
     */
    private static long START_TIME_IN_MILLIS;
    /**
     * This initializer runs before onCreate, so it copies whatever the static held at that moment
     * (zero on first launch). onCreate assigns it again after computing START_TIME_IN_MILLIS.
     */
    private long timeLeftIMillis = START_TIME_IN_MILLIS;

    private SoundPool soundPool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_challenges_gif);

        cardBGifImage = findViewById(R.id.cardBGifImage);
        cardBGifStartBtn = findViewById(R.id.cardBGifStartBtn);
        cardBGifresetBtn = findViewById(R.id.cardBGifresetBtn);
        cardBGifProgressBar = findViewById(R.id.cardBGifProgressBar);
        cardBGifProgressBar.setVisibility(View.INVISIBLE);

        cardBGifText = findViewById(R.id.cardBGifText);

        Typeface latoRegular = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface ubuntuRegular = Typeface.createFromAsset(getAssets(), "fonts/ubuntu-regular.ttf");
        Typeface latoBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        cardBGifStartBtn.setTypeface(latoBold);
        cardBGifresetBtn.setTypeface(latoBold);
        cardBGifText.setTypeface(latoBold);

        bestText = findViewById(R.id.bestText);
        currentText = findViewById(R.id.currentText);
        timer = findViewById(R.id.timer);

        bestText.setTypeface(latoBold);
        currentText.setTypeface(latoBold);

        myDialog = new Dialog(this);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        adsRemoved = getInAppPurchasesValues(this,"AdsRemoved", skuRemoveAds);

        if(!adsRemoved){
            LoadInterstitialAd();
        } else {
            Log.d("facebook","challenge: Ads not loading");
        }

        // The extras come from ChallengesActivity. exName selects which best-time key is shown
        // here and updated in resetTimer.
        Bundle b = getIntent().getExtras();

        gifsrc = b.getInt("gifsrc");
        maxValue = 20;
        cardBGifExText = b.getString("exText");
        exName = b.getString("exName");

        // An exName other than these three leaves bestText at its layout value.
        if(exName.equals("pushUps")){
            pushUpsBestTime = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("pushUpsBestTime", "00:00");
            bestText.setText("Best: "+pushUpsBestTime);
        } else if (exName.equals("crunches")){
            crunchesBestTime = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("crunchesBestTime", "00:00");
            bestText.setText("Best: "+crunchesBestTime);
        } else if (exName.equals("gluteBridge")){
            gluteBridgeBestTime = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("gluteBridgeBestTime", "00:00");
            bestText.setText("Best: "+gluteBridgeBestTime);
        }

            // AudioAttributes and SoundPool.Builder exist only from API 21, so older devices use
            // the deprecated constructor with the same two-stream limit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                AudioAttributes audioAttrib = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();

                SoundPool.Builder builder= new SoundPool.Builder();
                builder.setMaxStreams(2).setAudioAttributes(audioAttrib);

                this.soundPool = builder.build();
            }
            else
            {
                this.soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
            }


            // Loading is asynchronous. The returned IDs are usable at once, but a sound plays only
            // after its load has finished.
            start = this.soundPool.load(this, R.raw.start, 1);
            finish = this.soundPool.load(this, R.raw.finish, 1);
            reset = this.soundPool.load(this, R.raw.reset, 1);


            Glide.with(this).load(gifsrc).asGif().crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(cardBGifImage);

            cardBGifText.setText("");
            cardBGifText.setText(cardBGifExText);

            // Start Timer section ==============
        timer.setTypeface(latoBold);
            // 20 seconds times 1000 gives 20000 ms.
            START_TIME_IN_MILLIS = maxValue * 1000; //*1000 to convert into millis

            timeLeftIMillis = START_TIME_IN_MILLIS;
            cardBGifStartBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One button toggles the timer: while running it pauses, and otherwise it
                    // starts or resumes.
                    if(timerRunning){
                        pauseTimer();
                    } else {
                        startTimer();
                    }
                }
            });

            cardBGifresetBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   resetTimer();
                }
            });

            // End Timer section =================

            cardBGifProgressBar.setMax(maxValue);


    }

    /**
     * The guard stops a second start from replaying the sound and vibration and from moving the
     * base while the timer is running.
     */
    private void startTimer(){
        if (!timerRunning) {
            cardBGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pauseicon,0);
            soundPool.play(start, 1.0f, 1.0f, 0, 0, 1.0f);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Vibrates for one second at amplitude 5 on the 1–255 scale; older APIs take only
                // a duration.
                vibrator.vibrate(VibrationEffect.createOneShot(1000, 5));
            } else {
                vibrator.vibrate(1000);
            }
            // Moving the base back by pauseOffSet makes the Chronometer resume instead of
            // restarting. Paused at 12 s, pauseOffSet is 12000 and the base becomes now minus
            // 12000, so the display shows 00:12 and counts on.
            timer.setBase(SystemClock.elapsedRealtime() - pauseOffSet);
            timer.start();
            timerRunning = true;
        }

        cardBGifStartBtn.setText("Pause");

        cardBGifresetBtn.setVisibility(View.VISIBLE);
    }

    private void pauseTimer(){
        if(timerRunning) {
            cardBGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.playicon,0);
            timer.stop();
            // Saves the elapsed time so far, which startTimer uses to continue from this point.
            pauseOffSet = SystemClock.elapsedRealtime() - timer.getBase();
            timerRunning = false;

            cardBGifStartBtn.setText("Start");

            cardBGifresetBtn.setVisibility(View.VISIBLE);
        }

    }

    private void resetTimer(){

        // The text is read before the reset below clears the Chronometer, so it captures the final
        // elapsed time as "MM:SS".
        currentTime = String.valueOf(timer.getText());

        currentText.setText("Current: "+currentTime);

        // Converts "MM:SS" to seconds: "01:10" gives 1*60+10 = 70.
        int minutes = Integer.parseInt(currentTime.split(":")[0]) ;
        int seconds = Integer.parseInt(currentTime.split(":")[1]) ;

        int totalTime = (minutes*60) + seconds;

        Log.d("totalTime", "resetTimer: "+totalTime);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(1000, 5));
        } else {
            vibrator.vibrate(1000);
        }

        if(exName.equals("pushUps")){
            SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String savedBestTime = prefs2.getString("pushUpsBestTime", "00:00");
            // The same conversion is applied to the stored best; the seeded "00:00" gives 0.
            int savedBestTimeValue = (Integer.parseInt(savedBestTime.split(":")[0]) * 60) + Integer.parseInt(savedBestTime.split(":")[1]) ;

            // A saved 0 means no best yet, so any result is taken; otherwise a larger time wins.
            // With a best of "00:45" (45) and a current time of "01:10" (70), 45 < 70, so "01:10"
            // is stored and the dialog shows. A reset at 00:00 against a saved 0 also stores
            // "00:00" and shows the dialog.
            if((savedBestTimeValue == 0) || (savedBestTimeValue < totalTime)){
                SharedPreferences prefs3 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor edit3 = prefs3.edit();
                edit3.putString("pushUpsBestTime",currentTime);
                edit3.commit();

                SharedPreferences prefs4 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                // The value is read back so the label shows exactly what was committed.
                String newSavedBestTime = prefs4.getString("pushUpsBestTime", "00:00");
                bestText.setText("Best: "+newSavedBestTime);

                showAchievementPopUp();
            }

        } else if(exName.equals("crunches")){
            // Same steps as the pushUps branch, using the crunchesBestTime key.
            SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String savedBestTime = prefs2.getString("crunchesBestTime", "00:00");
            int savedBestTimeValue = (Integer.parseInt(savedBestTime.split(":")[0]) * 60) + Integer.parseInt(savedBestTime.split(":")[1]) ;

            if((savedBestTimeValue == 0) || (savedBestTimeValue < totalTime)){
                SharedPreferences prefs3 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor edit3 = prefs3.edit();
                edit3.putString("crunchesBestTime",currentTime);
                edit3.commit();

                SharedPreferences prefs4 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String newSavedBestTime = prefs4.getString("crunchesBestTime", "00:00");
                bestText.setText("Best: "+newSavedBestTime);

                showAchievementPopUp();
            }

        } else if(exName.equals("gluteBridge")){
            // Same steps as the pushUps branch, using the gluteBridgeBestTime key.
            SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String savedBestTime = prefs2.getString("gluteBridgeBestTime", "00:00");
            int savedBestTimeValue = (Integer.parseInt(savedBestTime.split(":")[0]) * 60) + Integer.parseInt(savedBestTime.split(":")[1]) ;

            if((savedBestTimeValue == 0) || (savedBestTimeValue < totalTime)){
                SharedPreferences prefs3 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor edit3 = prefs3.edit();
                edit3.putString("gluteBridgeBestTime",currentTime);
                edit3.commit();

                SharedPreferences prefs4 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String newSavedBestTime = prefs4.getString("gluteBridgeBestTime", "00:00");
                bestText.setText("Best: "+newSavedBestTime);

                showAchievementPopUp();
            }
        }

        // The Chronometer is stopped first if it is running, so setting the base next leaves it
        // paused at 00:00.
        if(timerRunning){
            pauseTimer();
        }
        timer.setBase(SystemClock.elapsedRealtime());
        // Clearing the offset makes the next start count from zero rather than from the old time.
        pauseOffSet = 0;
        soundPool.play(reset, 1.0f, 1.0f, 0, 0, 1.0f);

        cardBGifresetBtn.setVisibility(View.INVISIBLE);

        cardBGifStartBtn.setVisibility(View.VISIBLE);

        // Queues the ad one second after each reset.
        ShowInterstitial();

    }

    /**
     * Splits timeLeftIMillis into minutes and seconds: 20000 ms gives 0 and 20, formatted as
     * "00:20".
     */
    private void updateCountDownText(){
        int minutes = (int) timeLeftIMillis / 1000 / 60;
        int seconds = (int) timeLeftIMillis / 1000 % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes,seconds);
    }

    /**
     * Hides the start button and steps the progress bar once per second on a background thread
     * until it reaches its max, which is 20 steps for a maxValue of 20.
     */
    private void progressStart(){
        cardBGifStartBtn.setVisibility(View.INVISIBLE);
        mProgressStatus = 0;
        new Thread(new Runnable() {

            @Override
            public void run() {
                while (mProgressStatus < cardBGifProgressBar.getMax()) {
                    mProgressStatus++;
                    // Views may only be changed on the UI thread, so each step is posted through
                    // mHandler, which was created with the activity on the main thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cardBGifProgressBar.setProgress(mProgressStatus);
                            // On the last step, when progress equals the max, it shows a toast and
                            // brings back the start button labelled "Start Again".
                            if (mProgressStatus == cardBGifProgressBar.getMax()) {
                                Toast.makeText(getApplicationContext(), "Completed!", Toast.LENGTH_SHORT).show();
                                cardBGifProgressBar.setProgress(mProgressStatus);
                                cardBGifStartBtn.setVisibility(View.VISIBLE);
                                cardBGifStartBtn.setText("Start Again");
                                mHandler.post(null);
                            }
                        }
                    });
                    try {
                        // Sleep for one second per step.
                        //Just to display the progress slowly
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Same one-second delayed show as in ChallengesActivity; the catch covers interstitialAd being
     * null when ads were removed.
     */
    void ShowInterstitial(){
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (interstitialAd.isAdLoaded()){
                        interstitialAd.show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(runnable,1000);
    }

    /**
     * Reuses the single dialog created in onCreate. setContentView replaces its layout on each
     * call, so the listeners are bound to fresh views every time.
     */
    public void showAchievementPopUp() {
        myDialog.setContentView(R.layout.achievement_popup);
        TextView closeText = myDialog.findViewById(R.id.closeText);
        TextView personalBestText = myDialog.findViewById(R.id.personalBestText);
        TextView congratsText = myDialog.findViewById(R.id.congratsText);
        Button shareButton = myDialog.findViewById(R.id.shareAchievementButton);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The store link is built from this app's package name.
                String shareBody = "I have a new personal best in "+exName+" Challenge. Download the app now and challenge yourself.\n\nhttps://play.google.com/store/apps/details?id="+getPackageName();
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "Share using"));
            }
        });

        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is not cancelable, so Back and outside taps do not close it; closeText is the
        // only way out.
        myDialog.setCancelable(false);
        myDialog.show();

        // Fonts are applied after show; the views already exist because setContentView ran first.
        Typeface latoBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        shareButton.setTypeface(latoBold);
        personalBestText.setTypeface(latoBold);
        congratsText.setTypeface(latoBold);
    }

    @Override
    protected void onDestroy() {
        // Frees the loaded sounds. The null check below is needed because no ad is created when
        // ads were removed.
        soundPool.release();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    private void LoadInterstitialAd(){
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        interstitialAd.loadAd();
    }

    /**
     * Same lookup as in ChallengesActivity: it returns false unless the purchase flag was stored
     * as true.
     */
    private Boolean getInAppPurchasesValues(Context context, String sharedPrefName, String keyValue){
        SharedPreferences prefs;
        prefs = context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE);
        return prefs.getBoolean(keyValue, false);
    }

}
