/*
 * Holds one AdItem, fixed at construction and exposed as a final field.
 */
package app.ads;

public final class ItemHolder {
    public final AdItem item;

    public ItemHolder(AdItem item) {
        this.item = item;
    }
}
