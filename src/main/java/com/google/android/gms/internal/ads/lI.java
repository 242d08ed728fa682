/*
 * Iterates one byte at a time over a pI source. It reads positions 0 up to the size that source's
 * f() reported when the iterator was built, and throws NoSuchElementException past that end.
 */
package com.google.android.gms.internal.ads;

import java.util.NoSuchElementException;

public final class lI extends gC {
   public final pI p;
   public int n = 0;
   public final int o;

   @Override
   public final byte a() {
      int a = this.n;
      if (a >= this.o) {
         throw new NoSuchElementException();
      } else {
         this.n = a + 1;
         return this.p.d(a);
      }
   }

   public lI(pI source) {
      super(1);
      this.p = source;
      this.o = source.f();
   }

   @Override
   public final boolean hasNext() {
      return this.n < this.o;
   }
}
