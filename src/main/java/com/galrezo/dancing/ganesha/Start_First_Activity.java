package com.galrezo.dancing.ganesha;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * The home screen. Start opens the dance page, back opens the exit screen, and the exit screen's
 * ACTION_CLOSE broadcast finishes this screen.
 */
public class Start_First_Activity extends Activity {
    ImageView start;

    BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_first_activity);
        registerReceiver(closeReceiver, new IntentFilter("ACTION_CLOSE"), Context.RECEIVER_NOT_EXPORTED);
        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Animation_Page_Activity.class);
                startActivity(i);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The home screen stays beneath the exit screen.
        Intent i = new Intent(getApplicationContext(), Exit_Activity.class);
        startActivity(i);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }
}
