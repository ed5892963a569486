/*
 * Empty abstract base typed by a Play services Result subtype; it declares no members.
 */
package unnamed;

import com.google.android.gms.common.api.Result;

public abstract class ResultHolder<R extends Result>
{
}
