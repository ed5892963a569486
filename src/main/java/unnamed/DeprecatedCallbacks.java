/*
 * An empty, deprecated marker interface with no members, which adds no behavior to any type that
 * implements it.
 */
package unnamed;

@Deprecated
public interface DeprecatedCallbacks {
}
