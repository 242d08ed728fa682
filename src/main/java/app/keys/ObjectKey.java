/*
 * Cache key wrapping a non-null object; equality and hash delegate to the object, and the digest
 * uses its toString text encoded with CacheKey.CHARSET.
 */
package app.keys;

import cache.CacheKey;

import util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object object) {
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        // The digest follows toString, not equals, so two equal objects digest alike only if their
        // text matches.
        digest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
