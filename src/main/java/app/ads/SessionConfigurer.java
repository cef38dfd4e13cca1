/*
 * When applied to a session builder, writes the server config's value into the session's nested
 * config message.
 */
package app.ads;

public final class SessionConfigurer implements ConfigModifier {
    public final ServerConfig config;

    public SessionConfigurer(ServerConfig config) {
        this.config = config;
    }

    @Override
    public final void apply(SessionBuilder sessionBuilder) {
        // Both builders copy the same current session, and setSession runs last, so the session is
        // replaced together with its rebuilt config.
        SessionMessageBuilder messageBuilder = (SessionMessageBuilder) sessionBuilder.getSession().toBuilder();
        ConfigBuilder configBuilder = (ConfigBuilder) sessionBuilder.getSession().getConfig().toBuilder();
        configBuilder.setValue(this.config.details.params.value);
        messageBuilder.setConfig(configBuilder);
        sessionBuilder.setSession(messageBuilder);
    }
}
