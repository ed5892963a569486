package unnamed;

/**
 * Callback that receives the finished Task, typed by its result.
 */
public interface OnCompleteListener<TResult> {
   
   void onComplete(Task<TResult> paramTask);
   
}
