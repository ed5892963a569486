/*
 * Holds a public map from string keys to integer counts, which starts empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CounterMap {
    public Map<String, Integer> counts = new HashMap<>();
}
