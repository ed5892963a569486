/*
 * Searches a run of child views for one whose edges relate to the parent's edges as a bit mask
 * describes. The accessor supplies the children and edge positions. Each check loads the four
 * edges into the one shared BoundsChecker, resets its mask and then tests, so a finder serves one
 * search at a time. A zero mask means no test: findChildInRange skips it and matchesChild returns
 * false.
 */
package unnamed;

import android.view.View;

public class ChildViewFinder {
    public BoundsChecker helper;
    public final ChildViewAccessor accessor;

    public interface ChildViewAccessor {
        View getChildAt(int i);

        int getChildEnd(View view);

        int getChildStart(View view);

        int getParentEnd();

        int getParentStart();
    }

    public ChildViewFinder(ChildViewAccessor fnAccessor) {
        this.accessor = fnAccessor;
        this.helper = new BoundsChecker();
    }

    /**
     * Returns at once the first child meeting preferredFlags, or else the last child seen that met
     * acceptableFlags, or null. toIndex itself is never visited, and equal indexes return null
     * without reading a child.
     */
    public View findChildInRange(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        View acceptableMatch = null;
        int start = this.accessor.getParentStart();
        int end = this.accessor.getParentEnd();
        // The step follows the direction, so going from 5 to 0 visits 5, 4, 3, 2 and 1.
        int next = toIndex > fromIndex ? 1 : -1;
        int i = fromIndex;
        while (true) {
            int i2 = i;
            if (i2 == toIndex) {
                return acceptableMatch;
            }
            View child = this.accessor.getChildAt(i2);
            int childStart = this.accessor.getChildStart(child);
            int childEnd = this.accessor.getChildEnd(child);
            this.helper.setBounds(start, end, childStart, childEnd);
            if (preferredFlags != 0) {
                // addFlags ORs into whatever is left, so without this clear the other mask would
                // stay mixed in.
                this.helper.clearFlags();
                this.helper.addFlags(preferredFlags);
                if (this.helper.matchesFlags()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                this.helper.clearFlags();
                this.helper.addFlags(acceptableFlags);
                if (this.helper.matchesFlags()) {
                    acceptableMatch = child;
                }
            }
            i = i2 + next;
        }
    }

    public boolean matchesChild(View child, int flags) {
        this.helper.setBounds(this.accessor.getParentStart(), this.accessor.getParentEnd(), this.accessor.getChildStart(child), this.accessor.getChildEnd(child));
        if (flags == 0) {
            return false;
        }
        this.helper.clearFlags();
        this.helper.addFlags(flags);
        return this.helper.matchesFlags();
    }

    static class BoundsChecker {
        public int boundFlags = 0;
        public int childEnd;
        public int childStart;
        public int parentEnd;
        public int parentStart;

        public BoundsChecker() {
        }

        public void addFlags(int flags) {
            this.boundFlags = flags | this.boundFlags;
        }

        /**
         * Returns one bit per outcome (1 greater, 2 equal, 4 less), so a mask group can allow
         * several outcomes; 3 accepts x >= y.
         */
        public int compare(int x, int y) {
            if (x > y) {
                return 1;
            }
            if (x == y) {
                return 2;
            }
            return 4;
        }

        // Each 3-bit group of the flags lists the compare() results allowed for one pair of child and parent bounds.
        public boolean matchesFlags() {
            // Groups at bits 0, 4, 8 and 12 compare childStart/parentStart, childStart/parentEnd,
            // childEnd/parentStart and childEnd/parentEnd; an empty group sets no limit. Mask
            // 0x6003 with parent 0..100 and child 10..50: compare(10, 0) gives 1, inside 3;
            // compare(50, 100) gives 4, inside 6; so the test passes.
            if ((this.boundFlags & 7) != 0 && (compare(this.childStart, this.parentStart) & this.boundFlags) == 0) {
                return false;
            }
            if ((this.boundFlags & 112) != 0 && (compare(this.childStart, this.parentEnd) & (this.boundFlags >> 4)) == 0) {
                return false;
            }
            if ((this.boundFlags & 1792) != 0 && (compare(this.childEnd, this.parentStart) & (this.boundFlags >> 8)) == 0) {
                return false;
            }
            if ((this.boundFlags & 28672) == 0 || (compare(this.childEnd, this.parentEnd) & (this.boundFlags >> 12)) != 0) {
                return true;
            }
            return false;
        }

        public void clearFlags() {
            this.boundFlags = 0;
        }

        public void setBounds(int parentStart, int parentEnd, int childStart, int childEnd) {
            this.parentStart = parentStart;
            this.parentEnd = parentEnd;
            this.childStart = childStart;
            this.childEnd = childEnd;
        }
    }
}
