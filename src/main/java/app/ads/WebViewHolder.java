/*
 * Holds one AdWebView, fixed at construction and exposed as a final field.
 */
package app.ads;

public final class WebViewHolder {
    public final AdWebView webView;

    public WebViewHolder(AdWebView webView) {
        this.webView = webView;
    }
}
