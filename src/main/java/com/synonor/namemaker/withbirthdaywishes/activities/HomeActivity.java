/*
 * Start screen with a header image, a banner and two buttons whose listeners lead to the name
 * entry and saved creations flows. Back needs two presses: the first sets exitPending, shows a
 * toast and posts a runnable two seconds later, and a press while the flag is set runs the normal
 * back handling.
 */
package com.synonor.namemaker.withbirthdaywishes.activities;

import app.listeners.AddNameButtonListener;
import app.listeners.MyCreationButtonListener;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.synonor.namemaker.withbirthdaywishes.R;

import base.BaseActivity;

public class HomeActivity extends BaseActivity {
    public LinearLayout myCreationsButton;
    public LinearLayout birthdayButton;

    /**
     * Stays true after the first back press; the next back press while it is set closes the
     * screen.
     */
    public boolean exitPending = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ImageView headerImage = findViewById(R.id.header);
        com.bumptech.glide.Glide.get(this).with(this).loadHeaderArt().into(headerImage);
        loadBanner(findViewById(R.id.banner));
        birthdayButton = findViewById(R.id.btnBirthdaySong);
        myCreationsButton = findViewById(R.id.btnMyCreations);
        birthdayButton.setOnClickListener(new AddNameButtonListener(this));
        myCreationsButton.setOnClickListener(new MyCreationButtonListener(this));

    }

    @Override
    public final void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
            return;
        }
        exitPending = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // The runnable is posted 2000 ms after the first press, matching the short window the
        // toast announces.
        new Handler().postDelayed(new androidx.activity.DelayedRunnable(16, this), 2000L);
    }


    @Override
    public final void onRestart() {
        super.onRestart();

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The settings item is consumed with no further action; other items go to the superclass.
        if (menuItem.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Acts only on request code 1 when the first permission is granted.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int secondResult = grantResults[1];
        }
    }
}
