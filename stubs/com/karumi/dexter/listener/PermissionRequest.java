/*
 * Stand-in for Dexter's permission request entry (see com/karumi/dexter/Dexter.java).
 */
package com.karumi.dexter.listener;

public final class PermissionRequest {
    /**
     * Dexter's PermissionRequest exposes the name through getName().
     */
    public final String name;

    public PermissionRequest(String name) {
        this.name = name;
    }
}
