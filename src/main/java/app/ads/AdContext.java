/*
 * Bundles ad data and an Android context, both read once from a factory at construction, and
 * builds helpers from them. Each createView or createDetector call builds a fresh object from the
 * stored context. getSignal computes a signal from the context and the ad data's version through
 * the shared core utilities.
 */
package app.ads;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class AdContext {
    public final AdData adData;
    public final Context context;
    public final WeakReference contextRef;

    public AdContext(AdContextFactory factory, AdContextAccess data) {
        this.adData = AdContextFactory.getAdData(factory);
        this.context = AdContextFactory.getContext(factory);
        this.contextRef = AdContextFactory.getContextRef(factory);
    }

    public final Context getContext() {
        return this.context;
    }

    public final AdViewHelper createView() {
        // A new AdEnvironment and AdViewHelper are built on every call, and nothing is cached
        // between calls.
        return new AdViewHelper(new core.AdEnvironment(this.context, this.adData));
    }

    public final AdDetector createDetector() {
        return new AdDetector(this.context);
    }

    public final AdData getAdData() {
        return this.adData;
    }

    public final String getSignal() {
        return core.AdServices.getUtils().computeSignal(this.context, this.adData.version);
    }

    public final WeakReference getContextRef() {
        return this.contextRef;
    }
}
