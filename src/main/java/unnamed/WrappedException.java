/*
 * Wraps any Throwable by passing it unchanged to the AppBaseException constructor.
 */
package unnamed;

public class WrappedException extends AppBaseException {
    public WrappedException(Throwable th) {
        super(th);
    }
}
