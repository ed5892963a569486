/*
 * Abstract base class whose reset hook does nothing unless a subclass overrides it.
 */
package unnamed;

public abstract class BaseModel {
    public void reset() {
    }
}
