/*
 * Holds one shared fixed pool of two threads named through NamedThreadFactory; it is created when
 * the class loads and returned by getExecutor.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
	public static final ExecutorService executor = Executors.newFixedThreadPool(2, new NamedThreadFactory("GAC_Executor"));

    public static ExecutorService getExecutor() {
    	return executor;
    }
}
