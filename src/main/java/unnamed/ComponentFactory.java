package unnamed;

/**
 * Makes a component from the services that the locator holds.
 */
public interface ComponentFactory {
    /**
     * Gets the whole locator, so each factory picks the services it needs.
     */
    Object create(ServiceLocator sl);
}
