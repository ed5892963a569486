/*
 * Holder for five strings, each read back through its own getter.
 */
package unnamed;

public class ItemValues {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;

    /**
     * The parameter order differs from the field names: the last argument becomes first, and the
     * first four fill second through fifth.
     */
    public ItemValues(String second, String third, String fourth, String fifth, String first) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }

    public String getThird() {
        return this.third;
    }

    public String getFourth() {
        return this.fourth;
    }

    public String getFifth() {
        return this.fifth;
    }
}
