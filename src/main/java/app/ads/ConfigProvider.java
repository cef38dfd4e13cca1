/*
 * Supplies a SignalTask on the shared background executor and picks a remote or a local signal
 * source by a runtime flag.
 */
package app.ads;

public final class ConfigProvider implements ValueFactory {
    public final ValueSource firstProvider;
    public final ValueSource secondProvider;
    public final ValueSource thirdProvider;

    public ConfigProvider(ValueSource firstProvider, ValueSource secondProvider, ValueSource thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // Both sources are fetched before the flag is read, so each provider's get runs on every
        // call, whichever source is chosen.
        LocalSignalSource localSource = (LocalSignalSource) this.firstProvider.get();
        TaskExecutor executor = AdExecutors.background;
        Checks.requireNonNull(executor);
        RemoteSignalSource remoteSource = (RemoteSignalSource) this.thirdProvider.get();
        // A true flag selects the remote source; false selects the local one.
        if (((Boolean) client.FlagService.getInstance().getValue(Flags.SIGNAL_SOURCE_SWITCH)).booleanValue()) {
            return new SignalTask(remoteSource, executor);
        }
        return new SignalTask(localSource, executor);
    }
}
