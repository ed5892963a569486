package unnamed;

/**
 * Marker interface without members, which EmptyDataProvider implements.
 */
public interface DataSetMarker {
}
