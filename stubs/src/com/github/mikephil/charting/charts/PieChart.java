/*
 * Stand-in for PieChart of the MPAndroidChart library, which no registry serves. Written from its
 * callers in package unnamed (ChartHighlighter, PieChartHighlighter): a round chart over one data
 * set whose slices take shares of the circle in proportion to their values. It draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;

import unnamed.DataSet;
import unnamed.PieChartHighlighter;
import unnamed.PieRadarChartView;
import unnamed.SingleChartData;

public class PieChart extends PieRadarChartView<SingleChartData> {

    public PieChart(Context context) {
        super(context);
        highlighter = new PieChartHighlighter(this);
    }

    /** Index of the slice drawn at the given angle, or -1 when there is none. */
    @Override
    public int getIndexForAngle(float angle) {
        float fromStart = ((angle - getRotationAngle()) % 360f + 360f) % 360f;
        DataSet set = getData().getFirstDataSet();
        float sum = getData().getYValueSum();
        float sliceEnd = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sliceEnd += set.getEntryForIndex(i).getY() / sum * 360f;
            if (fromStart < sliceEnd) {
                return i;
            }
        }
        return -1;
    }
}
