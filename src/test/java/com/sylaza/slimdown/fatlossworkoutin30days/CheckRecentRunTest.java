/*
 * Robolectric tests for the CheckRecentRun service. Each test writes a lastRun time into the
 * "PrefsFile" preferences, creates the service through runWithLastRun, then reads what it left in
 * the shadow NotificationManager and AlarmManager. A last run four days back must post
 * notification 131315, which opens GoalActivity. A last run one day back must post nothing. In
 * both cases the service must schedule itself again about three days ahead, which
 * assertAlarmInThreeDays checks.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

/** Job 15: the inactivity reminder. */
@RunWith(RobolectricTestRunner.class)
public class CheckRecentRunTest {

    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;

    /** Stores lastRun, runs the service, and returns the notifications it posted. */
    private NotificationManager runWithLastRun(long lastRun) {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes the value before setupService creates the service on the spot, so the
        // service reads this lastRun and not an older one.
        app.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit().putLong("lastRun", lastRun).commit();
        Robolectric.setupService(CheckRecentRun.class);
        // This is the same system service the code under test posts to, so its shadow holds the
        // posted notifications.
        return app.getSystemService(NotificationManager.class);
    }

    private void assertAlarmInThreeDays() {
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        // Only the next scheduled alarm is checked, so the service is expected to leave exactly
        // the reminder alarm.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The service reads the clock a moment before this line, so a one-minute tolerance is
        // allowed. For example, the trigger must fall within 60,000 ms of now + 259,200,000.
        long wanted = System.currentTimeMillis() + 3 * DAY;
        assertTrue(Math.abs(alarm.getTriggerAtMs() - wanted) < 60000);
        // The alarm's PendingIntent must target CheckRecentRun itself, so every run re-arms the
        // next check.
        assertEquals(CheckRecentRun.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // It never calls startForeground, so it must not start itself as a foreground service.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void fourDaysAwayPostsTheReminderThatOpensHome() {
        // Four days back is far enough to count as inactive, while one day back is not.
        NotificationManager notifications = runWithLastRun(System.currentTimeMillis() - 4 * DAY);
        assertEquals(1, shadowOf(notifications).size());
        // The reminder is looked up by its fixed notification id. The size check above ensures it
        // is the only one.
        Notification reminder = shadowOf(notifications).getNotification(131315);
        assertTrue(reminder.extras.getString(Notification.EXTRA_TEXT).startsWith("Your fitness coach is missing you"));
        assertEquals(GoalActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
        assertAlarmInThreeDays();
    }

    @Test
    public void belowApi26TheReminderIsStillBuilt() {
        int sdk = Build.VERSION.SDK_INT;
        // The current SDK is saved, then 25 is forced so the service takes its pre-Oreo path,
        // where notification channels do not exist.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            NotificationManager notifications = runWithLastRun(System.currentTimeMillis() - 4 * DAY);
            assertEquals("Home Fitness Workout", shadowOf(notifications).getNotification(131315)
                    .extras.getString(Notification.EXTRA_TITLE));
        } finally {
            // The real SDK value is restored in finally, so a failed assertion does not leave
            // SDK_INT at 25.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void recentUsePostsNothingButStillSetsTheAlarm() {
        NotificationManager notifications = runWithLastRun(System.currentTimeMillis() - DAY);
        assertEquals(0, shadowOf(notifications).size());
        assertAlarmInThreeDays();
    }
}
