package unnamed;

/**
 * The base of DefaultRequest.
 */
public class DefaultRequestBase {
}
