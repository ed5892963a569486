/*
 * Turns bar chart entries into rectangles stored as left, top, right, bottom floats in the
 * inherited buffer, scaled by the inherited phaseX and phaseY. drawDataSet walks the provider's
 * entries and emits one bar per entry, or one segment per stacked value, through addBarRect. It
 * calls reset once all entries are done.
 */
package unnamed;

public class BarRenderer extends SmoothingBuffer<BarDataSet> {

    public int dataSetIndex = 0;

    public int stackIndex = 1;
    /**
     * Full bar width, centred on each entry's x, so each side of x gets half of it.
     */
    public float barWidth = 1.0f;
    public boolean inverted = false;
    public boolean stacked = false;

    public BarRenderer(int init, int stackIndex, boolean stacked) {
        super(init);

        this.stackIndex = stackIndex;
        this.stacked = stacked;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void drawDataSet(BarChartDataProvider dataSet) {

        // phaseX sets how many entries are drawn, rounded up: 7 entries at phaseX 0.5 gives
        // ceil(3.5) = 4 bars.
        int count = (int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX);

        float halfOfBarWidth = this.barWidth / 2f;

        int j;

        for ( j = 0; j < count; j++ ) {

            StackedBarEntry e = dataSet.getEntryForIndex(j);

            if (e == null)
                continue;

            float x = e.getX();
            float y = e.getY();
            float[] vals = e.getValues();

            // An entry without a values array is drawn as a single bar even when stacked is set.
            if ( !stacked || vals == null) {

                // calculate the correct left, top, right and bottom coordinates for the
                // given range
                float left = x - halfOfBarWidth;
                float right = x + halfOfBarWidth;
                float bottom, top;

                // The bar spans 0 to y and inverted swaps which edge is top; after that only one
                // edge is scaled: for y = -4, not inverted, top is 0 and bottom becomes -4 *
                // phaseY.
                if (inverted) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // multiply the height of the rect with the phase
                if (top > 0)
                    top *= phaseY;
                else
                    bottom *= phaseY;

                addBarRect( left, top, right, bottom);

            } else {

                // calculate the correct left, top, right and bottom coordinates for the
                // given range
                float left = x - halfOfBarWidth;
                float right = x + halfOfBarWidth;
                float top = y;
                float bottom = 0.0f;

                // Positive values stack up from 0 through posY; negative ones start at minus the
                // negative sum and climb toward 0 through negY. For values {3, -2, 4, -1} with a
                // negative sum of 3 the rects span 0..3, -3..-1, 3..7 and -1..0.
                float posY = 0f;
                float negY = -e.getNegativeSum();
                float yStart = 0f;

                // buffer stack values
                for ( int k = 0; k < vals.length; k++ ) {

                    float value = vals[k];

                    // A zero value while either running total is still 0 gives a zero-height rect
                    // at 0 and leaves both totals unchanged.
                    if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                        // Take care of the situation of a 0.0 value, which overlaps a non-zero bar
                        y = value;
                        yStart = y;
                    } else if (value >= 0.0f) {
                        y = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        y = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }

                    if(inverted){
                        bottom = y >=yStart ? y: yStart ;
                        top = y <= yStart ? y : yStart ;
                    }else{
                        top = y >=yStart ? y: yStart ;
                        bottom = y <= yStart ? y : yStart ;
                    }

                    // multiply the height of the rect with the phase
                    top *= phaseY;
                    bottom *= phaseY;

                    addBarRect( left, top, right, bottom);
                }
            }
        }

        reset();
    }

    public void setDataSetIndex (int index) {
        this.dataSetIndex = index;
    }

    /**
     * Each call advances index by four, so the buffer needs room for four more floats.
     */
    public void addBarRect(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }
}
