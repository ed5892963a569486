/*
 * ChartData base limited to data sets of ChartEntry subtypes; both constructors defer upward.
 */
package unnamed;

import java.util.List;

public abstract class ChartDataBase<T extends ChartDataSet<? extends ChartEntry>>
extends ChartData<T>
{
	public ChartDataBase()
	{
	}
	
	public ChartDataBase(List<T> list)
	{
		super(list);
	}
}
