/*
 * Cache key with no content: updateDigest feeds no bytes, and equals is inherited, so keys match
 * only by identity, as with EMPTY.
 */
package app.keys;

import cache.CacheKey;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest digest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
