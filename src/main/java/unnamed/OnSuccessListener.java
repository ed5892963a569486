/*
 * Generic callback with a single method that receives a TResult when an operation succeeds.
 */
package unnamed;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
