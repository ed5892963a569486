/*
 * Supplies a ClientHandle to any code that holds this provider.
 */
package unnamed;

public interface ClientProvider {
    ClientHandle getClient();
}
