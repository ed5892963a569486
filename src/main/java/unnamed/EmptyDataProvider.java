/*
 * A class with no body whose only role is to implement DataSetMarker.
 */
package unnamed;

public class EmptyDataProvider implements DataSetMarker {
}
