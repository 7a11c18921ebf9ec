/*
 * Shows a static credits screen under a toolbar titled "Credits", whose up arrow goes back like
 * the Back button.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class CreditsActivity extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        // Back finishes this screen, so the up arrow returns to whichever screen opened it.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_credits);

        Toolbar mToolBar = findViewById(R.id.mCustomToolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setTitle("Credits");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }
}
