package app.ads;

public final class ProgressListener extends LoadCallback {
    public final AdLoadSession owner;

    public ProgressListener(AdLoadSession session) {
        this.owner = session;
    }

    @Override
    public final void onFailed(int errorCode) {
        AdLoadSession owner = this.owner;
        AdLoadSession.getReporter(owner).reportFailure(AdLoadSession.getRequest(owner), errorCode);
    }

    @Override
    public final void onLoaded() {
        AdLoadSession owner = this.owner;
        AdLoadSession.getReporter(owner).reportLoaded(AdLoadSession.getRequest(owner));
    }

    @Override
    public final void onError(client.ErrorInfo error) {
        AdLoadSession owner = this.owner;
        AdLoadSession.getReporter(owner).reportFailure(AdLoadSession.getRequest(owner), error.code);
    }

}
