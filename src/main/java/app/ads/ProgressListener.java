/*
 * Forwards load outcomes to the owning session's reporter and passes the session's request with
 * each report.
 */
package app.ads;

public final class ProgressListener extends LoadCallback {
    public final AdLoadSession owner;

    public ProgressListener(AdLoadSession session) {
        this.owner = session;
    }

    @Override
    public final void onFailed(int errorCode) {
        AdLoadSession.getReporter(this.owner).reportFailure(AdLoadSession.getRequest(this.owner), errorCode);
    }

    @Override
    public final void onLoaded() {
        AdLoadSession.getReporter(this.owner).reportLoaded(AdLoadSession.getRequest(this.owner));
    }

    /**
     * An ErrorInfo is reduced to its code and reported the same way as onFailed.
     */
    @Override
    public final void onError(client.ErrorInfo error) {
        AdLoadSession.getReporter(this.owner).reportFailure(AdLoadSession.getRequest(this.owner), error.code);
    }

}
