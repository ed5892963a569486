package unnamed;

/**
 * Chart callbacks: reset, or update with an entry and its highlight.
 */
public interface ChartListener {
	void onReset();

	void onUpdate(ChartEntry2 entry, Highlight dataEntries);
}
