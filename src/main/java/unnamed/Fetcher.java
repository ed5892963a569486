package unnamed;

/**
 * 任务请求参数，主要用于重试机制
 *
 */
public interface Fetcher {
    /**
     * @return 已经重试的次数
     */
    int getCurrentRetryCount();

    /**
     * @return 请求超时的时长
     */
    int getCurrentTimeoutMs();

    /**
     * 重试请求参数
     *
     * @param error 错误发生时候的信息
     * @throws AppBaseException 如果处理过程中发生了任何异常
     */
    public void retry(AppBaseException error) throws AppBaseException;

}
