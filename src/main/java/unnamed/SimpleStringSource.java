/*
 * StringSource over a fixed pair; getValue returns value, and key is only stored.
 */
package unnamed;

public final class SimpleStringSource
implements StringSource
{
	public final String key;
	public final String value;
	
	public SimpleStringSource(String k, String v)
	{
		this.key = k;
		this.value = v;
	}
	
	@Override
	public final String getValue()
	{
		return value;
	}
}
