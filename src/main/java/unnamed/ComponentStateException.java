package unnamed;

/**
 * Thrown when ComponentController cannot set a component's enabled state.
 */
public class ComponentStateException extends Exception {
}
