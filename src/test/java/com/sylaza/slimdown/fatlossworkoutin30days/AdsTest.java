/*
 * Robolectric tests that open each ad-bearing screen with the AdsRemoved flag off and then on, and
 * leave it by up or back. With the flag off, each screen's interstitialAd field must hold an ad
 * that has not loaded, and leaving must still work. With the flag on, the field must be null. In
 * every case the screen must end up finishing.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Job 17: every screen that loads an interstitial goes on without one. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static final List<Class<? extends AppCompatActivity>> SCREENS = Arrays.asList(
            SlimDownActivity.class, SlimDownIntermediateActivity.class, SlimDownExpertActivity.class,
            SlimDownDaysActivity.class, SlimDownIntermediateDaysActivity.class, SlimDownExpertDaysActivity.class,
            SlimDownGifActivity.class, ChallengesActivity.class, ChallengesGifActivity.class);

    /** Opens each screen with the extras its callers put, then leaves it the way its ad path does. */
    private void leaveEachScreen(boolean adsRemoved) {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes at once, so the flag is in place before the first screen's onCreate reads
        // it.
        app.getSharedPreferences("AdsRemoved", Context.MODE_PRIVATE).edit().putBoolean("remove_ads", adsRemoved).commit();
        for (Class<? extends AppCompatActivity> screen : SCREENS) {
            // One intent carries every extra that any of the nine screens reads. Each screen gets
            // what it needs and ignores the rest.
            Intent intent = new Intent(app, screen).putExtra("Day", "Day 2").putExtra("maxValue", 60)
                    .putExtra("gifsrc", R.drawable.plank).putExtra("exText", "Plank").putExtra("exName", "pushUps");
            AppCompatActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // The private field is read by name, so every listed screen must keep a field called
            // interstitialAd of this type.
            InterstitialAd ad = ReflectionHelpers.getField(activity, "interstitialAd");
            if (adsRemoved) {
                assertNull(screen.getSimpleName(), ad);
            } else {
                assertNotNull(screen.getSimpleName(), ad);
                assertFalse(ad.isAdLoaded());
            }
            // ChallengesActivity first has a challenge button tapped, and then one second of
            // main-looper work is run before it is left.
            if (screen == ChallengesActivity.class) {
                activity.findViewById(R.id.pushUpsChallengeButton).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            // Screens with the custom toolbar are left by up, and the rest by back. Both paths
            // must reach finish.
            if (activity.findViewById(R.id.mCustomToolbar) != null) {
                activity.onSupportNavigateUp();
            } else {
                activity.onBackPressed();
            }
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void withoutTheFlagTheStandInIsCreatedButNeverShown() {
        leaveEachScreen(false);
    }

    @Test
    public void withAdsRemovedNoAdIsCreated() {
        leaveEachScreen(true);
    }
}
