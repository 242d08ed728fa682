/*
 * Plays the song just downloaded on the name entry screen. The file path and the title come from
 * the static downloadFolder and songName of Add_BirthDayMember_Name, so they hold whatever that
 * screen last set. The player prepares synchronously and starts, a runnable is posted one second
 * later, and click and seek listeners handle the controls. onBackPressed stops playback, and
 * onDestroy removes the pending runnable and releases the player.
 */
package com.synonor.namemaker.withbirthdaywishes.activities;

import app.listeners.DownloadedPlayerClickListener;
import app.listeners.SeekBarListener;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.DelayedRunnable;

import com.synonor.namemaker.withbirthdaywishes.R;

import base.BaseActivity;

import java.io.File;

public class Downloaded_BirthdaySongPlayed extends BaseActivity {
    public ImageView playButton, backButton, shareButton;
    public SeekBar seekBar;
    public MediaPlayer mediaPlayer;
    public final SeekBarListener seekListener = new SeekBarListener(this, 1);
    public final DelayedRunnable progressRunnable = new DelayedRunnable(15, this);
    public final Handler handler = new Handler();
    public String songPath;
    public TextView titleView;

    public int playState = 0;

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
        titleView = findViewById(R.id.bm_title);
        mediaPlayer = new MediaPlayer();
        File destination = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                Add_BirthDayMember_Name.downloadFolder);
        // With folder "App" and name "Anna", this gives the Downloads directory followed by
        // "/App/Anna.mp3", the file downloadSong named.
        songPath = destination + "/" + Add_BirthDayMember_Name.songName + ".mp3";
        try {
            titleView.setText("Happy Birthday " + Add_BirthDayMember_Name.songName);
            mediaPlayer.setDataSource(songPath);
            // prepare blocks until the file is ready; any exception skips starting the player,
            // setting the seek bar and posting the runnable.
            mediaPlayer.prepare();
            // The seek bar range is set to the duration in milliseconds, so progress equals
            // playback position.
            seekBar.setMax(mediaPlayer.getDuration());
            mediaPlayer.start();
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            handler.postDelayed(progressRunnable, 1000L);

        } catch (Exception e) {
        }

        backButton.setOnClickListener(new DownloadedPlayerClickListener(this, 0));
        playButton.setOnClickListener(new DownloadedPlayerClickListener(this, 1));
        shareButton.setOnClickListener(new DownloadedPlayerClickListener(this, 2));
        seekBar.setOnSeekBarChangeListener(seekListener);
    }

    @Override
    public final void onBackPressed() {
        // Playback stops before the screen closes; the player is released in onDestroy.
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
