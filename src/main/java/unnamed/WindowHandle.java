package unnamed;

/**
 * Identifies the window a view is attached to; implemented by WindowToken.
 */
public interface WindowHandle {
}
