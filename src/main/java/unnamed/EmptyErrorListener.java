/*
 * Error listener whose onErrorResponse discards every error without taking any action.
 */
package unnamed;

public class EmptyErrorListener implements Listeners.ErrorListener {
    public final LinkLoader loader;

    public EmptyErrorListener(LinkLoader linkLoader) {
        this.loader = linkLoader;
    }

    @Override
    public void onErrorResponse(AppBaseException e) {
    }
}
