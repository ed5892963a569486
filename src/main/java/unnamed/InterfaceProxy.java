/*
 * Adapts a Dz.h delegate to the JB base: a, b, lb and ta pass straight to the delegate, while Ka
 * keeps the base behavior.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class InterfaceProxy<T extends IInterface> extends JB<T> {
  /**
   * The constructor never sets this, so it must be assigned before a, b, lb or ta runs.
   */
  public Dz.h<T> delegate;

  protected InterfaceProxy() {
    super(null, null, 0, null, null, null);
  }

  public Dz.h<T> getDelegate() {return delegate;}

  @Override public int Ka() {return super.Ka();}

  @Override public T a(IBinder iBinder) {return delegate.a(iBinder);}

  @Override public void b(int i, T t) {delegate.a(i, t);}

  @Override public String lb() {return delegate.lb();}

  @Override public String ta() {return delegate.ta();}
}
