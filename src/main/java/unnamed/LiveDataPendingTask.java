package unnamed;

import android.arch.lifecycle.LiveData;

public class LiveDataPendingTask implements Runnable {
    public final LiveData liveData;

    public LiveDataPendingTask(LiveData liveData) {
        this.liveData = liveData;
    }

    // Takes the pending value under the lock, resets it, then delivers it
    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        // The pending value is reset while the lock is held, so a value posted later schedules a
        // new delivery. setValue runs outside the lock.
        Object newValue;
        synchronized (LiveData.a(liveData)) {
            newValue = LiveData.b(liveData);
            LiveData.a(liveData, LiveData.Mb());
        }
        liveData.setValue(newValue);
    }
}
