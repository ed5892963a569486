package unnamed;

import java.util.List;

/**
 * Chart data whose sets must be EntryDataSet of ChartEntry subtypes.
 */
public abstract class ChartDataBase<T extends EntryDataSet<? extends ChartEntry>>
extends ChartDataCollection<T>
{
	public ChartDataBase()
	{
	}
	
	public ChartDataBase(List<T> list)
	{
		super(list);
	}
}
