/*
 * An immutable name and value; HurlStack builds one for each value of a response header, so a
 * repeated header gives several.
 */
package unnamed;

/**
 * One HTTP header, name and value.
 */
public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }
}
