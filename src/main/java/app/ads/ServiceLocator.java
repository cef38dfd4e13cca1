/*
 * Exposes one shared PoolService, created once when the class initializes.
 */
package app.ads;

public final class ServiceLocator {
    public static final PoolService service = new PoolService();

    public static PoolService getService() {
        return service;
    }
}
