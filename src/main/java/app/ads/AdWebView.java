/*
 * Declares the contract for an ad-showing web view by combining fourteen listener and host
 * interfaces with its own loading, navigation, lifecycle, overlay, message-handler and layout
 * methods. Callers load content through several entry points and watch readiness through isLoaded,
 * isReady and getLoadResult. They attach overlays, listeners and policies through setters. Many
 * method signatures match Android view and web view methods, so an implementation backed by a real
 * WebView can pass them through. The interface itself holds no state and imposes no call order.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Basic ad web view interface */
public interface AdWebView
        extends client.ClientEventListener,
                AdEventHandler,
                AdViewProvider,
                MessageReceiver,
                ConfigAccessor,
                ActivityProvider,
                ScriptExecutor,
                VisibilityObserver,
                BackgroundHost,
                core.AdActionListener,
                ContextHost,
                ViewHost,
                VideoHost,
                LayoutHost {
    overlay.AdOverlay getOverlay();

    void loadContent(String content, String mimeType, String encoding);

    @Override
    RequestInfo getRequestInfo();

    Context getAppContext();

    void clearState();

    @Override
    ResponseInfo getResponseInfo();

    void resetState();

    void setInteractive(boolean interactive);

    void setLoadable(boolean loadable);

    handle.ObjectHandle getHandle();

    void setListener(WebViewListener listener);

    WebViewListener getListener();

    boolean isLoaded();

    overlay.AdOverlay getSecondaryOverlay();

    void setProgressLevel(int level);

    /** Returns webview client handler. */
    WebViewClient getWebViewClient();

    /**
     * Paired with removeMessageHandler, which takes the same name and handler arguments to undo
     * the registration.
     */
    void addMessageHandler(String name, MessageHandler handler);

    /** The underlying web view. */
    WebView getWebView();

    void removeMessageHandler(String name, MessageHandler handler);

    ResultFuture getLoadResult();

    @Override
    View getView();

    void notifyReady();

    void attachContext(Context context);

    boolean isDestroyed();

    void onRecycle();

    void setResumed(boolean shouldResume);

    void onAttach();

    boolean isInitialized();

    boolean shouldOverride(boolean isAutoClick, int id);

    void setOverlayEnabled(boolean enabled);

    /**
     * Returns nothing, so any result of the evaluation reaches the caller only through the given
     * receiver.
     */
    void evaluate(String method, common.ValueReceiver result);

    void setOverlay(overlay.AdOverlay adOverlay);

    JsBridge getJsBridge();

    void setPolicy(ContentPolicy policy);

    boolean canGoBack();

    void destroy();

    void setLayout(LayoutSpec layout);

    void setLayer(int layer);

    boolean isBlocked();

    @Override
    Context getContext();

    /**
     * This and the geometry, listener, navigation and load methods below share their signatures
     * with android.view.View and android.webkit.WebView, so a WebView subclass satisfies them with
     * its inherited methods.
     */
    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    void getLocationOnScreen(int[] location);

    int getMeasuredHeight();

    int getMeasuredWidth();

    ViewParent getParent();

    int getWidth();

    void goBack();

    void onDetach();

    void refreshContent();

    @Override
    Activity getActivity();

    void setSecondaryOverlay(overlay.AdOverlay adOverlay);

    String getUserAgent();

    @Override
    AdMetrics getMetrics();

    AdInfo getAdInfo();

    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String html, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    @Override
    AdData getAdData();

    /**
     * Sets request and response in one call, matching the separate getRequestInfo and
     * getResponseInfo accessors.
     */
    void setRequestResponse(RequestInfo request, ResponseInfo response);

    @Override
    core.AdManager getManager();

    void onPause();

    void onResume();

    @Override
    AdController getController();

    void setAllowNavigation(boolean allow);

    boolean isVisible();

    @Override
    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener onClickListener);

    void setOnTouchListener(View.OnTouchListener onTouchListener);

    /** Sets webview chrome client handler. */
    void setWebChromeClient(WebChromeClient webChromeClient);

    /** Sets webview client handler. */
    void setWebViewClient(WebViewClient webViewClient);

    void setBlocking(boolean blocking);

    void setHandle(handle.ObjectHandle objectHandle);

    @Override
    LayoutSpec getLayout();

    boolean isReady();

    void onDestroyed();

    @Override
    void setController(AdController controller);

    void setAdInfoValue(AdInfo value);

    @Override
    AdViewHelper getViewHelper();

    @Override
    void putComponent(String name, AdComponentEntry component);
}
