/*
 * Lists the files saved in a folder named after the app inside the public Downloads directory.
 * onCreate reads that folder, fills the static songFiles and songNames arrays, and binds the names
 * to the list with an item click listener. When the folder is missing or cannot be listed, it
 * shows a non-cancellable dialog instead. It also wires the header image as a back button,
 * initialises ads and loads a banner.
 */
package com.synonor.namemaker.withbirthdaywishes.mycreation;

import songlist.DialogOkListener;
import songlist.SongItemClickListener;
import songlist.SongListAdapter;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ListView;

import com.synonor.namemaker.withbirthdaywishes.R;

import ui.BackButtonListener;

import base.BaseActivity;

import java.io.File;

import ads.AdsHelper;

public class MyCreationSongs extends BaseActivity {
    public static String[] songNames;
    public static File[] songFiles;
    public ImageView headerImage;
    public ListView songList;
    public AlertDialog.Builder dialogBuilder;
    public String folderName;

    /**
     * Stays true for a folder that exists but is empty, so an empty list is shown rather than the
     * dialog.
     */
    public boolean hasFiles = true;
    public int fileCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        AdsHelper.init(this);
        songList = findViewById(R.id.songsList);
        headerImage = findViewById(R.id.headerImage);
        dialogBuilder = new AlertDialog.Builder(this);
        folderName = getResources().getString(R.string.app_name);
        File rootFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS); // Use Download folder

        File folder = new File(rootFolder, folderName);


        Log.e("file==>",  folder.getAbsolutePath());
        // Check if the folder exists and is a directory
        if (folder.isDirectory()) {
            // Get a list of files in the folder
            songFiles = folder.listFiles();
            if (songFiles != null) {
                songNames = new String[songFiles.length];
                // Loop through the files from last to first and collect their names
                for (int i = songFiles.length - 1; i >= 0; i--) {
                    // Splitting on the folder name plus a slash leaves the file name at index 1,
                    // e.g. .../Download/Songs/a.mp3 gives a.mp3.
                    String[] fileNameDividedFromPath = songFiles[i].getAbsolutePath().split(folderName + "/");
                    // fileCount climbs while i falls, so the names end up in reverse of listFiles
                    // order: with three files, index 2 goes to songNames[0] and index 0 goes to
                    // songNames[2].
                    songNames[fileCount] = fileNameDividedFromPath[1];
                    Log.e("jjjjj", "" + (++fileCount));

                    hasFiles = true;
                }
            } else {
                hasFiles = false;
            }
        } else {
            hasFiles = false;
        }

        if (hasFiles) {
            Log.e("Song==>", songNames.toString());
            SongListAdapter adapter = new SongListAdapter();
            // The adapter is configured through its public fields rather than a constructor.
            adapter.items = songNames;
            adapter.inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            songList.setAdapter(adapter);
            songList.setOnItemClickListener(new SongItemClickListener(this));
        } else {
            dialogBuilder.setMessage("No File Found !!").setCancelable(false).setPositiveButton("OK", new DialogOkListener(0, MyCreationSongs.this));
            dialogBuilder.create().show();
        }
        headerImage.setOnClickListener(new BackButtonListener(2, MyCreationSongs.this));
        loadBanner(findViewById(R.id.adView));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
