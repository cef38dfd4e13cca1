/*
 * Builder for ItemListMessage that appends items and sets a count, and makes its message mutable
 * before the first write after being frozen.
 */
package app.ads;

import java.util.Collections;
import java.util.List;

public final class ListBuilder extends LiteBuilder implements ProtoReadable {
    public ListBuilder() {
        super(ItemListMessage.getDefaultInstance());
    }

    public ListBuilder(ItemListMessageAccess access) {
        super(ItemListMessage.getDefaultInstance());
    }

    public final ListBuilder addItem(ListItem item) {
        // While frozen, ensureMutable must run before any write and the flag must be cleared;
        // setCount follows the same rule.
        if (frozen) {
            ensureMutable();
            frozen = false;
        }
        ItemListMessage.addItem((ItemListMessage) message, item);
        return this;
    }

    public final List getItems() {
        // Callers get a read-only view and cannot change the message's list through it.
        return Collections.unmodifiableList(((ItemListMessage) message).getItemList());
    }

    public final ListBuilder setCount(int count) {
        if (this.frozen) {
            ensureMutable();
            this.frozen = false;
        }
        ItemListMessage.setCount((ItemListMessage) message, count);
        return this;
    }

}
