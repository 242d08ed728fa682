/*
 * Stand-in for the ads SDK's byte sequence (the SDK is not served and is not rebuilt), over a byte
 * array: d(i) is the byte at i, f() the count.
 */
package com.google.android.gms.internal.ads;

public final class pI {
    public final byte[] bytes;

    public pI(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte d(int i) {
        return bytes[i];
    }

    public int f() {
        return bytes.length;
    }
}
