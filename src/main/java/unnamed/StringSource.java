/*
 * Supplies a single string value through getValue.
 */
package unnamed;

public interface StringSource
{
	String getValue();
}
