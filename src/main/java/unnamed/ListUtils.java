package unnamed;

import java.util.List;

public final class ListUtils {

    /** Drops the elements past the first size ones, from the list itself. */
    public static void trimTo(List<?> list, int size) {
        // Removes from the end. A size at or above the current size leaves the list unchanged, and
        // 0 empties it.
        while (list.size() > size) {
            list.remove(list.size() - 1);
        }
    }
}
