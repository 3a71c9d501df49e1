/*
 * Walks the home screen through start, back and the ACTION_CLOSE broadcast that the exit screen
 * sends.
 */
package com.galrezo.dancing.ganesha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartFirstActivityTest {
    @Test
    public void startOpensTheDancePageBackOpensExitAndCloseFinishes() {
        Start_First_Activity home = Robolectric.setupActivity(Start_First_Activity.class);
        home.findViewById(R.id.start).performClick();
        assertEquals(Animation_Page_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.onBackPressed();
        assertEquals(Exit_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Back leaves the home screen running, so its receiver is still registered for the
        // broadcast below.
        assertFalse(home.isFinishing());
        home.sendBroadcast(new Intent("ACTION_CLOSE"));
        // Robolectric delivers the broadcast through the main looper, so without this idle the
        // receiver would not have run and isFinishing would still be false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
