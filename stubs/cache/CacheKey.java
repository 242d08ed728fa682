/*
 * Stand-in for Glide's cache key type (served only as an AAR): the charset keys digest their text
 * in, and the digest update.
 */
package cache;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public interface CacheKey {
    Charset CHARSET = StandardCharsets.UTF_8;

    void updateDigest(MessageDigest digest);
}
