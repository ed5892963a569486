/*
 * When run, passes the stored session to the shared session manager reached through
 * Logger.instance, on whatever thread runs it.
 */
package unnamed;

public class SessionRunnable implements Runnable {
    public final SessionHost outer;
    public final Session session;

    public SessionRunnable(SessionHost outer, Session session) {
        this.outer = outer;
        this.session = session;
    }

    @Override
    public void run() {
        Logger.instance.sessionManager.handleSession(session);
    }
}
