/*
 * Stand-in for Dexter's token handed to the rationale callback (see Dexter.java).
 */
package com.karumi.dexter;

public interface PermissionToken {
    /**
     * Dexter's token also has cancelPermissionRequest, which this stub lacks.
     */
    void continuePermissionRequest();
}
