/*
 * Asks whether to leave the app. Yes opens the home screen in a new task, broadcasts an
 * ACTION_CLOSE intent and finishes this screen. No opens Start_First_Activity without finishing
 * this one. Back does the same as No, but also finishes this screen and requests an interstitial.
 */
package com.galrezo.dancing.ganesha;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Exit_Activity extends Activity
{
    ImageView yes;
    ImageView no;

    TextView exit_detail;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        // The font is loaded from the app's assets on every create; if creepster.ttf is missing,
        // createFromAsset throws and the screen does not open.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "creepster.ttf");
        exit_detail = findViewById(R.id.exit_detail);
        exit_detail.setTypeface(typeface);
        yes = findViewById(R.id.exit_yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // An implicit broadcast carrying only the action string; it reaches any receiver
                // registered for ACTION_CLOSE.
                sendBroadcast(new Intent("ACTION_CLOSE"));
                finish();
            }
        });
        no = findViewById(R.id.exit_no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Start_First_Activity.class);
                startActivity(i);
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), Start_First_Activity.class);
        startActivity(i);
        finish();
        Ad_Global.Get_Full(this);
        super.onBackPressed();
    }
}
