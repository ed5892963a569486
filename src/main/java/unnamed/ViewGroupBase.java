package unnamed;

/**
 * Base of the overlay types; ViewContainer adds the view operations.
 */
public interface ViewGroupBase {
}
