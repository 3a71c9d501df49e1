package com.galrezo.dancing.ganesha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app in its host, Robolectric, as a device would, and prints each activity
 * as it is shown. Left out of the default test run; run it with mvn -B test -Dtest=Start_App.
 */
@RunWith(RobolectricTestRunner.class)
public class Start_App {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), 0);
        for (int second = 1; second <= 20; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    show(next, second);
                }
            }
        }
    }

    private void show(Intent intent, int second) throws ClassNotFoundException {
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(activity, intent).setup();
        System.out.println(second + " s: " + activity.getSimpleName());
    }
}
