/*
 * Builds CreditsActivity and checks its action-bar title, and checks that the Up action finishes
 * the screen.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 14: the credits screen. */
@RunWith(RobolectricTestRunner.class)
public class CreditsActivityTest {

    @Test
    public void showsItsTitleAndUpGoesBack() {
        CreditsActivity credits = Robolectric.buildActivity(CreditsActivity.class).setup().get();
        assertEquals("Credits", credits.getSupportActionBar().getTitle().toString());
        // Up must finish the activity rather than start a new one.
        credits.onSupportNavigateUp();
        assertTrue(credits.isFinishing());
    }
}
