/*
 * Cache key that pairs an int with another cache key; the digest, equality and hash code all
 * depend on both parts.
 */
package app.keys;

import cache.CacheKey;

import util.HashUtil;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKeyPair implements CacheKey {
    public final int number;
    public final CacheKey key;

    public IntKeyPair(int number, CacheKey key) {
        this.number = number;
        this.key = key;
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        key.updateDigest(digest);
        // The wrapped key's bytes go first, then the int as four big-endian bytes (ByteBuffer's
        // default order), so 1 adds 00 00 00 01.
        digest.update(ByteBuffer.allocate(4).putInt(this.number).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntKeyPair) {
            IntKeyPair other = (IntKeyPair) obj;
            return this.number == other.number && this.key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashUtil.combine(this.number, this.key);
    }
}
