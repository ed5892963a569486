/*
 * Mutable holder of six strings, all set by the constructor and exposed as public fields. Five of
 * them also have getters; title is reached only through its field, so any code can replace a value
 * after construction.
 */
package unnamed;

public class PenetapanItem {

    public String title;
    public String subtitle;
    public String description;
    public String url;
    public String imageUrl;
    public String linkTarget;


    public PenetapanItem(String title, String subtitle, String description, String url, String imageUrl, String linkTarget) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.url = url;
        this.imageUrl = imageUrl;
        this.linkTarget = linkTarget;
    }

    public String getLinkTarget() {
        return linkTarget;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }
}
