/*
 * Holds a label and an integer count, both set once in the constructor and read through getters.
 */
package unnamed;

public class CostItem {
    public int count;
    public String label;

    public CostItem(String label, int count) {
        this.label = label;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }
}
