/*
 * Base for commands; each subclass supplies the work that perform runs.
 */
package unnamed;

public abstract class Action {
    public abstract void perform();
}
