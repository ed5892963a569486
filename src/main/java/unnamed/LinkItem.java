package unnamed;

/**
 * One link of the app's shared link list: its index and its address.
 */
public class LinkItem {
    public final String index;
    public final String link;

    public LinkItem(String index, String link) {
        this.index = index;
        this.link = link;
    }

    public String getIndex() {
        return index;
    }

    /**
     * Returns the link field; the getter name differs from the field name.
     */
    public String getUrl() {
        return link;
    }
}
