/*
 * Shows the intro layout with a single button. Tapping it opens the home list and finishes this
 * screen, so pressing back on the home list leaves the app instead of returning to the intro. The
 * intro does nothing else.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * First-run intro opened by SplashActivity.firstStart(). Its button goes on to GoalActivity.
 */
public class SlideShowActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slide_show);

        Button slideShowButton = findViewById(R.id.slideShowButton);
        slideShowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SlideShowActivity.this, GoalActivity.class));
                finish();
            }
        });
    }
}
