/*
 * Checks the cache keys: the bytes each one writes into a digest, how equality and hashing behave,
 * and that ObjectKey rejects null with a fixed message. digest feeds a key into a fresh SHA-256
 * digest, and sha256 hashes raw bytes to compare against it.
 */
package app.keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import cache.CacheKey;

public class KeysTest {

    private static byte[] digest(CacheKey key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDigest(digest);
        return digest.digest();
    }

    private static byte[] sha256(byte[] bytes) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(bytes);
    }

    @Test
    public void digestsWriteTheKeysBytes() throws Exception {
        // EmptySignature writes nothing, so its digest equals that of zero bytes.
        assertArrayEquals(sha256(new byte[0]), digest(EmptySignature.EMPTY));
        // ObjectKey writes the string's UTF-8 bytes, and é takes two of them.
        assertArrayEquals(sha256("é1".getBytes(StandardCharsets.UTF_8)), digest(new ObjectKey("é1")));
        // IntKeyPair writes the key's bytes, then the int as four big-endian bytes: 258 is
        // 0x00000102, giving 0, 0, 1, 2 after 'a'.
        assertArrayEquals(sha256(new byte[]{'a', 0, 0, 1, 2}),
                digest(new IntKeyPair(258, new ObjectKey("a"))));
    }

    @Test
    public void equalityAndHash() {
        assertEquals(new ObjectKey("a"), new ObjectKey("a"));
        // ObjectKey's hash is the wrapped object's hash.
        assertEquals("a".hashCode(), new ObjectKey("a").hashCode());
        assertNotEquals(new ObjectKey("a"), new ObjectKey("b"));
        // Equality follows the wrapped objects, so the Integer 1 and the string "1" differ.
        assertNotEquals(new ObjectKey(1), new ObjectKey("1"));

        IntKeyPair pair = new IntKeyPair(2, new ObjectKey("a"));
        assertEquals(pair, new IntKeyPair(2, new ObjectKey("a")));
        assertEquals(pair.hashCode(), new IntKeyPair(2, new ObjectKey("a")).hashCode());
        assertNotEquals(pair, new IntKeyPair(3, new ObjectKey("a")));
        assertNotEquals(pair, new IntKeyPair(2, new ObjectKey("b")));
        // The int takes part in the hash, so here the pairs for 2 and 3 hash differently.
        assertNotEquals(pair.hashCode(), new IntKeyPair(3, new ObjectKey("a")).hashCode());
        assertNotEquals(pair, new ObjectKey("a"));

        assertEquals(EmptySignature.EMPTY, EmptySignature.EMPTY);
        assertNotEquals(EmptySignature.EMPTY, new ObjectKey("a"));
    }

    @Test
    public void objectKeyRefusesNull() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> new ObjectKey(null));
        assertEquals("Argument must not be null", e.getMessage());
    }
}
