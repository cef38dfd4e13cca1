/*
 * Builds a set from a value source on the shared background executor through SetModule.provideSet.
 */
package app.ads;

import java.util.Set;

public final class SetProvider implements ValueFactory {
    public final SetModule lookupProvider;
    public final ValueSource valueProvider;
    public final ValueSource fallbackProvider;

    public SetProvider(SetModule lookupProvider, ValueSource valueProvider, ValueSource fallbackProvider) {
        this.lookupProvider = lookupProvider;
        this.valueProvider = valueProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object get() {
        SetSource source = (SetSource) this.valueProvider.get();
        TaskExecutor executor = AdExecutors.background;
        // The executor and the resulting set both pass the non-null check before use or return.
        Checks.requireNonNull(executor);
        Set set = SetModule.provideSet(source, executor);
        Checks.requireNonNull(set);
        return set;
    }
}
