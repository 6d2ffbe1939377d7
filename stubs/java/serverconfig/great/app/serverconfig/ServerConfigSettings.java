package serverconfig.great.app.serverconfig;

import serverconfig.great.app.serverconfig.data.ConfigRequest;

import stubs.StubServer;

/**
 * Part of the small replacement for the server config library: where the config is fetched from
 * and who hears about it.
 */
public class ServerConfigSettings {
    private String baseUrl;
    private String configPath;
    private boolean autoUpdate;
    private String appId;
    private String tag;
    private boolean debug;
    private ConfigRequest.Listener listener;

    public String getBaseUrl() {
        // StubServer.resolve is applied here, which the library does not know; getConfigUrl keeps
        // the raw base URL and leaves that rewrite to ConfigRequest.fetch.
        return StubServer.resolve(baseUrl);
    }

    String getConfigUrl() {
        return baseUrl + configPath;
    }

    boolean isAutoUpdate() {
        return autoUpdate;
    }

    ConfigRequest.Listener getListener() {
        return listener;
    }

    public static class Builder {
        private final ServerConfigSettings settings = new ServerConfigSettings();

        public Builder setAutoUpdate(boolean autoUpdate) {
            settings.autoUpdate = autoUpdate;
            return this;
        }

        public Builder setConfigPath(String configPath) {
            settings.configPath = configPath;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            settings.baseUrl = baseUrl;
            return this;
        }

        public Builder setAppId(String appId) {
            settings.appId = appId;
            return this;
        }

        public Builder setTag(String tag) {
            settings.tag = tag;
            return this;
        }

        public Builder setDebug(boolean debug) {
            settings.debug = debug;
            return this;
        }

        public Builder setListener(ConfigRequest.Listener listener) {
            settings.listener = listener;
            return this;
        }

        public ServerConfigSettings build() {
            return settings;
        }
    }
}
