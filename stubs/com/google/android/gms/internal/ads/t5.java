/*
 * Stand-in for the ads SDK's failure to process ad data (see s5.java).
 */
package com.google.android.gms.internal.ads;

public final class t5 extends Exception {
    public t5(String message) {
        super(message);
    }
}
