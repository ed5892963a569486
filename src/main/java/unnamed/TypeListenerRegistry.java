/*
 * Registers a listener for a class; the listener may accept any supertype of it.
 */
package unnamed;

public interface TypeListenerRegistry {
    <T> void registerTypeListener(Class<T> cls, TypeListener<? super T> typeListener);
}
