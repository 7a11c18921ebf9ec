/*
 * Robolectric tests for the challenge list and the timed challenge screen. The first test checks
 * three things: opening the list clears firstStartChallenge, each best time starts as "00:00", and
 * each button starts ChallengesGifActivity with matching gif, text and name extras. The other two
 * tests hold a challenge for a set time on the looper clock, then compare the result with a preset
 * best. A longer hold replaces and shows the best and opens a share popup. A shorter hold keeps
 * the best and opens no dialog.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Jobs 12 and 13: the three challenges and their personal bests. */
@RunWith(RobolectricTestRunner.class)
public class ChallengesTest {

    @Test
    public void eachButtonOpensItsChallengeAndFirstVisitClearsTheFlag() {
        // setup() runs create, start and resume, so the first-visit work is done before the
        // asserts.
        ChallengesActivity challenges = Robolectric.buildActivity(ChallengesActivity.class).setup().get();
        // A default of true makes this assert fail if the key was never written.
        assertFalse(challenges.getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .getBoolean("firstStartChallenge", true));
        for (String best : new String[]{"pushUpsBestTime", "crunchesBestTime", "gluteBridgeBestTime"}) {
            // A null default makes a missing best fail instead of matching.
            assertEquals(best, "00:00", bests().getString(best, null));
        }
        int[] buttons = {R.id.pushUpsChallengeButton, R.id.crunchesChallengeButton, R.id.gluteBridgeChallengeButton};
        int[] gifs = {R.drawable.pushups, R.drawable.crunches, R.drawable.glute_bridge};
        int[] texts = {R.string.ProgBPushUpsDetail, R.string.ProgCCrunchesDetail, R.string.ProgBGluteBridgeDetail};
        String[] names = {"pushUps", "crunches", "gluteBridge"};
        // The four arrays are indexed together, so button i must lead to gif i, text i and name i.
        for (int i = 0; i < 3; i++) {
            challenges.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // started by its own click.
            Intent started = shadowOf(challenges).getNextStartedActivity();
            assertEquals(ChallengesGifActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(gifs[i], started.getIntExtra("gifsrc", 0));
            assertEquals(challenges.getString(texts[i]), started.getStringExtra("exText"));
            assertEquals(names[i], started.getStringExtra("exName"));
        }
    }

    /** Holds the challenge for the given seconds, then taps reset. */
    private ChallengesGifActivity holdFor(String exName, int seconds) {
        // The tests below expect exName "crunches" to update crunchesBestTime and "gluteBridge" to
        // update gluteBridgeBestTime.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengesGifActivity.class)
                .putExtra("gifsrc", R.drawable.crunches).putExtra("exText", "Crunches").putExtra("exName", exName);
        ChallengesGifActivity challenge = Robolectric.buildActivity(ChallengesGifActivity.class, intent).setup().get();
        challenge.findViewById(R.id.cardBGifStartBtn).performClick();
        // idleFor moves the main looper's clock forward, so that many seconds pass for the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // Robolectric never marks the window visible, so the Chronometer shows the elapsed time
        // only once its window is reported visible.
        challenge.findViewById(R.id.timer).dispatchWindowVisibilityChanged(View.VISIBLE);
        // The asserts that follow read what this reset records.
        challenge.findViewById(R.id.cardBGifresetBtn).performClick();
        return challenge;
    }

    private static SharedPreferences bests() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void longerTimeIsSavedShownAndShared() {
        // commit runs before the screen opens, so the screen reads this preset best.
        bests().edit().putString("crunchesBestTime", "00:03").commit();
        ChallengesGifActivity challenge = holdFor("crunches", 5);

        // A 5-second hold beats "00:03", so the best becomes "00:05" in the same mm:ss form.
        assertEquals("00:05", bests().getString("crunchesBestTime", null));
        assertEquals("Best: 00:05", ((TextView) challenge.findViewById(R.id.bestText)).getText().toString());
        assertEquals("Current: 00:05", ((TextView) challenge.findViewById(R.id.currentText)).getText().toString());
        // getLatestDialog returns the most recent dialog created during this test.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());

        popup.findViewById(R.id.shareAchievementButton).performClick();
        Intent chooser = shadowOf(challenge).getNextStartedActivity();
        // The share goes through a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("crunches"));
    }

    @Test
    public void shorterTimeKeepsTheBest() {
        bests().edit().putString("gluteBridgeBestTime", "00:10").commit();
        ChallengesGifActivity challenge = holdFor("gluteBridge", 4);

        // A 4-second hold is under "00:10", so the stored best is unchanged.
        assertEquals("00:10", bests().getString("gluteBridgeBestTime", null));
        assertEquals("Best: 00:10", ((TextView) challenge.findViewById(R.id.bestText)).getText().toString());
        // Null means no dialog was created in this test, so a shorter hold opens no popup.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
