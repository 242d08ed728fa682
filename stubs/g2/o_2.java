/*
 * Stand-in for Material's snackbar manager (served only as an AAR, names as the app's shrunk build
 * has them): one snackbar shows at a time, c the current entry and d the next; a is the lock and b
 * the main-thread handler that times entries out.
 */
package g2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class o_2 {
    public static o_2 instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        timeout((n_2) message.obj);
        return true;
    });
    public n_2 c;
    public n_2 d;

    public static synchronized o_2 b() {
        if (instance == null) {
            instance = new o_2();
        }
        return instance;
    }

    public boolean c(d_2 callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    /** Schedules the entry's timeout: -2 never, -1 short, 0 long, else that many milliseconds. */
    public void f(n_2 entry) {
        if (entry.b == -2) {
            return;
        }
        int delay = entry.b > 0 ? entry.b : entry.b == 0 ? 2750 : 1500;
        b.removeCallbacksAndMessages(entry);
        b.sendMessageDelayed(Message.obtain(b, 0, entry), delay);
    }

    /** Dismisses the entry's snackbar with event; false when it is gone. */
    public boolean a(n_2 entry, int event) {
        d_2 callback = entry.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(entry);
        callback.dismiss(event);
        return true;
    }

    /** Shows the next entry, if any. */
    public void g() {
        if (d == null) {
            return;
        }
        c = d;
        d = null;
        d_2 callback = c.a.get();
        if (callback == null) {
            c = null;
            return;
        }
        callback.show();
        f(c);
    }

    public void dismiss(d_2 callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            }
        }
    }

    public void onDismissed(d_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                g();
            }
        }
    }

    public void timeout(n_2 entry) {
        synchronized (a) {
            if (c == entry) {
                // 2 is the dismiss event for a timeout.
                a(entry, 2);
            }
        }
    }
}
