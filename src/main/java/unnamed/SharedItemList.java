package unnamed;

import java.util.ArrayList;
import java.util.List;

// Static item list shared across the app
public class SharedItemList {
    /**
     * A single mutable list shared app-wide, with no synchronization.
     */
    public static List<LinkItem> items = new ArrayList<>();
}
