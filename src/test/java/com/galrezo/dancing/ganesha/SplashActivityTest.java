/*
 * Checks when the splash screen hands over to the home screen, advancing the main looper's clock
 * by hand so that each timer fires only when the looper is idled.
 */
package com.galrezo.dancing.ganesha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void opensHomeThreeSecondsAfterTheAdFailsToLoad() {
        Splash_Activity splash = Robolectric.setupActivity(Splash_Activity.class);
        // The handover is exact: after 2999 ms nothing has started, and one more millisecond opens
        // the home screen and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Start_First_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashBeforeItsTimersFireOpensNothing() {
        ActivityController<Splash_Activity> controller = Robolectric.buildActivity(Splash_Activity.class).setup();
        // Destroying the splash first must stop its pending work: even after 15 s of idling,
        // nothing is started.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
