/*
 * Shares one process-wide executor for transform work; it keeps no core threads, idle workers end
 * after 60 seconds, and NumberedThreadFactory names its threads from GAC_Transform.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NumberedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TransformExecutors {

  public static final ExecutorService transformExecutor = new ThreadPoolExecutor(0,
      4,
      60L,
      TimeUnit.SECONDS,
      new LinkedBlockingQueue<Runnable>(),
      new NumberedThreadFactory("GAC_Transform"));

  public static ExecutorService getTransformExecutor() {
    return transformExecutor;
  }
}
