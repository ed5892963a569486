/*
 * Property that moves a view's left and top edges to a PointF, keeping right and bottom fixed, so
 * the view resizes.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;

public final class TopLeftProperty extends Property<View, PointF> {
    public TopLeftProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public void set(View view, PointF topLeft) {
        // Coordinates round to the nearest pixel: PointF(10.4, 20.6) gives left 10 and top 21.
        ViewBoundsHelper.setLeftTopRightBottom(view, Math.round(topLeft.x), Math.round(topLeft.y), view.getRight(), view.getBottom());
    }

    @Override
    public PointF get(View view) {
        return null;
    }
}
