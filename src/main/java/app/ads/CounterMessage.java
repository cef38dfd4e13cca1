/*
 * Lite protocol message with three int fields and a default instance registered at class load, so
 * the base class can look it up by class.
 */
package app.ads;

public final class CounterMessage extends LiteMessage implements ProtoReadable {
    private static final CounterMessage DEFAULT_INSTANCE;
    private int first_;
    private int second_;
    private int third_;

    static {
        CounterMessage counterMessage = new CounterMessage();
        DEFAULT_INSTANCE = counterMessage;
        LiteMessage.registerDefaultInstance(CounterMessage.class, counterMessage);
    }

    public static CounterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object handleMethod(int method, Object arg, Object arg2) {
        // Same dispatch as ConfigMessage: method 1 gives byte 1, 3 the message info from the
        // default instance, 4 a new message, 5 a builder, 6 the default instance; other values
        // give null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new CounterMessage();
            }
            if (index == 4) {
                return new CounterMessageBuilder(null);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", ""};
        return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

}
