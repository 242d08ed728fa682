/*
 * Declares two single-argument methods: a takes a String and b takes a y1.t_2.
 */
package com.google.android.gms.internal.ads;

public interface Il {
   void a(String value);

   void b(y1.t_2 value);
}
