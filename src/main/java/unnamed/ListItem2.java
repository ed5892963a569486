/*
 * Plain holder of an id, a value and a title. The constructor takes them as id, value, title,
 * which is not the field order.
 */
package unnamed;

public class ListItem2 {

    public String id;
    public String title;
    public String value;

    public ListItem2(String id, String value, String title) {
        super();
        this.title = title;
        this.id = id;
        this.value = value;
    }

    public String getTitle() {
        return this.title;
    }

    public String getId() {
        return this.id;

    }

    public String getValue() {
        return this.value;
    }
}
