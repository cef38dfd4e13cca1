/*
 * Lite protocol message holding a label string and a list of entries. A shared default instance is
 * created and registered in the static block so the base class can look it up by class.
 */
package app.ads;

import java.util.List;

@Deprecated
public final class ConfigMessage extends LiteMessage implements ProtoReadable {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private String label_ = "";
    private ProtoList items_ = LiteMessage.emptyList();

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        LiteMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object handleMethod(int method, Object arg, Object arg2) {
        // Dispatch on method: 1 returns byte 1, 3 builds the message info from the default
        // instance, 4 a new message, 5 a new builder, 6 the default instance; 2 and any other
        // value return null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new ConfigMessage();
            }
            if (index == 4) {
                return new ConfigMessageBuilder(null);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", ConfigEntry.class};
        return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    public final List getItemList() {
        return this.items_;
    }

}
