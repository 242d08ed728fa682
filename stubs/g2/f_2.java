/*
 * Stand-in for Material's snackbar dismiss listener type (see m_2.java): told the dismiss event once
 * its snackbar has left the screen.
 */
package g2;

public interface f_2 {
    void onDismissed(m_2 snackbar, int event);
}
