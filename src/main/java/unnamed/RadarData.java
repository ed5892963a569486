package unnamed;

/**
 * The data sets of a radar chart.
 */
public class RadarData extends ChartData<RadarDataSet> {
}
