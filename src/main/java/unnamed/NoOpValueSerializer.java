/*
 * Implements DeprecatedCallbacks with no members beyond an empty constructor.
 */
package unnamed;

public final class NoOpValueSerializer  implements DeprecatedCallbacks  {

    public NoOpValueSerializer() {
    }
}
