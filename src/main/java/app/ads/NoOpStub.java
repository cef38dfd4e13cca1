/*
 * Empty final class with no members, no state and no subclasses.
 */
package app.ads;

public final class NoOpStub {}
