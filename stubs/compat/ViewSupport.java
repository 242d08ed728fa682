/*
 * Stand-in for androidx's view compatibility helper (served only as an AAR): its static map.
 */
package compat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap weakMap = new WeakHashMap();
}
