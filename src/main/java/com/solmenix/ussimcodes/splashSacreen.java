/*
 * Splash screen that shows its layout for 2000 ms, then opens DashboardActivity and finishes
 * itself so that Back does not return to it.
 */
package com.solmenix.ussimcodes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class splashSacreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_sacreen);

        // The Handler is created on the main thread here, so run executes on that thread after the
        // delay, even if the user has left the screen.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent i = new Intent(splashSacreen.this, DashboardActivity.class);
                startActivity(i);

                // finish removes the splash from the back stack once the dashboard has been
                // started.
                finish();
            }
        }, 2000);
    }
}
