/*
 * Checks two helpers with plain JUnit. lI is expected to walk the bytes of a pI sequence and then
 * throw NoSuchElementException. ll is expected to return a different field of a jl holder for each
 * kind number.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;
import java.util.NoSuchElementException;

public class ByteHelpersTest {

    @Test
    public void iteratorWalksTheSequenceToItsEnd() {
        lI bytes = new lI(new pI(new byte[]{7, -1}));
        assertTrue(bytes.hasNext());
        assertEquals(Byte.valueOf((byte) 7), bytes.next());
        // a() is expected to return the next byte as a primitive and move past it, so -1 follows 7
        // and the two-byte sequence is then spent.
        assertEquals(-1, bytes.a());
        assertFalse(bytes.hasNext());
        assertThrows(NoSuchElementException.class, bytes::next);
    }

    @Test
    public void providerPicksAFieldByKind() throws Exception {
        jl holder = new jl();
        // Kind k writes the field named by the k-th letter, so kind 1 sets m and kind 13 sets k; b
        // is not among them and is set apart.
        String fields = "mahidcfgjelnk";
        for (int kind = 1; kind <= 13; kind++) {
            jl.class.getField(fields.substring(kind - 1, kind)).set(holder, "kind" + kind);
        }
        holder.b = "other";
        // Kind 0 is expected to give an empty set, not any field.
        assertEquals(Collections.emptySet(), new ll(holder, 0).i());
        for (int kind = 1; kind <= 13; kind++) {
            assertEquals("kind" + kind, new ll(holder, kind).i());
        }
        // Kind 14 is expected to give field b itself, hence the identity check.
        assertSame(holder.b, new ll(holder, 14).i());
    }
}
