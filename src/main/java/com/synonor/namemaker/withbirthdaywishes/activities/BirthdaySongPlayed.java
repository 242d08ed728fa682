/*
 * Plays a saved song picked from the creations list. The intent's position selects a file name
 * from MyCreationSongs.songNames, and its part before ".mp3" becomes both the title and the file
 * path under Downloads/app_name. The MediaPlayer prepares synchronously and starts, and a runnable
 * is posted one second later. Click and seek listeners then handle the controls. onBackPressed
 * stops playback, and onDestroy removes the pending runnable and releases the player.
 */
package com.synonor.namemaker.withbirthdaywishes.activities;

import app.listeners.PlayerClickListener;
import app.listeners.SeekBarListener;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.DelayedRunnable;

import com.synonor.namemaker.withbirthdaywishes.R;
import com.synonor.namemaker.withbirthdaywishes.mycreation.MyCreationSongs;

import base.BaseActivity;

public class BirthdaySongPlayed extends BaseActivity {
    public ImageView playButton, backButton, shareButton;
    public SeekBar seekBar;
    public MediaPlayer mediaPlayer;
    public final SeekBarListener seekListener = new SeekBarListener(this, 0);
    public final DelayedRunnable progressRunnable = new DelayedRunnable(14, this);
    public final Handler handler = new Handler();
    public TextView titleView;
    public int position;
    public int playState = 0;

    /**
     * Static and refreshed from the app_name string each time onCreate runs.
     */
    public static String downloadFolder;
    public String[] nameParts;
    public String songPath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.birthday_song_player);
        ImageView headerImage = findViewById(R.id.header);
        com.bumptech.glide.Glide.get(this).with(this).loadHeaderArt().into(headerImage);
        loadBanner(findViewById(R.id.banner));

        seekBar = findViewById(R.id.seekBar);
        playButton = findViewById(R.id.playBtn);
        shareButton = findViewById(R.id.skipBtn);
        backButton = findViewById(R.id.downloadBtn);
        downloadFolder = BirthdaySongPlayed.this.getResources().getString(R.string.app_name);
        titleView = findViewById(R.id.bm_title);

        mediaPlayer = new MediaPlayer();
        // "pos" defaults to 0 and must be a valid index into MyCreationSongs.songNames, the tapped
        // row.
        position = getIntent().getIntExtra("pos", 0);
        Log.e("position==>", String.valueOf(position));

        // split takes a regular expression, and "Anna.mp3" gives ["Anna"], so nameParts[0] is the
        // text before the first match.
        nameParts = MyCreationSongs.songNames[position].split(".mp3");
        try {

            titleView.setText("Happy Birthday " + nameParts[0]);
            // With folder "App" and name "Anna", the path is the Downloads directory followed by
            // "/App/Anna.mp3".
            songPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + downloadFolder + "/" + nameParts[0] + ".mp3";
            Log.e("path ==>", songPath);
            mediaPlayer.setDataSource(songPath);
            // prepare blocks until the file is ready; any exception from here on skips the
            // remaining steps, including the delayed post.
            mediaPlayer.prepare();

            // The seek bar range is set to the player's duration in milliseconds, so progress
            // values map directly to playback position.
            seekBar.setMax(mediaPlayer.getDuration());
            mediaPlayer.start();
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            handler.postDelayed(progressRunnable, 1000L);
        } catch (Exception e) {
        }

        backButton.setOnClickListener(new PlayerClickListener(this, 0));
        playButton.setOnClickListener(new PlayerClickListener(this, 1));
        shareButton.setOnClickListener(new PlayerClickListener(this, 2));

        seekBar.setOnSeekBarChangeListener(seekListener);
    }


    @Override
    public final void onBackPressed() {
        // Playback stops before the screen closes; the player is released later in onDestroy.
        mediaPlayer.stop();
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Once the screen is gone the seek bar updates end and the player is freed.
        handler.removeCallbacks(progressRunnable);
        mediaPlayer.release();
        super.onDestroy();
    }
}
