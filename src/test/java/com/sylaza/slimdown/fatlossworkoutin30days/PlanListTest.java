/*
 * Robolectric tests for the three 30-day plan lists, plus helpers that the other test classes
 * reuse. row forces a RecyclerView layout so a given position has a bound view, tapRow clicks it
 * and returns the started Intent, and statusIcon reads that row's status drawable. checkPlan
 * applies the rules shared by every level: status icons, rest days, the "Day n" extra and how
 * maxValue is summed. The per-level tests then pin exact times.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 4, 5, 6 and 11: the three 30-day plan lists, their rest days and their completion ticks. */
@RunWith(RobolectricTestRunner.class)
public class PlanListTest {

    /**
     * The six per-exercise extras. Their order fixes the 11 + k times that DayScreenTest.checkCard
     * gives them.
     */
    static final String[] EXERCISES = {"squatsMaxValue", "lungesMaxValue", "plankMaxValue",
            "dkbMaxValue", "pushupsMaxValue", "gbMaxValue"};

    /** Lays the list out with the row at position in view and returns that row. */
    static View row(RecyclerView list, int position) {
        // Scrolling alone does not bind a row. The fixed 1080×1920 measure and layout make
        // RecyclerView create the holder, or findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of a list screen and returns the Intent the screen started. */
    static Intent tapRow(Activity screen, int listId, int position) {
        row(screen.findViewById(listId), position).performClick();
        // getNextStartedActivity removes the Intent it returns, so repeated taps on one screen
        // each return their own Intent.
        return shadowOf(screen).getNextStartedActivity();
    }

    static Intent tapRow(Class<? extends Activity> screenClass, int listId, int position) {
        // Builds a fresh screen for every call, so it reflects the preferences as they are at that
        // moment.
        return tapRow(Robolectric.buildActivity(screenClass).setup().get(), listId, position);
    }

    static int statusIcon(Activity screen, int listId, int position) {
        ImageView icon = row(screen.findViewById(listId), position).findViewById(R.id.completedImage);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    static void markDone(String key) {
        // Writes "yes" to the default preferences, the same store the day screens write and the
        // lists read.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(key, "yes").commit();
    }

    /**
     * Shared plan rules: the stored day shows the tick and the others pending or drinks, rest rows
     * open DayOffActivity, and every workout row opens dayScreen with "Day p+1" (the key the day
     * screen stores) and maxValue equal to the six exercise times plus 90.
     */
    private Activity checkPlan(Class<? extends Activity> screenClass, int listId,
                               Class<?> dayScreen, String keyPrefix) {
        // The mark must be in place before the screen is built, so the list can show it when it
        // binds its rows.
        markDone(keyPrefix + "2Completed");
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        // Row 0 is pending, row 1 (Day 2, marked above) shows the tick, and rest row 6 shows the
        // drinks icon.
        assertEquals(R.drawable.pending_icon_2, statusIcon(screen, listId, 0));
        assertEquals(R.drawable.tick_mark, statusIcon(screen, listId, 1));
        assertEquals(R.drawable.drinks, statusIcon(screen, listId, 6));

        for (int p = 0; p < 30; p++) {
            Intent next = tapRow(screen, listId, p);
            // Days 7, 14, 21 and 28 are rest days.
            boolean rest = p == 6 || p == 13 || p == 20 || p == 27;
            Class<?> expected = rest ? DayOffActivity.class : dayScreen;
            assertEquals("row " + p, expected.getName(), next.getComponent().getClassName());
            if (rest) continue;
            Bundle extras = next.getExtras();
            assertEquals("Day " + (p + 1), extras.getString("Day"));
            int sum = 90;
            // A missing key adds -10000, which breaks the sum instead of silently counting as 0.
            for (String key : EXERCISES) sum += extras.getInt(key, -10000);
            assertEquals("maxValue of row " + p, sum, extras.getInt("maxValue"));
            // Plank and push-ups share the shorter time, the four others the longer.
            int longer = extras.getInt("squatsMaxValue");
            assertEquals("row " + p, extras.getInt("plankMaxValue"), extras.getInt("pushupsMaxValue"));
            assertTrue("row " + p, extras.getInt("plankMaxValue") < longer);
            for (String key : new String[]{"lungesMaxValue", "dkbMaxValue", "gbMaxValue"}) {
                assertEquals("row " + p + " " + key, longer, extras.getInt(key));
            }
        }
        return screen;
    }

    @Test
    public void beginnerPlanOpensDaysAndRestDays() {
        Activity screen = checkPlan(SlimDownActivity.class, R.id.cardBList,
                SlimDownDaysActivity.class, "slimdowndaybeginner");

        Bundle day1 = tapRow(screen, R.id.cardBList, 0).getExtras();
        // Beginner Day 1 sums to 290: four longer exercises at 40 and two shorter at 20 give 160 +
        // 40 + 90.
        assertEquals(290, day1.getInt("maxValue"));
        assertEquals(40, day1.getInt("squatsMaxValue"));
        assertEquals(20, day1.getInt("plankMaxValue"));
        assertEquals(screen.getString(R.string.cardbday1), day1.getString("dayDesText"));

        Intent rest = tapRow(screen, R.id.cardBList, 6);
        DayOffActivity dayOff = Robolectric.buildActivity(DayOffActivity.class, rest).setup().get();
        // Up on a rest day must finish the screen.
        dayOff.onSupportNavigateUp();
        assertTrue(dayOff.isFinishing());
    }

    @Test
    public void intermediatePlanOpensDaysAndRestDays() {
        Activity screen = checkPlan(SlimDownIntermediateActivity.class, R.id.slimDownIntermediateList,
                SlimDownIntermediateDaysActivity.class, "slimdowndayintermediate");
        // Intermediate Day 1 sums to 450, so its six times add up to 360.
        assertEquals(450, tapRow(screen, R.id.slimDownIntermediateList, 0).getIntExtra("maxValue", 0));
    }

    @Test
    public void expertPlanOpensDaysAndRestDays() {
        Activity screen = checkPlan(SlimDownExpertActivity.class, R.id.slimDownExpertList,
                SlimDownExpertDaysActivity.class, "slimdowndayexpert");

        Bundle day12 = tapRow(screen, R.id.slimDownExpertList, 11).getExtras();
        // Expert Day 12 sums to 1410: 1410 − 90 − 2 × 200 = 920, which leaves 230 for each of the
        // four longer exercises.
        assertEquals(1410, day12.getInt("maxValue"));
        assertEquals(200, day12.getInt("plankMaxValue"));
        assertEquals(200, day12.getInt("pushupsMaxValue"));
    }
}
