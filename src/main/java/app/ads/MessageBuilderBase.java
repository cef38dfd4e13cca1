/*
 * Base for typed message builders whose mergeFrom accepts only messages of the builder's own type
 * and hands the merge to mergeInternal.
 */
package app.ads;

public abstract class MessageBuilderBase<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends MessageBuilderBase<MessageType, BuilderType>> implements ProtoBuilder {

    public abstract MessageBuilderBase mergeInternal(BaseMessage message);

    @Override
    public final ProtoBuilder mergeFrom(ProtoMessage message) {
        // The check uses the default message's runtime class, so any other message type, or null,
        // raises IllegalArgumentException.
        if (getDefaultMessage().getClass().isInstance(message)) {
            return mergeInternal((BaseMessage) message);
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }

}
