/*
 * Holds a single reference to a Wrapper, fixed at construction.
 */
package unnamed;

public class WrapperHolder {

    public final Wrapper owner;

    public WrapperHolder(Wrapper owner) {
        this.owner = owner;
    }

}
