/*
 * Request tied to a delegation fragment that builds on BaseRequest2 and only overrides getPriority
 * to report NORMAL. The string and listeners pass straight to the superclass.
 */
package unnamed;

public class NormalPriorityRequest9 extends BaseRequest2 {

    public final DelegationFragment fragment;

    public NormalPriorityRequest9(DelegationFragment delegationFragment, String str, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(str, listener, errorListener);
        this.fragment = delegationFragment;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }
}
