/*
 * Stand-in for the ads SDK's value type that Il.b takes (the SDK is not served and is not
 * rebuilt).
 */
package y1;

public final class t_2 {
}
