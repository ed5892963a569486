/*
 * Applies the page state that readPageState returns to the page view, then has its web view run
 * getPageMetaData() with a PageMetaCallback receiving the result.
 */
package unnamed;

public class PageMetaLoader implements Runnable {

    public PageMetaLoader(PageView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PageView.applyPageState(this.owner, PageView.readPageState(this.owner));
        PageView.getWebView(this.owner).evaluateJavascript(
            "getPageMetaData()",
            new PageMetaCallback(this)
        );
    }

    public final PageView owner;

}
