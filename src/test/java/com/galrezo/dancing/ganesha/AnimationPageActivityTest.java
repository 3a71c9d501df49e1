/*
 * Drives the dance page through its buttons, highlights, mute, banner and back, checking the
 * player, animation and visibility each one leaves. The four arrays tie each button to its
 * highlight, track and animation by index, and controllerWithTracks registers every track with
 * ShadowMediaPlayer before the page is built so that its players can be created.
 */
package com.galrezo.dancing.ganesha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AnimationPageActivityTest {
    /**
     * Entry i of each array belongs to one button: tabla at index 3 pairs with tabla1, the dhol
     * track and ganesh_dhol_anim, so keep the four arrays in the same order.
     */
    private static final int[] BUTTONS = {R.id.tandav, R.id.pray, R.id.gitar, R.id.tabla};
    private static final int[] HIGHLIGHTS = {R.id.tandav1, R.id.pray1, R.id.gitar1, R.id.tabla1};
    private static final int[] TRACKS = {R.raw.tandav, R.raw.pray, R.raw.gitar, R.raw.dhol};
    private static final int[] ANIMATIONS = {R.drawable.tandav_animation, R.drawable.pray_animation,
            R.drawable.gitar_animation, R.drawable.ganesh_dhol_anim};

    /**
     * The URI must equal the one the page plays, or the registered info misses its source and the
     * data source checks fail.
     */
    private static DataSource track(int raw) {
        return DataSource.toDataSource("android.resource://com.galrezo.dancing.ganesha/" + raw);
    }

    private static ActivityController<Animation_Page_Activity> controllerWithTracks() {
        for (int raw : TRACKS) {
            // Each track is registered as a 1000 ms clip with no preparation delay. A source with
            // no info cannot be opened, which leaves the page's player null, as the third test
            // checks.
            ShadowMediaPlayer.addMediaInfo(track(raw), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        return Robolectric.buildActivity(Animation_Page_Activity.class).setup();
    }

    private static Animation_Page_Activity pageWithTracks() {
        return controllerWithTracks().get();
    }

    @Test
    public void eachButtonPlaysItsTrackAndAnimationUntilItsHighlightIsTapped() {
        Animation_Page_Activity page = pageWithTracks();
        for (int i = 0; i < BUTTONS.length; i++) {
            page.findViewById(BUTTONS[i]).performClick();
            // This is read after each click, because a click can swap in a new player.
            ShadowMediaPlayer player = shadowOf(page.demo_Mediaplayer);
            assertEquals(track(TRACKS[i]), player.getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
            assertTrue(page.demo_Mediaplayer.isLooping());
            assertTrue(((AnimationDrawable) page.animation.getBackground()).isRunning());
            assertEquals(ANIMATIONS[i], shadowOf(page.animation.getBackground()).getCreatedFromResId());
            for (int j = 0; j < BUTTONS.length; j++) {
                // For i = 2 the gitar button is GONE and gitar1 VISIBLE, while the other buttons
                // stay VISIBLE and their highlights GONE.
                assertEquals(i == j ? View.GONE : View.VISIBLE, page.findViewById(BUTTONS[j]).getVisibility());
                assertEquals(i == j ? View.VISIBLE : View.GONE, page.findViewById(HIGHLIGHTS[j]).getVisibility());
            }
            page.findViewById(HIGHLIGHTS[i]).performClick();
            // A reset player reports IDLE and a stopped one reports STOPPED, so the highlight tap
            // resets the player.
            assertEquals(ShadowMediaPlayer.State.IDLE, player.getState());
            assertEquals(R.drawable.ganesh_dhol1, shadowOf(page.animation.getBackground()).getCreatedFromResId());
            assertEquals(View.VISIBLE, page.findViewById(BUTTONS[i]).getVisibility());
            assertEquals(View.GONE, page.findViewById(HIGHLIGHTS[i]).getVisibility());
        }
        // Tapping a second button while a track plays releases the first player, which then
        // reaches END.
        page.findViewById(R.id.tandav).performClick();
        MediaPlayer replaced = page.demo_Mediaplayer;
        page.findViewById(R.id.pray).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(replaced).getState());
    }

    @Test
    public void leavingAfterTheSoundIsStoppedReleasesThePlayer() {
        ActivityController<Animation_Page_Activity> controller = controllerWithTracks();
        controller.get().findViewById(R.id.tabla).performClick();
        // As on a device, a call that the player's state does not allow throws.
        shadowOf(controller.get().demo_Mediaplayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // The reset player is idle, so the lifecycle below passes only if the page makes no call
        // an idle player refuses, such as pause, and still releases the player to END.
        controller.get().findViewById(R.id.tabla1).performClick();
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(controller.get().demo_Mediaplayer).getState());
    }

    @Test
    public void aTrackThatCannotBeCreatedLeavesTheScreenIdle() {
        // This page is built without the track registrations, so the tandav player cannot be
        // created.
        Animation_Page_Activity page = Robolectric.setupActivity(Animation_Page_Activity.class);
        page.findViewById(R.id.tandav).performClick();
        assertNull(page.demo_Mediaplayer);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tandav).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tandav1).getVisibility());
    }

    @Test
    public void muteSilencesThePlayingTrackAndUnmuteRestoresIt() {
        Animation_Page_Activity page = pageWithTracks();
        // With nothing playing, unmute changes nothing. Once pray plays, unmute sets the volume to
        // 0 and swaps to mute, and mute sets it back to 1 and swaps back.
        page.findViewById(R.id.unmute).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.unmute).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.mute).getVisibility());
        page.findViewById(R.id.pray).performClick();
        page.findViewById(R.id.unmute).performClick();
        assertEquals(0f, shadowOf(page.demo_Mediaplayer).getLeftVolume(), 0f);
        assertEquals(View.GONE, page.findViewById(R.id.unmute).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.mute).getVisibility());
        page.findViewById(R.id.mute).performClick();
        assertEquals(1f, shadowOf(page.demo_Mediaplayer).getLeftVolume(), 0f);
        assertEquals(View.VISIBLE, page.findViewById(R.id.unmute).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.mute).getVisibility());
    }

    @Test
    public void aBannerIsAddedOnlyWhenOnline() {
        // Each newly built page reads the network state. Online, it shows the container with an
        // AdView as its first child; after the active network is removed, it hides the container
        // and adds no child.
        RelativeLayout adView = Robolectric.setupActivity(Animation_Page_Activity.class).findViewById(R.id.adView);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertTrue(adView.getChildAt(0) instanceof AdView);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        adView = Robolectric.setupActivity(Animation_Page_Activity.class).findViewById(R.id.adView);
        assertEquals(View.GONE, adView.getVisibility());
        assertEquals(0, adView.getChildCount());
    }

    @Test
    public void backOpensHomeAndFinishes() {
        Animation_Page_Activity page = Robolectric.setupActivity(Animation_Page_Activity.class);
        // Back must finish the page as well as open the home screen.
        page.onBackPressed();
        assertEquals(Start_First_Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
