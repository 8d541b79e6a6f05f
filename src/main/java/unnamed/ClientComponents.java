/*
 * Holds the six pluggable components that the SDK reads through the SdkConfig getters. The nested
 * Builder gives every field except storage a default implementation and builds storage from the
 * application id, so build() yields a complete set. Callers may replace any public Builder field
 * before calling build(). The fields stay public and can still be reassigned after construction.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * A container for clients to provide the implementation of all
 * the components the SDK needs
 */
public class ClientComponents implements SdkConfig {

    public NetworkInfo2 transport;

    public DeviceInfo2 serializer;

    public DeviceMetricsProvider authenticator;
    public AppInfoProvider5 retryPolicy;
    public AppInfoProvider8 logger;
    public DeviceInfoSource storage;

    /**
     * The defaults are created when the Builder is constructed, even for fields that are later
     * overwritten.
     */
    public static class Builder {

        public NetworkInfo2 transport = new DefaultTransport();

        public DeviceInfo2 serializer = new DeviceInfoProvider();

        public DeviceMetricsProvider authenticator = new DefaultCodec();

        public AppInfoProvider5 retryPolicy = new DisplayInfoProvider();

        public AppInfoProvider8 logger = new PhoneInfoProvider();

        public DeviceInfoSource storage;

        public Builder(String applicationId) {
            this.storage = new DeviceInfo(applicationId);
        }

        public ClientComponents build() {
            return new ClientComponents(transport, serializer,authenticator,retryPolicy, logger, storage);
        }
    }

    public ClientComponents(@NonNull NetworkInfo2 transport,
                             @NonNull DeviceInfo2 serializer,
                             @NonNull DeviceMetricsProvider authenticator,
                             AppInfoProvider5 retryPolicy, AppInfoProvider8 logger, DeviceInfoSource storage) {
        this.transport = transport;
        this.serializer = serializer;
        this.authenticator = authenticator;
        this.retryPolicy = retryPolicy;
        this.logger = logger;
        this.storage = storage;
    }

    @Override
    public NetworkInfo2 getTransport() {
        return transport;
    }

    @Override
    public DeviceMetricsProvider getAuthenticator() {
        return authenticator;
    }

    @Override
    public AppInfoProvider5 getRetryPolicy() {
        return retryPolicy;
    }

    @Override
    public AppInfoProvider8 getLogger() {
        return logger;
    }

    @Override
    public DeviceInfoSource getStorage() {
        return storage;
    }

    @Override
    public DeviceInfo2 getSerializer() {
        return serializer;
    }
}
