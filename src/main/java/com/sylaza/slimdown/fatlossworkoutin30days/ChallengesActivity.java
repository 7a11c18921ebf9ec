/*
 * Shows three challenge cards. Each tap opens ChallengesGifActivity with that exercise's animation
 * resource, description text and key name, then queues an interstitial ad one second later. On the
 * first visit, a flag in the "prefs" file triggers FirstStart, which seeds a "00:00" best time per
 * exercise in the default preferences that ChallengesGifActivity reads and updates. Ads load only
 * when the "remove_ads" flag in the "AdsRemoved" preferences file is false, so interstitialAd
 * stays null for users who removed ads.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.InterstitialAd;

public class ChallengesActivity extends AppCompatActivity {

    ImageView pushUpsChallengeButton, crunchesChallengeButton, gluteBridgeChallengeButton;
    String pushupsText, crunchesText, gluteBridgeText;
    SharedPreferences prefs;
    Boolean adsRemoved;

    private InterstitialAd interstitialAd;
    private String skuRemoveAds = "remove_ads";

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_challenges);

        Toolbar mToolBar = findViewById(R.id.mCustomToolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setTitle(" ");
        getSupportActionBar().setIcon(getDrawable(R.drawable.challenges_toolbar_image));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This file holds only the first-start flag; the best times live in the default
        // preferences instead.
        prefs = getSharedPreferences("prefs", MODE_PRIVATE);

        if(prefs.getBoolean("firstStartChallenge", true)){
            FirstStart();
        }

        // A missing flag reads as false, so ads load unless a purchase has stored true.
        adsRemoved = getInAppPurchasesValues(this,"AdsRemoved", skuRemoveAds);

        if(!adsRemoved){
            LoadInterstitialAd();
        } else {
            Log.d("facebook","challenge: Ads not loading");
        }

        pushupsText = getResources().getString(R.string.ProgBPushUpsDetail);
        crunchesText = getResources().getString(R.string.ProgCCrunchesDetail);
        gluteBridgeText = getResources().getString(R.string.ProgBGluteBridgeDetail);

        pushUpsChallengeButton = findViewById(R.id.pushUpsChallengeButton);
        crunchesChallengeButton = findViewById(R.id.crunchesChallengeButton);
        gluteBridgeChallengeButton = findViewById(R.id.gluteBridgeChallengeButton);

        pushUpsChallengeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These three extras are what ChallengesGifActivity reads. exName must be exactly
                // "pushUps", "crunches" or "gluteBridge", or that screen neither shows nor saves a
                // best time.
                Intent i = new Intent(ChallengesActivity.this, ChallengesGifActivity.class);
                i.putExtra("gifsrc", R.drawable.pushups);
                i.putExtra("exText", pushupsText);
                i.putExtra("exName","pushUps");
                startActivity(i);
                // This is called after startActivity, so the ad appears a second later over the
                // challenge screen.
                ShowInterstitial();
            }
        });

        crunchesChallengeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ChallengesActivity.this, ChallengesGifActivity.class);
                i.putExtra("gifsrc",R.drawable.crunches);
                i.putExtra("exText",crunchesText);
                i.putExtra("exName","crunches");
                startActivity(i);
                ShowInterstitial();
            }
        });

        gluteBridgeChallengeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ChallengesActivity.this, ChallengesGifActivity.class);
                i.putExtra("gifsrc",R.drawable.glute_bridge);
                i.putExtra("exText",gluteBridgeText);
                i.putExtra("exName","gluteBridge");
                startActivity(i);
                ShowInterstitial();
            }
        });

    }

    /**
     * Clears the first-start flag so onCreate does not call this again, and saves "00:00" as the
     * best time of each challenge.
     */
    private void FirstStart(){
        SharedPreferences prefs = this.getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("firstStartChallenge", false);
        edit.apply();

        // Best times go to the default preferences because ChallengesGifActivity reads and writes
        // them there; commit writes each value synchronously before onCreate goes on.
        SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor edit2 = prefs2.edit();
        edit2.putString("pushUpsBestTime","00:00");
        edit2.commit();

        SharedPreferences prefs3 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor edit3 = prefs3.edit();
        edit3.putString("crunchesBestTime","00:00");
        edit3.commit();

        SharedPreferences prefs4 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor edit4 = prefs4.edit();
        edit4.putString("gluteBridgeBestTime","00:00");
        edit4.commit();
    }

    /**
     * Waits one second on the UI thread, then shows the ad only if it has finished loading. When
     * ads are removed interstitialAd is null, and the catch absorbs the resulting exception so the
     * tap still just opens the challenge.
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

    private void LoadInterstitialAd(){
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        interstitialAd.loadAd();
    }

    /**
     * Reads a boolean from the private preferences file named sharedPrefName, and returns false
     * when the key or the file is absent.
     */
    private Boolean getInAppPurchasesValues(Context context, String sharedPrefName, String keyValue){
        SharedPreferences prefs;
        prefs = context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE);
        return prefs.getBoolean(keyValue, false);
    }

}
