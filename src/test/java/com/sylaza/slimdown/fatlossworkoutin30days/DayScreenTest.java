/*
 * Robolectric tests for the plan-day screens and SlimDownGifActivity. runTimer drives a countdown
 * through start, pause, resume, reset and a full run, advancing only the paused main looper's
 * clock. finishPlan builds on it to check which days are stored as completed and that only Day 30
 * shows the level dialog. checkCard checks that each exercise card forwards the right GIF, time
 * and text. Row intents come from PlanListTest.tapRow, so each day is opened with the extras its
 * list really sends.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 7, 8, 9 and 10: a plan day's countdown and cards, and the single-exercise screen. */
@RunWith(RobolectricTestRunner.class)
public class DayScreenTest {

    /**
     * Runs every main-looper task due within the next seconds, which is how timer ticks happen
     * without real waiting.
     */
    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String mmss(int seconds) {
        // Formats seconds as the clock text. For example, 290 gives "04:50" and 30 gives "00:30".
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    private static String stored(String key) {
        // "no" is the default, so a missing key reads the same as a day stored as not completed.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString(key, "no");
    }

    /**
     * Start, pause, resume and reset on a screen whose clock is timeId, then a full run down.
     * Returns the screen once the countdown has finished.
     */
    private static Activity runTimer(Class<? extends Activity> screenClass, Intent intent,
                                     int timeId, int startId, int resetId, int seconds) {
        Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        TextView clock = screen.findViewById(timeId);
        // Before start, the clock shows the full time.
        assertEquals(mmss(seconds), clock.getText().toString());

        screen.findViewById(startId).performClick();
        advance(10);
        assertEquals(mmss(seconds - 10), clock.getText().toString());
        // The start button toggles. A second click pauses, so five idle seconds leave the clock
        // unchanged.
        screen.findViewById(startId).performClick(); // pause
        advance(5);
        assertEquals(mmss(seconds - 10), clock.getText().toString());
        screen.findViewById(startId).performClick(); // resume
        advance(5);
        // 10 seconds before the pause plus 5 after the resume makes 15 elapsed. seconds must
        // therefore be at least 15.
        assertEquals(mmss(seconds - 15), clock.getText().toString());
        screen.findViewById(resetId).performClick();
        assertEquals(mmss(seconds), clock.getText().toString());
        // After reset, the countdown must also be stopped, not only redrawn: idling further leaves
        // the full time showing.
        advance(5);
        assertEquals(mmss(seconds), clock.getText().toString());

        screen.findViewById(startId).performClick();
        advance(seconds + 1);
        // One second past the end, the clock reads the full time again, so a finished countdown
        // resets its display.
        assertEquals(mmss(seconds), clock.getText().toString());
        return screen;
    }

    private static Activity runDay(Class<? extends Activity> screenClass, Intent intent) {
        // The day's countdown length is the maxValue extra the list sent. It defaults to 0 if the
        // extra is missing.
        return runTimer(screenClass, intent, R.id.cardBtimerDescText, R.id.cardBstartBtn,
                R.id.cardBresetBtn, intent.getIntExtra("maxValue", 0));
    }

    /** A finished day is stored under its key; only Day 30 shows the level popup. */
    private static void finishPlan(Class<? extends Activity> listClass, int listId,
                                   Class<? extends Activity> dayClass, String key, String level) {
        Intent day1 = PlanListTest.tapRow(listClass, listId, 0);
        // Day 1 is started and then torn down before it can finish. Idling past its end must not
        // store "yes", so the timer must not complete once the screen is destroyed.
        ActivityController<? extends Activity> left = Robolectric.buildActivity(dayClass, day1).setup();
        left.get().findViewById(R.id.cardBstartBtn).performClick();
        left.pause().stop().destroy();
        advance(day1.getIntExtra("maxValue", 0) + 1);
        assertEquals("no", stored(key + "1Completed"));

        // Row 7 is Day 8, a workout day, because the rest rows are 6, 13, 20 and 27.
        runDay(dayClass, PlanListTest.tapRow(listClass, listId, 7));
        assertEquals("yes", stored(key + "8Completed"));
        // No dialog after Day 8 shows that the level popup is kept for Day 30.
        assertNull(ShadowDialog.getLatestDialog());

        Activity day30 = runDay(dayClass, PlanListTest.tapRow(listClass, listId, 29));
        assertEquals("yes", stored(key + "30Completed"));
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup's level text sits in the view with id exerciseNameText.
        TextView levelText = popup.findViewById(R.id.exerciseNameText);
        assertEquals(level, levelText.getText().toString());
        // Continue must lead from the Day 30 screen to DifficultySelection.
        popup.findViewById(R.id.continueButton).performClick();
        assertEquals(DifficultySelection.class.getName(),
                shadowOf(day30).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Tapping a card opens the exercise screen with that card's GIF, time and text. The day gets a
     * different time per exercise key, so a card reading the wrong key shows.
     */
    private static void checkCard(Class<? extends Activity> dayClass, int cardId, int gif,
                                  String timeKey, int textId) {
        Intent day = new Intent(RuntimeEnvironment.getApplication(), dayClass)
                .putExtra("Day", "Day 1").putExtra("maxValue", 200);
        // Gives each exercise key its own time, 11 + k: squats 11, lunges 12, plank 13, dkb 14,
        // push-ups 15, gb 16. A card reading the wrong key then forwards the wrong number.
        for (int k = 0; k < PlanListTest.EXERCISES.length; k++) {
            day.putExtra(PlanListTest.EXERCISES[k], 11 + k);
        }
        Activity screen = Robolectric.buildActivity(dayClass, day).setup().get();
        screen.findViewById(cardId).performClick();
        Intent exercise = shadowOf(screen).getNextStartedActivity();
        assertEquals(SlimDownGifActivity.class.getName(), exercise.getComponent().getClassName());
        assertEquals(gif, exercise.getIntExtra("gifsrc", 0));
        // The default of -1 makes a missing timeKey fail instead of matching a 0 default.
        assertEquals(day.getIntExtra(timeKey, -1), exercise.getIntExtra("maxValue", 0));
        assertEquals(screen.getString(textId), exercise.getStringExtra("exText"));
    }

    @Test
    public void beginnerDaysCountDownAndTickTheirRowInTheList() {
        finishPlan(SlimDownActivity.class, R.id.cardBList,
                SlimDownDaysActivity.class, "slimdowndaybeginner", "BEGINNER LEVEL");
        Activity list = Robolectric.buildActivity(SlimDownActivity.class).setup().get();
        // After Day 8 is finished, a freshly built list shows the tick on row 7.
        assertEquals(R.drawable.tick_mark, PlanListTest.statusIcon(list, R.id.cardBList, 7));

        checkCard(SlimDownDaysActivity.class, R.id.cardbgif3, R.drawable.plank,
                "plankMaxValue", R.string.ProgBPlankDetail);
    }

    @Test
    public void intermediateDaysCountDownAndStoreTheirDay() {
        finishPlan(SlimDownIntermediateActivity.class, R.id.slimDownIntermediateList,
                SlimDownIntermediateDaysActivity.class, "slimdowndayintermediate", "INTERMEDIATE LEVEL");
        // On the intermediate day, the crunches card takes its time from squatsMaxValue, which is
        // 11 here.
        checkCard(SlimDownIntermediateDaysActivity.class, R.id.cardbgif1, R.drawable.crunches,
                "squatsMaxValue", R.string.ProgCCrunchesDetail);
    }

    @Test
    public void expertDaysCountDownAndStoreTheirDay() {
        finishPlan(SlimDownExpertActivity.class, R.id.slimDownExpertList,
                SlimDownExpertDaysActivity.class, "slimdowndayexpert", "EXPERT LEVEL");
        // The expert bicycle-crunches card takes its time from dkbMaxValue, which is 14 here.
        checkCard(SlimDownExpertDaysActivity.class, R.id.cardbgif4,
                R.drawable.bicyclecrunches, "dkbMaxValue", R.string.ProgCBicycleCrunchDetail);
    }

    @Test
    public void exerciseScreenCountsDownAndSaysCompleted() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlimDownGifActivity.class)
                .putExtra("gifsrc", R.drawable.plank).putExtra("maxValue", 30)
                .putExtra("exText", "Hold the plank");
        // A 30-second run, which clears the 15-second minimum that runTimer needs.
        Activity screen = runTimer(SlimDownGifActivity.class, intent, R.id.cardBGifTimerText,
                R.id.cardBGifStartBtn, R.id.cardBGifresetBtn, 30);
        TextView text = screen.findViewById(R.id.cardBGifText);
        assertEquals("Hold the plank", text.getText().toString());
        // The exercise screen reports the end of its countdown with a "Completed" toast.
        assertEquals("Completed", ShadowToast.getTextOfLatestToast());
    }
}
