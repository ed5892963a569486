package unnamed;

/**
 * The app object that components are registered for; looked up by its class.
 */
public final class RegistryDependency {
}
