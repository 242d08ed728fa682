/*
 * Stand-in for an entry of Material's snackbar queue (see o_2.java): a the weak callback, b its
 * timeout.
 */
package g2;

import java.lang.ref.WeakReference;

public final class n_2 {
    public final WeakReference<d_2> a;
    public int b;

    public n_2(int timeout, d_2 callback) {
        this.a = new WeakReference<>(callback);
        this.b = timeout;
    }
}
