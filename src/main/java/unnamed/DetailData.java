/*
 * Plain holder for five strings set once in the constructor. The fields are public, and getters
 * exist only for the second to fifth values.
 */
package unnamed;

public class DetailData {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;

    public DetailData(String first, String second, String third, String fourth, String fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public String getFifth() {
        return fifth;
    }

    public String getThird() {
        return third;
    }

    public String getSecond() {
        return second;
    }

    public String getFourth() {
        return fourth;
    }
}
