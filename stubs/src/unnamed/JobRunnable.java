package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Stand-in for the push-notification service's (OneSignal's) job thread of ThreadedJobService: it
 * runs the job, then tells the system that the job is finished and needs no new run.
 */
public class JobRunnable implements Runnable {
    public final ThreadedJobService service;
    public final JobService jobService;
    public final JobParameters jobParameters;

    public JobRunnable(ThreadedJobService service, JobService jobService, JobParameters jobParameters) {
        this.service = service;
        this.jobService = jobService;
        this.jobParameters = jobParameters;
    }

    @Override
    public void run() {
        service.runJob(jobService, jobParameters);
        jobService.jobFinished(jobParameters, false);
    }
}
