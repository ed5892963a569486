/*
 * Concrete subclass of DefaultRequestBase that adds no behaviour of its own.
 */
package unnamed;

public class DefaultRequest extends DefaultRequestBase {
}
