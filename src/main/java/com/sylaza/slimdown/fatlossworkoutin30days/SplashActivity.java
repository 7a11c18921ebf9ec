/*
 * Shows the fullscreen splash layout, then a background thread waits three seconds, opens
 * GoalActivity and finishes the splash so Back doesn't return to it. onDestroy interrupts that
 * thread, which ends the wait without opening anything.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    /**
     * Wait length in seconds; the thread multiplies it by 1000 before sleeping.
     */
    private int Sleep_Timer = 3;
    SharedPreferences prefs;
    private logoLancher logoLancher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        Typeface latoRegular = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface ubuntuRegular = Typeface.createFromAsset(getAssets(), "fonts/ubuntu-regular.ttf");
        Typeface latoBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        logoLancher = new logoLancher();
        logoLancher.start();
    }

    /**
     * Leaving during the wait interrupts it, so no next screen is opened.
     */
    @Override
    protected void onDestroy() {
        logoLancher.interrupt();
        super.onDestroy();
    }

    /////////splash screen start //////Preference Files
    public void firstStart(){
        SharedPreferences.Editor editor = getSharedPreferences("prefs",MODE_PRIVATE).edit();
        editor.putBoolean("firstStart",false);
        editor.apply();
        startActivity(new Intent(SplashActivity.this,SlideShowActivity.class));
        finish();
    }


        private class logoLancher extends Thread{
        public void run(){
            try{
                // 1000 * 3 = 3000 ms. An interrupt (the splash was destroyed) ends the thread
                // without opening the next screen.
                sleep(1000*Sleep_Timer);
            }catch (InterruptedException e){
                e.printStackTrace();
                return;
            }
            // Runs on the worker thread after the wait, so startActivity and finish are called
            // from here rather than from the main thread. "firstStart" reads as true when it was
            // never written.
            prefs = getSharedPreferences("prefs",MODE_PRIVATE);
            if (prefs.getBoolean("firstStart",true)){
                Intent intent = new Intent(SplashActivity.this,GoalActivity.class);
                startActivity(intent);
                finish();
            }else {
                Intent intent = new Intent(SplashActivity.this,GoalActivity.class);
                startActivity(intent);
                finish();
            }

        }

    }
    ////////////splash screen end

}
