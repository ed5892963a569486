package unnamed;

/**
 * Finds the value to highlight under a touch point, in pixels.
 */
public interface Highlighter {
    Highlight getHighlightByTouchPoint(float x, float y);
}
