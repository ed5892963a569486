package unnamed;

/**
 * A list page's part in the main screen's toolbar search: setKey gets each search text, and
 * onSearchToggled whether the search field is open.
 */
public interface TabFilterListener {
    void setKey(String key);

    /**
     * true when the search field opens, false when it closes.
     */
    void onSearchToggled(boolean searching);
}
