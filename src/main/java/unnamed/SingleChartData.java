package unnamed;

/**
 * Data object that contains only one DataSet. This is used for data consisting of only one DataSet.
 */
public class SingleChartData extends ChartData<DataSet>
{
	public SingleChartData()
	{
		super();
	}

	public SingleChartData(DataSet dataSet)
	{
		super(dataSet);
	}

	/**
	 * Returns the first DataSet this data object represents.
	 */
	public DataSet getFirstDataSet()
	{
		// Assumes at least one DataSet was added. Any further data sets are ignored.
		return dataSets.get(0);
	}

    public float getYValueSum()
    {
        float sum = 0f;
        for (int i = 0; i < getFirstDataSet().getEntryCount(); i++)
        {
            sum += getFirstDataSet().getEntryForIndex(i).getY();
        }
        return sum;
    }

    @Override
    public ChartEntry2 getEntryForHighlight(Highlight highlight)
	{
		// The highlight x is truncated to an entry index, so 2.7 selects entry 2.
		return getFirstDataSet().getEntryForIndex((int) highlight.getX());
	}

    @Override
    public DataSet getDataSetByIndex(int index)
    {
        DataSet rv = null;
        // Any index other than 0 returns null.
        if (index == 0)
        {
            rv = getFirstDataSet();
        }
        return rv;
    }
}
