package unnamed;

/**
 * Holds the adapter update operations that OpReorderer rewrites.
 */
public class AdapterHelper {

    /**
     * One queued adapter change. cmd is 1 (add), 2 (remove), 4 (update) or 8 (move); for a move,
     * positionStart is the source and itemCount the target position.
     */
    public static class UpdateOp {
        /**
         * The codes are distinct bits, so a set of commands fits in one int mask.
         */
        public int cmd;
        public int positionStart;
        public int itemCount;
        public Object payload;
    }
}
