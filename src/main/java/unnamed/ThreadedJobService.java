/*
 * JobService that hands each job to a new background thread, where JobRunnable runs it through the
 * subclass's runJob.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

public abstract class ThreadedJobService extends JobService {
    public abstract void runJob(JobService jobService, JobParameters jobParameters);

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Jobs without extras are turned down, and false tells the system there is no work still
        // running.
        if (jobParameters.getExtras() == null) {
            return false;
        }
        new Thread(new JobRunnable(this, this, jobParameters), "OS_JOBSERVICE_BASE").start();
        // true keeps the job active after this method returns while the thread does the work.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // true asks the system to reschedule the job when it is stopped.
        return true;
    }
}
