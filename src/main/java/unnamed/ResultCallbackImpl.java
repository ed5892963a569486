/*
 * On completion, passes a null result to the result listener of the manager that Outer.getManager
 * returns for the owner.
 */
package unnamed;

public final class ResultCallbackImpl extends BaseCallback
{
    public final Outer owner;

    public ResultCallbackImpl(Outer owner, Context2 googleApiClient)
    {
        super(googleApiClient);
        this.owner = owner;
    }

    @Override
    public final void onComplete()
    {
        Outer.getManager(owner).resultListener.onResult(null);
    }
}
