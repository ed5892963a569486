/*
 * Property that writes an ImageView's image matrix and reads it back for animation.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {

    public final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public void set(ImageView imageView, Matrix newValue) {
        imageView.setImageMatrix(newValue);
    }

    @Override
    public Matrix get(ImageView imageView) {
        // Reads copy into the single matrix field, so each get returns the same object,
        // overwritten on the next call.
        matrix.set(imageView.getImageMatrix());
        return matrix;
    }
}
