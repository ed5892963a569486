package unnamed;

/**
 * The owner that a WrapperHolder holds.
 */
public class Wrapper {
}
