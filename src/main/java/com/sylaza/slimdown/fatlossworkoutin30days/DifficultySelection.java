/*
 * Presents the three difficulty levels as a vertical list built from two parallel arrays. A tap on
 * row 0, 1 or 2 opens the beginner, intermediate or expert level screen. The position passed to
 * onItemClick is the only link between a row and the screen it opens, so the titles, the images
 * and the if-chain must stay in the same order. A position outside 0 to 2, such as -1, starts
 * nothing.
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
 * Lists the three levels. A tap opens that level's list of days.
 */
public class DifficultySelection extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts exactly like the system back button, and the superclass result is still
        // returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_difficulty_selection);

        Toolbar toolbar = findViewById(R.id.mCustomToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Slim Down");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView difficultyList = findViewById(R.id.difficultyList);
        difficultyList.setLayoutManager(new LinearLayoutManager(this));

        // titles and images line up with each other and with the click branches below.
        String[] titles = {"Beginner", "Intermediate", "Expert"};
        int[] images = {R.drawable.slimdown_beginner_toolbar_image, R.drawable.slimdown_intermediate_toolbar_image,
                R.drawable.slimdown_expert_toolbar_image};

        // The listener is attached before setAdapter, so it is in place before any row can be
        // shown or tapped.
        mealAdapter adapter = new mealAdapter(titles, images);
        adapter.setOnItemClickListener(new mealAdapter.mealViewHolder.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Adding a fourth level needs a new title, a new image and a new branch here. A
                // position that matches no branch falls through and does nothing.
                if (position == 0) {
                    startActivity(new Intent(DifficultySelection.this, SlimDownActivity.class));
                } else if (position == 1) {
                    startActivity(new Intent(DifficultySelection.this, SlimDownIntermediateActivity.class));
                } else if (position == 2) {
                    startActivity(new Intent(DifficultySelection.this, SlimDownExpertActivity.class));
                }
            }
        });
        difficultyList.setAdapter(adapter);
    }
}
