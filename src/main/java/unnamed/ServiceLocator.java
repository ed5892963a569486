/*
 * Looks up services by class, either right away or through a provider that retrieves them later.
 */
package unnamed;

public interface ServiceLocator {
    <T> T getService(Class<T> key);
    <T> ServiceProvider<T> getServiceLazy(Class<T> key);
}
