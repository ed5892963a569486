/*
 * Single-method callback interface, invoked with no arguments on cancellation.
 */
package unnamed;

public interface CancelListener {
    void onCanceled();
}
