/*
 * initialize() stores a new InitializerBinding over this instance in the static
 * ShadowMath.initializerBinding.
 */
package unnamed;

public class ConfigInitializer extends BaseInitializer
{
    @Override
    public void initialize ()
    {
        ShadowMath.initializerBinding = new InitializerBinding(this);
    }
}
