/*
 * Screen where the user types a name and downloads the song that matches it. onCreate binds the
 * views, builds a non-cancelable spinner dialog and two alert builders, samples connectivity once
 * and attaches click listeners. downloadSong makes the Downloads subfolder, normalizes the name's
 * case, builds the URL from the songUrl resource and passes it to a DownloadTask. The static
 * songName and downloadFolder are read by Downloaded_BirthdaySongPlayed to build its title and
 * file path.
 */
package com.synonor.namemaker.withbirthdaywishes.activities;

import app.listeners.AddNameClickListener;
import app.listeners.AddNameDialogListener;
import app.listeners.DownloadTask;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.synonor.namemaker.withbirthdaywishes.R;

import base.BaseActivity;

import java.io.File;

public class Add_BirthDayMember_Name extends BaseActivity {


    public EditText nameInput;
    public ProgressDialog progressDialog;
    public ImageView backButton;
    public File downloadDir;
    public TextView downloadLabel;
    public String songUrl;
    /**
     * Static so Downloaded_BirthdaySongPlayed can read it; holds the last name that downloadSong
     * normalized.
     */
    public static String songName;
    /**
     * Set from the app_name string in onCreate; names the subfolder of Downloads.
     */
    public static String downloadFolder;
    public boolean isConnected = true;
    public AlertDialog.Builder noInternetDialogBuilder;
    public AlertDialog.Builder alertDialogBuilder;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_synonor_name);
        ImageView headerImage = findViewById(R.id.header);
        com.bumptech.glide.Glide.get(this).with(this).loadHeaderArt().into(headerImage);
        nameInput = findViewById(R.id.edtName);
        downloadLabel = findViewById(R.id.bottom_label);
        backButton = findViewById(R.id.downloadBtn);

        progressDialog = new ProgressDialog(Add_BirthDayMember_Name.this);
        progressDialog.setMessage("Downloading Song");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);

        downloadFolder = Add_BirthDayMember_Name.this.getResources().getString(R.string.app_name);
        noInternetDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder = new AlertDialog.Builder(this);
        // Sampled once at creation; this code does not recheck connectivity later.
        isConnected = isNetworkAvailable(Add_BirthDayMember_Name.this);

        downloadLabel.setOnClickListener(new AddNameClickListener(this, 1));
        backButton.setOnClickListener(new AddNameClickListener(this, 0));

        loadBanner(findViewById(R.id.banner));

    }



    public final void downloadSong() {
        downloadDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), downloadFolder);
        // Creates the folder and any missing parents; an existing folder stays as it is.
        downloadDir.mkdirs();
        Log.e("mydir==>", downloadDir.toString());
        songName = nameInput.getText().toString();
        // The name must be non-empty, since substring(0, 1) needs one character; "aNNA" becomes
        // "Anna".
        songName = ((songName.substring(0, 1)).toUpperCase()) + songName.substring(1).toLowerCase();

        // The URL is the songUrl string followed by the name and ".mp3", for example that base
        // plus "Anna.mp3".
        songUrl = getResources().getString(R.string.songUrl) + songName + ".mp3";
        Log.e("song url==>", songUrl);
        DownloadTask downloadTask = new DownloadTask(this);

        downloadTask.execute(songUrl);
    }

    /**
     * Returns true as soon as any network reports connected; a null context or no connected
     * network gives false.
     */
    public static boolean isNetworkAvailable(Context applicationContext) {
        if (applicationContext == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
        for (NetworkInfo networkInfo : allNetworkInfo) {
            if (networkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The dialog cannot be cancelled, so the user must pick OK or Try Again.
     */
    public final void showNoInternetDialog() {
        noInternetDialogBuilder
                .setMessage("No Internet Connection !!")
                .setCancelable(false)
                .setPositiveButton("OK",
                        new AddNameDialogListener(this, 0))
                .setNegativeButton("Try Again",
                        new AddNameDialogListener(this, 1));
        noInternetDialogBuilder.create().show();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
