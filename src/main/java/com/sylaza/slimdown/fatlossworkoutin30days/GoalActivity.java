/*
 * Acts as the app's hub: a three-row list whose taps open the level picker, the challenges or the
 * credits, chosen by row position. Every time this screen stops, it first saves the current
 * wall-clock time and only then starts the service. So the value the service reads is at least as
 * recent as this stop. An unmatched position, such as -1, opens nothing.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Home screen listing the app's sections. onStop records the time of this run and starts
 * CheckRecentRun, which reminds the user after a long absence.
 */
public class GoalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goal);

        Toolbar toolbar = findViewById(R.id.mCustomToolbar);
        setSupportActionBar(toolbar);

        RecyclerView goalList = findViewById(R.id.goalList);
        goalList.setLayoutManager(new LinearLayoutManager(this));

        // Row i must match branch i in the click listener below.
        String[] sections = {"Slim Down", "Challenges", "Credits"};

        // Only titles are passed here, while the level list in DifficultySelection also passes
        // images.
        workoutAdapter adapter = new workoutAdapter(sections);
        adapter.setOnItemClickListener(new workoutAdapter.workoutViewHolder.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (position == 0) {
                    startActivity(new Intent(GoalActivity.this, DifficultySelection.class));
                } else if (position == 1) {
                    startActivity(new Intent(GoalActivity.this, ChallengesActivity.class));
                } else if (position == 2) {
                    startActivity(new Intent(GoalActivity.this, CreditsActivity.class));
                }
            }
        });
        goalList.setAdapter(adapter);
    }

    @Override
    protected void onStop() {
        // onStop runs whenever another screen fully covers this one, as well as when the app goes
        // to the background. So lastRun is refreshed, and the service started again, on every such
        // trip.
        super.onStop();
        // CheckRecentRun reads lastRun from this file.
        getSharedPreferences("PrefsFile", MODE_PRIVATE).edit()
                .putLong("lastRun", System.currentTimeMillis()).apply();
        // apply() updates the in-memory preferences at once and writes to disk later, so a read of
        // PrefsFile from this process after this point already sees the new lastRun.
        startService(new Intent(this, CheckRecentRun.class));
    }
}
