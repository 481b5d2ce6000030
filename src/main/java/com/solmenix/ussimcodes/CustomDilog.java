/*
 * Activity that only sets the activity_custom_dilog layout, the same layout
 * DashboardActivity.exitDialog inflates into its AlertDialog.
 */
package com.solmenix.ussimcodes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class CustomDilog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_dilog);

    }

    @Override
    public void onBackPressed() {
        // disable going back
    }
}
