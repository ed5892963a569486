package unnamed;

/**
 * Base of the chart renderers: they draw within the chart's view port.
 */
public abstract class Renderer {

    /**
     * Not final, so the view port can be replaced after construction.
     */
    public ViewPortHandler viewPortHandler;

    public Renderer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }
}
