/*
 * Stand-in for Glide's hash helper (served only as an AAR).
 */
package util;

public final class HashUtil {

    /** Combines number with the hash of object (0 for null). */
    public static int combine(int number, Object object) {
        return 31 * (object == null ? 0 : object.hashCode()) + number;
    }
}
