/*
 * Builder for RecordMessage, starting from RecordMessage's shared default instance.
 */
package app.ads;

public final class MessageBuilder extends LiteBuilder implements ProtoReadable {
    public MessageBuilder(RecordMessageAccess access) {
        super(RecordMessage.getDefaultInstance());
    }

}
