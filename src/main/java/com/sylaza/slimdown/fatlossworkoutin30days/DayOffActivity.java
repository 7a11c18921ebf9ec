/*
 * Shows the rest-day layout under a toolbar titled Day Off with an up arrow. Tapping the arrow
 * takes the same path as the system back button and then passes on the superclass's return value.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Rest-day screen with a short note. It reads no extras.
 */
public class DayOffActivity extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_off);

        Toolbar mToolBar = findViewById(R.id.mCustomToolbar);
        setSupportActionBar(mToolBar);
        // This relies on setSupportActionBar having run on the line above, so the title and the up
        // arrow go onto the custom toolbar.
        getSupportActionBar().setTitle("Day Off");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
