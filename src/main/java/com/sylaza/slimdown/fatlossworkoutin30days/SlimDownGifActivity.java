/*
 * Runs a timed exercise screen. The launching Intent supplies an animated GIF resource, a duration
 * in seconds and a caption, and onCreate shows them and sets the countdown to that duration. The
 * start button toggles between startTimer and pauseTimer, while the reset button and Back both go
 * through resetTimer. All three share timeLeftIMillis and cardBGifTimerRunning, which
 * updateCountDownText turns into mm:ss. Starting and finishing play a SoundPool sound and vibrate;
 * finishing also shows a toast, resets the countdown and shows an interstitial ad if one loaded,
 * and a purchase flag in SharedPreferences decides whether ads load at all.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.InterstitialAd;

import es.dmoral.toasty.Toasty;

import java.util.Locale;

public class SlimDownGifActivity extends AppCompatActivity {
    ImageView cardBGifImage;
    Button cardBGifStartBtn, cardBGifresetBtn;
    ProgressBar cardBGifProgressBar;


    CountDownTimer cardBGifCountDownTimer;
    /**
     * True only between startTimer and pauseTimer or onFinish; the start button and resetTimer
     * both branch on it.
     */
    boolean cardBGifTimerRunning;
    TextView cardBGifText, cardBGifTimerText;

    Vibrator vibrator;
    Handler mHandler = new Handler();
    private InterstitialAd interstitialAd;

    int gifsrc, maxValue;
    String cardBGifExText;
    /**
     * Milliseconds still to count. A pause keeps the last tick here, so the next startTimer
     * resumes from it instead of from the full duration.
     */
    private long timeLeftIMillis = START_TIME_IN_MILLIS;
    int mProgressStatus;
    /**
     * Full duration in milliseconds, set in onCreate from maxValue. It is static, so every
     * instance of this screen shares it and it holds the value from the last one created.
     */
    private static long START_TIME_IN_MILLIS;

    Boolean adsRemoved;
    private String skuRemoveAds = "remove_ads";

    @Override
    public void onBackPressed() {

        // Cancels a running countdown before the screen closes, so it doesn't keep ticking after
        // Back.
        resetTimer();
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_card_bgif);

        cardBGifImage = findViewById(R.id.cardBGifImage);
        cardBGifStartBtn = findViewById(R.id.cardBGifStartBtn);
        cardBGifresetBtn = findViewById(R.id.cardBGifresetBtn);
        cardBGifProgressBar = findViewById(R.id.cardBGifProgressBar);

        cardBGifProgressBar.setVisibility(View.INVISIBLE);

        cardBGifText = findViewById(R.id.cardBGifText);
        cardBGifTimerText = findViewById(R.id.cardBGifTimerText);


        Typeface latoRegular = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface ubuntuRegular = Typeface.createFromAsset(getAssets(), "fonts/ubuntu-regular.ttf");
        Typeface latoBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        cardBGifStartBtn.setTypeface(latoBold);
        cardBGifresetBtn.setTypeface(latoBold);
        cardBGifText.setTypeface(latoBold);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        Intent intent = getIntent();
        // The caller must put the extras "gifsrc", "maxValue" (seconds) and "exText" in the
        // Intent; getExtras() returns null when none were put, and a missing int key reads as 0.
        gifsrc = intent.getExtras().getInt("gifsrc");
        maxValue = intent.getExtras().getInt("maxValue");
        cardBGifExText = intent.getExtras().getString("exText");


        // Reads the boolean "remove_ads" from the private preferences file "AdsRemoved"; it is
        // false when never written, so ads load by default.
        adsRemoved = getInAppPurchasesValues(SlimDownGifActivity.this, "AdsRemoved", skuRemoveAds);
        if (!adsRemoved) {
            //Calling Facebook Ad to load
            LoadInterstitialAd();
        } else {
            Log.d("facebook", "onCreate: Ads not loading");
        }

        // Load the sound
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttrib = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(2).setAudioAttributes(audioAttrib);
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }

        start = soundPool.load(SlimDownGifActivity.this, R.raw.start, 1);
        finish = soundPool.load(SlimDownGifActivity.this, R.raw.finish, 1);
        reset = soundPool.load(SlimDownGifActivity.this, R.raw.reset, 1);

        // Glide decodes the resource as an animated GIF, cross-fades it in and caches the source
        // data on disk.
        Glide.with(this).load(gifsrc).
                asGif().crossFade().
                diskCacheStrategy(DiskCacheStrategy.SOURCE).
                into(cardBGifImage);

        cardBGifText.setText("");
        cardBGifText.setText(cardBGifExText);

        cardBGifTimerText.setTypeface(latoBold);

        // Converts seconds to milliseconds: maxValue 30 gives 30000, and the label then reads
        // 00:30.
        START_TIME_IN_MILLIS = maxValue * 1000;
        timeLeftIMillis = START_TIME_IN_MILLIS;

        cardBGifStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button both pauses and starts. While running it pauses; otherwise startTimer
                // begins from timeLeftIMillis, which is either the full duration or what was left
                // at the pause.
                if (cardBGifTimerRunning) {
                    pauseTimer();
                } else {
                    //If loop to decide if to start or continue the timer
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
        updateCountDownText();

        cardBGifProgressBar.setMax(maxValue);

    }

    private SoundPool soundPool;
    private int start, finish, reset;

    /**
     * Plays the start sound, vibrates for one second and builds a new CountDownTimer on every
     * call, because a cancelled CountDownTimer is not resumed. The running flag and the "Pause"
     * label are set after start().
     */
    private void startTimer() {

        cardBGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pauseicon, 0);

        // Play a sound
        soundPool.play(start, 1, 1, 0, 0, 1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // One-second one-shot at amplitude 5 on the 1-255 scale; below API 26 only the
            // duration can be given.
            vibrator.vibrate(VibrationEffect.createOneShot(1000, 5));
        } else {
            //deprecated in API 26
            vibrator.vibrate(1000);
        }

        // Ticks every 1000 ms from the remaining time and writes each remaining value back, so
        // pause and resume keep it.
        cardBGifCountDownTimer = new CountDownTimer(timeLeftIMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftIMillis = millisUntilFinished;
                updateCountDownText();

            }

            @Override
            public void onFinish() {

                soundPool.play(finish, 1, 1, 0, 0, 1);

                cardBGifStartBtn.setText("Start");

                cardBGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.playicon, 0);

                // The flag is cleared before resetTimer runs, so resetTimer takes its idle branch:
                // it plays no reset sound and does not cancel the finished timer, and only
                // restores the full duration.
                cardBGifTimerRunning = false;
                timeLeftIMillis = 0;
                updateCountDownText();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(1000, 5));
                } else {
                    vibrator.vibrate(1000);
                }

                Toasty.success(getApplicationContext(), "Completed", Toast.LENGTH_SHORT).show();


                resetTimer();


                // When ads were removed no ad object exists; the resulting NullPointerException is
                // caught here, along with any error from show.
                try {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();


        cardBGifTimerRunning = true;
        cardBGifStartBtn.setText("Pause");
        cardBGifresetBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Cancels the current timer but leaves timeLeftIMillis at its last tick, so a later startTimer
     * resumes from there. Callers reach it only while the running flag is set, when the timer
     * exists.
     */
    private void pauseTimer() {
        cardBGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.playicon, 0);

        cardBGifCountDownTimer.cancel();
        cardBGifTimerRunning = false;
        cardBGifStartBtn.setText("Start");

        cardBGifresetBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Both branches restore the full duration, refresh the label and hide the reset button. Only a
     * running countdown also plays the reset sound and is cancelled through pauseTimer.
     */
    private void resetTimer() {

        if (cardBGifTimerRunning) {
            soundPool.play(reset, 1, 1, 0, 0, 1);

            pauseTimer();
            timeLeftIMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
            cardBGifresetBtn.setVisibility(View.INVISIBLE);
            cardBGifStartBtn.setVisibility(View.VISIBLE);

        } else {
            timeLeftIMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
            cardBGifresetBtn.setVisibility(View.INVISIBLE);
            cardBGifStartBtn.setVisibility(View.VISIBLE);
        }

    }

    private void updateCountDownText() {

        // Splits whole seconds into minutes and seconds: 95400 ms gives 95 s, shown as 01:35.
        // Integer division drops the sub-second part.
        int minutes = (int) (timeLeftIMillis / 1000) / 60;
        int seconds = (int) (timeLeftIMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

        cardBGifTimerText.setText(timeLeftFormatted);

    }

    private void progressStart() {
        cardBGifStartBtn.setVisibility(View.INVISIBLE);
        mProgressStatus = 0;


        new Thread(new Runnable() {
            @Override
            public void run() {
                while (mProgressStatus < cardBGifProgressBar.getMax()) {
                    mProgressStatus++;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cardBGifProgressBar.setProgress(mProgressStatus);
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
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    @Override
    protected void onDestroy() {
        // A countdown still running would otherwise finish on the destroyed screen.
        if (cardBGifCountDownTimer != null) {
            cardBGifCountDownTimer.cancel();
        }
        // Frees the loaded sounds; nothing can be played through this pool afterwards.
        soundPool.release();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    private void LoadInterstitialAd(){
        // Creates the interstitial with the placement ID from resources and starts loading it
        // asynchronously. onFinish shows it only if isAdLoaded reports true by then.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        interstitialAd.loadAd();
    }

    /**
     * Returns the boolean stored under key in the private preferences file named sharedPrefFile,
     * or false when the key is absent.
     */
    private Boolean getInAppPurchasesValues(Context context, String sharedPrefFile, String key) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                sharedPrefFile, Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean(key, false);

    }
}
