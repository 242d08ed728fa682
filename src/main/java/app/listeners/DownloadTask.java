/*
 * Runs one of two background jobs on AsyncTask, and the constructor used fixes which one. Mode 0
 * downloads the mp3 at the activity's songUrl into Downloads/<downloadFolder>/<songName>.mp3 while
 * the activity's progress dialog is up. It then shows a result dialog whose button is a
 * DownloadCompleteListener. Mode 1 waits briefly for the AdLoader's ad data, builds a query from
 * its request parameters, and loads the base URL plus that query into the loader's WebView.
 * doInBackground returns a String or null, and onPostExecute reads it on the main thread to pick
 * the outcome.
 */
package app.listeners;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import com.synonor.namemaker.withbirthdaywishes.activities.Add_BirthDayMember_Name;
import com.google.android.gms.internal.ads.Y8;
import com.google.android.gms.internal.ads.s5;
import com.google.android.gms.internal.ads.t5;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import ads.AdLoader;
import logging.Logger;

public final class DownloadTask extends AsyncTask {
    // 0: downloads the song for an Add_BirthDayMember_Name, 1: builds the ad URL for an AdLoader
    public final int mode;
    /**
     * The Add_BirthDayMember_Name or AdLoader passed to the constructor; each method casts it back
     * according to mode.
     */
    public final Object target;

    public DownloadTask(Add_BirthDayMember_Name name) {
        mode = 0;
        target = name;
    }

    public DownloadTask(AdLoader loader) {
        mode = 1;
        target = loader;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                Add_BirthDayMember_Name activity = (Add_BirthDayMember_Name) target;
                // Returned when any exception occurs. onPostExecute matches this exact text, so
                // the two strings must stay equal. A completed download returns null instead.
                String failure = "Name Not Found";
                // Declared here so that a failed download can close them and remove its partial
                // file.
                BufferedInputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                String songFile = null;
                try {
                    URL url = new URL(activity.songUrl);
                    URLConnection urlConnection = url.openConnection();

                    urlConnection.connect();
                    // Used only as the denominator of the progress percentage; URLConnection gives
                    // -1 when the server sends no length.
                    int lengthOfFile = urlConnection.getContentLength();

                    // url.openStream() opens a connection of its own, so urlConnection above
                    // serves only to read the length.
                    inputStream = new
                            BufferedInputStream(url.openStream());

                    File file = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS), Add_BirthDayMember_Name.downloadFolder);
                    // Creates the folder and any missing parents, ignoring the result. If the
                    // folder is still absent, the FileOutputStream below throws and the catch path
                    // runs.
                    file.mkdirs();
                    songFile = file
                            .getAbsolutePath() + "/" + Add_BirthDayMember_Name.songName + ".mp3";
                    fileOutputStream = new FileOutputStream(songFile);
                    // Copies in 1 KB chunks; read returns -1 at end of stream, which ends the
                    // loop.
                    byte[] buffer = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = inputStream.read(buffer)) != -1) {
                        total += count;
                        // The float cast avoids integer division: 512 of 2048 bytes gives 0.25 *
                        // 100 = 25, where long division would give 0 until the end.
                        publishProgress(new Integer[]{(int) (((float) total / lengthOfFile) * 100)});
                        fileOutputStream.write(buffer, 0, count);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    inputStream.close();
                    // null marks success for onPostExecute.
                    return null;
                } catch (Exception e) {
                    // The partial song is removed, so a retry downloads it again instead of
                    // finding it already there.
                    try {
                        // songFile is assigned before the output stream is opened, so a non-null
                        // stream always has a path to delete. An exception before the file was
                        // opened deletes nothing.
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                            new File(songFile).delete();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
                // Reached only through the catch block, since the try returns on success.
                return failure;
            default:
                // Waits at most 1000 ms for the ad data. On interrupt, failure or timeout the
                // error is logged and adDataProcessor is left unassigned, so the URL is built
                // unprocessed if it is still null.
                try {
                    ((AdLoader) target).adDataProcessor = (s5) ((AdLoader) target).adDataFuture.get(1000L,
                            TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    Logger.log("", e);
                }
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) Y8.d.k());
                builder.appendQueryParameter("query", ((AdLoader) target).requestParams.query);
                builder.appendQueryParameter("pubId",
                        ((AdLoader) target).requestParams.publisherId);
                builder.appendQueryParameter("mappver",
                        ((AdLoader) target).requestParams.appVersion);
                Map<String, String> extras = ((AdLoader) target).requestParams.extras;
                // Every extras entry becomes one more query parameter after query, pubId and
                // mappver; Uri.Builder encodes each key and value.
                for (String extra : extras.keySet()) {
                    builder.appendQueryParameter(extra,
                            extras.get(extra));
                }
                Uri uri = builder.build();
                // The Uri is replaced only when processing succeeds; on a t5 exception the
                // unprocessed one is kept.
                if (((AdLoader) target).adDataProcessor != null) {
                    try {
                        uri = s5.d(
                                uri, ((AdLoader) target).adDataProcessor.b.c(((AdLoader) target).context));
                    } catch (t5 t) {
                        Logger.log("Unable to process ad data", t);
                    }
                }
                // Only the encoded query of the built Uri reaches the result, after the loader's
                // base URL and a '#'. The scheme and path set on the builder do not.
                return
                        ((AdLoader) target).getBaseUrl()
                                + "#" + uri.getEncodedQuery();
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        String message = (String) result;
        switch (mode) {
            case 0:
                Add_BirthDayMember_Name activity = (Add_BirthDayMember_Name) target;
                activity.progressDialog.dismiss();
                // On failure, alertDialogBuilder gets a listener with action 0, which only
                // cancels. Anything else, including the null of a finished download, uses
                // noInternetDialogBuilder with action 1, which opens the player.
                if (message != null && message.equals("Name Not Found")) {
                    activity.alertDialogBuilder
                            .setMessage("Name Not Found !!!")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DownloadCompleteListener(this, 0));
                } else {
                    activity.noInternetDialogBuilder.setMessage("Download Complete.")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DownloadCompleteListener(this, 1));
                }
                // The same test picks which of the two configured builders to show.
                if (message != null && message.equals("Name Not Found")) {
                    activity.alertDialogBuilder.create().show();
                } else {
                    activity.noInternetDialogBuilder.create().show();
                }
                super.onPostExecute(message);
                break;
            default:
                // Loads the built URL only when the loader has a WebView and a URL was returned.
                if (((AdLoader) target).webView != null && message != null) {
                    ((AdLoader) target).webView.loadUrl(message);
                }
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        // Mode 0 shows the progress dialog before the download starts; onPostExecute dismisses it.
        switch (mode) {
            case 0:
                ((Add_BirthDayMember_Name) target).progressDialog.show();
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        // Both modes only pass the values on to the superclass.
        switch (mode) {
            case 0:
                super.onProgressUpdate((Integer[]) values);
                break;
            default:
                super.onProgressUpdate(values);
                break;
        }
    }
}
