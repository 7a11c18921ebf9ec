/*
 * Works as a self-rescheduling reminder. Each time the service starts, it checks the lastRun time
 * stored in "PrefsFile" and posts a notification when that is more than three days old. It then
 * books an alarm that starts the service again three days later. The work happens in onCreate
 * rather than onHandleWork, so each alarm starts the service, runs the check once and stops.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

/**
 * onHandleWork does nothing. onCreate ensures the notification channel exists, sends the reminder
 * when GoalActivity's lastRun is more than delay old, sets the next alarm and stops at once.
 */
public class CheckRecentRun extends JobIntentService {
    private static final String TAG = "CheckRecentPlay";

    /**
     * delay is 3 * 86400000 = 259200000 ms, used both as the inactivity threshold and as the alarm
     * interval.
     */
    private static Long MILLISECS_PER_DAY = 86400000L;
    private static Long MILLISECS_PER_MIN = 60000L;
    private static long delay = MILLISECS_PER_DAY*3;
    private static long delayTest = MILLISECS_PER_MIN*2;
    Notification noti;

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onCreate() {
        super.onCreate();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("1", "user_noti", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("user_noti");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        Log.v(TAG, "Service started");

        // A missing lastRun reads as now, so it sends no reminder.
        long lastRun = getSharedPreferences("PrefsFile", MODE_PRIVATE)
                .getLong("lastRun", System.currentTimeMillis());
        // With lastRun four days ago the gap is 345600000 ms, which is above 259200000, so the
        // reminder is sent; at exactly three days it is not.
        if (System.currentTimeMillis() - lastRun > delay) {
            sendNotification();
        }
        // The alarm is set on every start, whether or not a notification went out, which keeps the
        // check recurring.
        setAlarm();

        Log.v(TAG, "Service stopped");

        this.stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void setAlarm() {
        Intent i = new Intent(this, CheckRecentRun.class);

        // FLAG_CANCEL_CURRENT with the fixed request code 131313 replaces any pending intent for
        // this service, so only one reminder alarm is outstanding.
        PendingIntent pi = PendingIntent.getService(this, 131313, i,
                PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device. set books a single alarm, so the
        // chain continues only because each run calls setAlarm again.
        am.set(AlarmManager.RTC_WAKEUP, (System.currentTimeMillis() + delay), pi);
        Log.v(TAG, "Alarm set");
    }

    public void sendNotification() {
        Intent intent = new Intent(this, GoalActivity.class);// activity to open when the notification is tapped
        // NotificationCompat ignores the channel ID below API 26, where channels do not exist.
        noti = new NotificationCompat.Builder(this, "1")
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(this, 131314, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .setContentTitle("Home Fitness Workout") // title of the notification
                    .setContentText("Your fitness coach is missing you, your fitness goals are waiting for you.") // the message to display.
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.noti_icon) // required
                    .setTicker("Your fitness coach is missing you.")
                    .setWhen(System.currentTimeMillis())
                    .getNotification();

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The fixed ID 131315 makes a new reminder replace one that is still showing instead of
        // stacking beside it.
        notificationManager.notify(131315, noti);
        Log.v(TAG, "Notification sent");
    }
}
