/*
 * Robolectric tests for the launcher splash and the first-start intro. The launcher Intent must
 * resolve to SplashActivity. Three seconds later the splash must open GoalActivity and finish,
 * unless it was destroyed first. firstStart must clear its flag and open SlideShowActivity, whose
 * button goes home.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 1 and 16: the launcher's splash, and the intro that firstStart opens. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherSplashOpensHomeAfterThreeSeconds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher entry from the manifest, so the splash is checked as the real
        // entry point.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class, launch).setup();
        SplashActivity splash = controller.get();
        System.out.println("Started " + splash.getLocalClassName() + " from the launcher");
        // Right after setup, nothing has been started yet.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        Intent next = null;
        // The wait runs in real time: up to 50 polls of 100 ms, about 5 s, which leaves margin
        // over the three-second delay.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(GoalActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        System.out.println("The splash went on to " + next.getComponent().getShortClassName());

        // Building home from the splash's own Intent checks that the Intent starts GoalActivity
        // without error.
        Robolectric.buildActivity(GoalActivity.class, next).setup();
    }

    @Test
    public void leavingDuringTheSplashOpensNothing() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is destroyed before its delay ends. Sleeping 3.5 s, past the three seconds,
        // must still start nothing.
        controller.pause().stop().destroy();
        Thread.sleep(3500);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void firstStartClearsFlagAndIntroGoesHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.firstStart();
        // The default is true, so reading false shows that firstStart wrote the flag.
        assertFalse(splash.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("firstStart", true));
        Intent intro = shadowOf(splash).getNextStartedActivity();
        assertEquals(SlideShowActivity.class.getName(), intro.getComponent().getClassName());

        SlideShowActivity slideShow = Robolectric.buildActivity(SlideShowActivity.class, intro).setup().get();
        Button button = slideShow.findViewById(R.id.slideShowButton);
        // The intro's button must open home and close the intro.
        button.performClick();
        assertEquals(GoalActivity.class.getName(),
                shadowOf(slideShow).getNextStartedActivity().getComponent().getClassName());
        assertTrue(slideShow.isFinishing());
    }
}
