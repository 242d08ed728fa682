/*
 * Stand-in for Material's snackbar dismiss listener type (see m_2.java).
 */
package g2;

public interface f_2 {
}
