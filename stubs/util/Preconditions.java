/*
 * Stand-in for Glide's argument checks (served only as an AAR).
 */
package util;

public final class Preconditions {

    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
