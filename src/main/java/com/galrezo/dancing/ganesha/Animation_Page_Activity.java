/*
 * Runs a screen where each of four buttons starts a looping sound and a frame animation on one
 * ImageView. One shared demo_Mediaplayer is released and recreated on every press. Each button has
 * a highlighted twin view (tabla1, tandav1, pray1, gitar1): buttons(id) shows the chosen button's
 * twin, and tapping a twin calls hover_buttons, which stops the sound and restores the still
 * image. The volume and volume_mute icons swap places and set the player volume to 0 or 1. A
 * banner is placed on create, and back leads to Start_First_Activity with an interstitial request.
 */
package com.galrezo.dancing.ganesha;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.icu.text.AlphabeticIndex;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

public class Animation_Page_Activity extends Activity {
    MediaPlayer mediaPlayer_shiva;
    /**
     * The only player the code uses; it is null until the first button press and is replaced on
     * every press.
     */
    MediaPlayer demo_Mediaplayer;
    MediaPlayer mPlayer;
    MediaPlayer mPlayer_jai_ho;
    MediaPlayer mPlayer_shivgami;
    ImageView animation;
    ImageView volume;
    ImageView volume_mute;
    ImageView pray;
    ImageView pray1;
    ImageView tandav;
    ImageView tandav1;
    ImageView tabla;
    ImageView tabla1;
    ImageView gitar;
    ImageView gitar1;
    AnimationDrawable anim;
    int count = 0;
    int selectedAnim = 0;
    PlaybackParams playback;
    Boolean isMute = false;
    AudioRecord record;
    Context context;
    private AlphabeticIndex.Record record1 = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.animation_page_activity);
        // Must follow setContentView, since Get_Banner looks up R.id.adView in this activity's
        // layout.
        Ad_Global.Get_Banner(this);
        tabla1 = findViewById(R.id.tabla1);
        tandav1 = findViewById(R.id.tandav1);
        gitar1 = findViewById(R.id.gitar1);
        pray1 = findViewById(R.id.pray1);
        animation = findViewById(R.id.animation);
        volume_mute = findViewById(R.id.mute);
        volume = findViewById(R.id.unmute);
        // volume_mute (id mute) is visible while the sound is off, so its tap calls unmute; volume
        // (id unmute) is visible while the sound plays, so its tap calls mute.
        volume_mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unmute();
            }
        });
        volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mute();
            }
        });
        tabla = findViewById(R.id.tabla);
        tabla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabla_anim();
            }
        });
        // Tapping the highlighted twin of the active button stops the track and returns every
        // button to its idle state; the other three twins do the same.
        tabla1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                hover_buttons();
            }
        });
        tandav = findViewById(R.id.tandav);
        tandav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tandav_anim();
            }
        });
        tandav1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                hover_buttons();
            }
        });
        pray = findViewById(R.id.pray);
        pray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pray_anim();
            }
        });
        pray1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                hover_buttons();
            }
        });
        gitar = findViewById(R.id.gitar);
        gitar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gitar_anim();
            }
        });
        gitar1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                hover_buttons();
            }
        });
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            anim.start();
        }
    };

    @Override
    public void onBackPressed() {
        // Back always opens Start_First_Activity, whatever screen lies below. Get_Full then
        // requests an interstitial with this finishing activity as its context.
        Intent i = new Intent(getApplicationContext(), Start_First_Activity.class);
        startActivity(i);
        finish();
        super.onBackPressed();
        Ad_Global.Get_Full(this);
    }
    @Override
    protected void onDestroy() {
        // Releases the track, in whatever state, so it does not keep playing after the screen is
        // gone. The banner made for this screen is destroyed too, and the static no longer holds it.
        super.onDestroy();
        if (demo_Mediaplayer != null) {
            demo_Mediaplayer.release();
        }
        if (Ad_Global.adView != null && Ad_Global.adView.getContext() == this) {
            Ad_Global.adView.destroy();
            Ad_Global.adView = null;
        }
    }

    /**
     * Puts the button bar in the playing state for one track: 1 is tandav, 2 pray, 3 gitar and 4
     * tabla. The chosen button is hidden and its twin shown, and the other buttons are shown with
     * their twins hidden. For example, pressing tandav and then pray runs buttons(2), which brings
     * tandav back, hides tandav1, hides pray and shows pray1. volume is shown and volume_mute
     * hidden, matching the new unmuted player. Any other id changes nothing.
     */
    public void buttons(int id){
        if(id==1){
            Log.e("Hover",""+tandav1);
            tandav.setVisibility(View.GONE);
            pray.setVisibility(View.VISIBLE);
            gitar.setVisibility(View.VISIBLE);
            tandav1.setVisibility(View.VISIBLE);
            gitar1.setVisibility(View.GONE);
            volume.setVisibility(View.VISIBLE);
            volume_mute.setVisibility(View.GONE);
            pray1.setVisibility(View.GONE);
            tabla1.setVisibility(View.GONE);
            tabla.setVisibility(View.VISIBLE);
        }else if(id==2){
            Log.e("Hover",""+pray1);
            tandav.setVisibility(View.VISIBLE);
            pray.setVisibility(View.GONE);
            gitar.setVisibility(View.VISIBLE);
            tandav1.setVisibility(View.GONE);
            gitar1.setVisibility(View.GONE);
            pray1.setVisibility(View.VISIBLE);
            volume.setVisibility(View.VISIBLE);
            volume_mute.setVisibility(View.GONE);
            tabla1.setVisibility(View.GONE);
            tabla.setVisibility(View.VISIBLE);
        }else if(id==3){
            Log.e("Hover",""+gitar1);
            gitar.setVisibility(View.GONE);
            pray.setVisibility(View.VISIBLE);
            tandav.setVisibility(View.VISIBLE);
            volume.setVisibility(View.VISIBLE);
            volume_mute.setVisibility(View.GONE);
            tandav1.setVisibility(View.GONE);
            pray1.setVisibility(View.GONE);
            gitar1.setVisibility(View.VISIBLE);
            tabla1.setVisibility(View.GONE );
            tabla.setVisibility(View.VISIBLE);
        }else if(id==4){
            gitar.setVisibility(View.VISIBLE);
            pray.setVisibility(View.VISIBLE);
            tandav.setVisibility(View.VISIBLE);
            volume.setVisibility(View.VISIBLE);
            volume_mute.setVisibility(View.GONE);
            tandav1.setVisibility(View.GONE);
            pray1.setVisibility(View.GONE);
            gitar1.setVisibility(View.GONE);
            tabla1.setVisibility(View.VISIBLE);
            tabla.setVisibility(View.GONE);
        }
    }
    public void tandav_anim(){
        try {
            // Release the previous track first so two tracks never overlap and no player is leaked.
            if (demo_Mediaplayer != null) {
                demo_Mediaplayer.release();
            }
            // MediaPlayer.create returns null when the resource cannot be prepared. The start
            // below then throws, and the catch skips the animation and the button change.
            demo_Mediaplayer = MediaPlayer.create(getApplicationContext(), R.raw.tandav);
            demo_Mediaplayer.start();
            demo_Mediaplayer.setLooping(true);
            // setBackgroundResource inflates a fresh drawable from the resource, which the next
            // line casts to AnimationDrawable and starts. The cast fails if the resource is not a
            // frame animation.
            animation.setBackgroundResource(R.drawable.tandav_animation);
            ((AnimationDrawable) animation.getBackground()).start();
            buttons(1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Same steps as tandav_anim, using the dhol track and ganesh_dhol_anim, then buttons(4).
     */
    public void tabla_anim()
    {
        try {
            if (demo_Mediaplayer != null) {
                demo_Mediaplayer.release();
            }
            demo_Mediaplayer = MediaPlayer.create(getApplicationContext(), R.raw.dhol);
            demo_Mediaplayer.start();
            demo_Mediaplayer.setLooping(true);
            animation.setBackgroundResource(R.drawable.ganesh_dhol_anim);
            ((AnimationDrawable) animation.getBackground()).start();
            buttons(4);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Same steps as tandav_anim, using the pray track and pray_animation, then buttons(2).
     */
    public void pray_anim(){
        try {
            if (demo_Mediaplayer != null) {
                demo_Mediaplayer.release();
            }
            demo_Mediaplayer = MediaPlayer.create(getApplicationContext(), R.raw.pray);
            demo_Mediaplayer.start();
            demo_Mediaplayer.setLooping(true);
            animation.setBackgroundResource(R.drawable.pray_animation);
            ((AnimationDrawable) animation.getBackground()).start();
            buttons(2);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Same steps as tandav_anim, using the gitar track and gitar_animation, then buttons(3).
     */
    public void gitar_anim()
    {
        try {
            if (demo_Mediaplayer != null) {
                demo_Mediaplayer.release();
            }
            demo_Mediaplayer = MediaPlayer.create(getApplicationContext(), R.raw.gitar);
            demo_Mediaplayer.start();
            demo_Mediaplayer.setLooping(true);
            animation.setBackgroundResource(R.drawable.gitar_animation);
            ((AnimationDrawable) animation.getBackground()).start();
            buttons(3);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Returns the screen to idle. Unlike the release done before a new track, reset stops playback
     * but leaves demo_Mediaplayer non-null, so the next press still releases it. Every main button
     * and volume are shown, every twin and volume_mute are hidden, and the still ganesh_dhol1
     * image replaces the animation.
     */
    public void hover_buttons()
    {
        try {
            if (demo_Mediaplayer != null) {
                demo_Mediaplayer.reset();
            }
            tandav.setVisibility(View.VISIBLE);
            pray.setVisibility(View.VISIBLE);
            gitar.setVisibility(View.VISIBLE);
            volume.setVisibility(View.VISIBLE);
            tabla.setVisibility(View.VISIBLE);
            tandav1.setVisibility(View.GONE);
            pray1.setVisibility(View.GONE);
            tabla1.setVisibility(View.GONE);
            gitar1.setVisibility(View.GONE);
            volume_mute.setVisibility(View.GONE);
            animation.setBackgroundResource(R.drawable.ganesh_dhol1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Acts only when a player exists, so before the first track the icons stay as they are. Volume
     * 0 on both channels silences the loop without pausing it, so it keeps its position.
     */
    public void mute() {
        try {
            if (demo_Mediaplayer != null) {
                volume.setVisibility(View.GONE);
                volume_mute.setVisibility(View.VISIBLE);
                demo_Mediaplayer.setVolume(0f, 0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Restores full volume on both channels and swaps the icons back, under the same null check as
     * mute.
     */
    public void unmute() {
        try {
            if (demo_Mediaplayer != null) {
                volume.setVisibility(View.VISIBLE);
                volume_mute.setVisibility(View.GONE);
                demo_Mediaplayer.setVolume(1f, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
