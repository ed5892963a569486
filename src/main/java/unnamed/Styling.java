package unnamed;

/**
 * A style of a screen's part (its colour) and a change of it, as RedColorApplier makes one.
 */
public class Styling {

    public interface StyleTransform {
        /**
         * Returns the style to use; the argument may itself be changed.
         */
        Style transform(Style style);
    }

    public static class Style {
        public int color;

        public void setColor(int color) {
            this.color = color;
        }
    }
}
