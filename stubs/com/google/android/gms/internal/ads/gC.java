/*
 * Stand-in for the ads SDK's byte iterator base (the SDK is not served and is not rebuilt): next()
 * returns a().
 */
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public abstract class gC implements Iterator<Byte> {
    public final int kind;

    public gC(int kind) {
        this.kind = kind;
    }

    public abstract byte a();

    @Override
    public final Byte next() {
        return a();
    }
}
