/*
 * Deprecated provider interface that exposes a PageClient through getClient.
 */
package unnamed;

@Deprecated
public interface PageHolder extends ClientProvider {
    PageClient getClient();
}
