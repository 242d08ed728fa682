/*
 * Exposes one field of a jl through i(), with the field picked by the kind code fixed at
 * construction. Kind 0 instead returns an empty set after handing it to D4.P.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public final class ll implements bL {
   public final int a;
   public final jl b;

   public ll(jl value, int kind) {
      this.a = kind;
      this.b = value;
   }

   @Override
   public final Object i() {
      switch(this.a) {
         case 0:
            Set a = Collections.emptySet();
            D4.P(a);
            return a;
         case 1:
            return this.b.m;
         case 2:
            return this.b.a;
         case 3:
            return this.b.h;
         case 4:
            return this.b.i;
         case 5:
            return this.b.d;
         case 6:
            return this.b.c;
         case 7:
            return this.b.f;
         case 8:
            return this.b.g;
         case 9:
            return this.b.j;
         case 10:
            return this.b.e;
         case 11:
            return this.b.l;
         case 12:
            return this.b.n;
         case 13:
            return this.b.k;
      }

      // Any kind outside 0 to 13, negatives included, falls through the switch to field b.
      return this.b.b;
   }
}
