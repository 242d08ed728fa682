/*
 * Stand-in for Dexter's report of a permission request (see Dexter.java).
 */
package com.karumi.dexter;

import java.util.List;

public final class MultiplePermissionsReport {
    public final List<String> denied;

    public MultiplePermissionsReport(List<String> denied) {
        this.denied = denied;
    }

    /**
     * Only denied names are kept, unlike Dexter's report, which also lists granted responses and
     * permanent denials.
     */
    public boolean areAllPermissionsGranted() {
        return denied.isEmpty();
    }
}
