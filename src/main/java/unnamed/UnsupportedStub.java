/*
 * isSupported never returns: throw null raises a NullPointerException.
 */
package unnamed;

public class UnsupportedStub {
  public boolean isSupported() { throw null; }
}
