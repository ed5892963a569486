package unnamed;

/**
 * Timeout and retry count of one request: each retry counts, grows the timeout, and throws once
 * the retries are used up.
 */
public class RetryPolicy
        implements Fetcher
{
    /**
     * Number of retries attempted so far
     */
    public int currentRetryCount;

    /**
     * The current timeout in ms
     */
    public int currentTimeoutMs;

    /**
     * The maximum number of attempts.
     */
    public final int maxNumRetries;

    /**
     * Factor by which the timeout grows on each retry
     */
    public final float backoffMultiplier;

    /**
     * Creates a new retry policy using the specified timeouts.
     * @param initialTimeoutMs The initial time out for the policy, in milliseconds.
     * @param maxNumRetries The maximum number of retries.
     * @param backoffMultiplier Backoff multiplier for the policy.
     */
    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier)
    {
        // The retry count starts at 0, so the first retry makes it 1.
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    /**
     * Creates a new retry policy with default parameters.
     */
    public RetryPolicy()
    {
        // A multiplier of 1 doubles the timeout on each retry, so 2500 ms becomes 5000 ms.
        this(2500, 1, 1f);
    }

    /** Returns the current time out */
    @Override
    public int getCurrentTimeoutMs() {
            return currentTimeoutMs;
    }

    /** returns the number of times this policy has been attempted  */
    @Override
    public int getCurrentRetryCount()
    {
        return currentRetryCount;
    }

    /**
     * Prepares for the next retry and update the current timeout for the next retry.
     * @throws AppBaseException If there not attempts remaining.
     */
    @Override
    public void retry(AppBaseException error) throws AppBaseException
    {
        currentRetryCount++;
        // The timeout grows by itself times the multiplier, truncated to int. With multiplier 1 it
        // goes 2500, 5000, 10000.
        currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
        // The count is raised before the check. With maxNumRetries 1, the first retry passes and
        // the second rethrows the given error.
        if (!hasAttemptRemaining())
        {
            // Rethrows the error that was passed in, not a new one.
            throw error;
        }
    }

    /**
     * Returns whether this policy has attempts remaining
     */
    public boolean hasAttemptRemaining()
    {
        // Inclusive bound, so exactly maxNumRetries retries are allowed.
        return currentRetryCount <= maxNumRetries;
    }
}
