/*
 * Stand-in for Dexter's own screen (see Dexter.java): asks Android for the pending request's
 * permissions and hands the answer back. Declared in the app's manifest.
 */
package com.karumi.dexter;

import android.app.Activity;
import android.os.Bundle;

public final class DexterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Dexter.pending == null) {
            finish();
            return;
        }
        requestPermissions(Dexter.pending.permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Dexter request = Dexter.pending;
        Dexter.pending = null;
        finish();
        if (request != null) {
            request.report(request.permissions, grantResults);
        }
    }
}
