/*
 * Style transform that sets the given style's color to opaque red and returns the same object.
 */
package unnamed;

import java.math.BigInteger;

import com.melmenex.sippmext.common.styling.StyledScreen;

public class RedColorApplier implements Styling.StyleTransform {

    public final StyledScreen owner;

    public RedColorApplier(StyledScreen owner)
    {
        this.owner = owner;
    }

    @Override
    public Styling.Style transform(Styling.Style actionBar) {
        // "FFFF0000" is larger than Integer.MAX_VALUE, so it is parsed as a BigInteger. intValue()
        // then keeps the low 32 bits, which gives the negative ARGB int.
        actionBar.setColor(new BigInteger("FFFF0000", 16).intValue());
        return actionBar;
    }
}
