/*
 * Checks the exit screen's two answers and back. No and back return to the home screen, while yes
 * goes to the device home, sends ACTION_CLOSE and finishes; ACTION_CLOSE is the broadcast that
 * Start_First_Activity finishes on.
 */
package com.galrezo.dancing.ganesha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    @Test
    public void noOpensHomeAndYesLeavesTheApp() {
        Exit_Activity exit = Robolectric.setupActivity(Exit_Activity.class);
        TextView detail = exit.findViewById(R.id.exit_detail);
        // The detail text uses the typeface loaded from the creepster.ttf font asset, which
        // Robolectric records as its family name.
        assertEquals("creepster.ttf", shadowOf(detail.getTypeface()).getFontDescription().getFamilyName());
        exit.findViewById(R.id.exit_no).performClick();
        assertEquals(Start_First_Activity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.exit_yes).performClick();
        // getNextStartedActivity removes each intent it returns, so this reads the start made by
        // yes, not the one made by no.
        assertTrue(shadowOf(exit).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertEquals("ACTION_CLOSE", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backOpensHomeAndFinishes() {
        Exit_Activity exit = Robolectric.setupActivity(Exit_Activity.class);
        exit.onBackPressed();
        assertEquals(Start_First_Activity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }
}
