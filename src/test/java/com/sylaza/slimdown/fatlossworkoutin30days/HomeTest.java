/*
 * Robolectric tests for the home screen and level choice. GoalActivity's three rows must open
 * DifficultySelection, ChallengesActivity and CreditsActivity in order. Stopping GoalActivity must
 * store lastRun and start CheckRecentRun. Each DifficultySelection row must show its level image
 * and open that level's plan list. Rows are laid out and tapped through PlanListTest's helpers.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 2 and 3: the home screen's sections and the choice of level. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static String tapRow(Activity screen, int listId, int position) {
        // Returns only the class name of the activity the tap started.
        return PlanListTest.tapRow(screen, listId, position).getComponent().getClassName();
    }

    @Test
    public void homeRowsOpenTheirSections() {
        GoalActivity home = Robolectric.buildActivity(GoalActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.goalList);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(DifficultySelection.class.getName(), tapRow(home, R.id.goalList, 0));
        assertEquals(ChallengesActivity.class.getName(), tapRow(home, R.id.goalList, 1));
        assertEquals(CreditsActivity.class.getName(), tapRow(home, R.id.goalList, 2));
    }

    @Test
    public void stoppingHomeRecordsLastRunAndStartsTheReminder() {
        ActivityController<GoalActivity> controller = Robolectric.buildActivity(GoalActivity.class).setup();
        // The time is read before stopping, so a lastRun written during onPause or onStop must be
        // at or after it.
        long before = System.currentTimeMillis();
        controller.pause().stop();
        GoalActivity home = controller.get();
        long lastRun = home.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).getLong("lastRun", 0);
        assertTrue(lastRun >= before);
        // The reminder service is started as a plain service when home stops.
        assertEquals(CheckRecentRun.class.getName(),
                shadowOf(home).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void levelRowsShowTheirImageAndOpenTheirPlan() {
        DifficultySelection levels = Robolectric.buildActivity(DifficultySelection.class).setup().get();
        RecyclerView list = levels.findViewById(R.id.difficultyList);
        int[] images = {R.drawable.slimdown_beginner_toolbar_image, R.drawable.slimdown_intermediate_toolbar_image,
                R.drawable.slimdown_expert_toolbar_image};
        String[] plans = {SlimDownActivity.class.getName(), SlimDownIntermediateActivity.class.getName(),
                SlimDownExpertActivity.class.getName()};
        for (int i = 0; i < 3; i++) {
            // The row is laid out first, since RecyclerView creates rows only during layout. The
            // image lives in the view with id mealImgIcon.
            ImageView image = PlanListTest.row(list, i).findViewById(R.id.mealImgIcon);
            // getCreatedFromResId gives the resource the drawable was loaded from, so the check
            // compares resource ids, not pixels.
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(plans[i], tapRow(levels, R.id.difficultyList, i));
        }
    }
}
