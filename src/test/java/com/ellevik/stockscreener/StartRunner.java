package com.ellevik.stockscreener;

import com.ellevik.standin.HostProxy;
import com.ellevik.standin.StandIn;
import java.io.File;
import java.io.IOException;
import javax.inject.Named;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric as the host of the app's start. Android creates the manifest's content providers (among them
 * androidx.startup's InitializationProvider, which runs the eager initializers) after Application.attachBaseContext
 * and before Application.onCreate; Robolectric can do that too but leaves it off by default. This runner turns it on.
 */
public class StartRunner extends RobolectricTestRunner {

    /*
     * The hosts that the app's code names itself (https://fundamental.example/..., api.gateway.example, ...) reach the
     * stand-in through this JVM's own settings: its HTTPS proxy is the stand-in's HostProxy, and its trust store the
     * proxy's certificate. Set once here, before the app builds its first HTTP client; a value given on the command
     * line stays.
     */
    static {
        File store = new File(System.getProperty("standin.data", "stubs/standin/data"), HostProxy.STORE);
        System.getProperties().putIfAbsent("https.proxyHost", "localhost");
        System.getProperties().putIfAbsent("https.proxyPort", String.valueOf(HostProxy.PORT));
        System.getProperties().putIfAbsent("javax.net.ssl.trustStore", store.getAbsolutePath());
        System.getProperties().putIfAbsent("javax.net.ssl.trustStorePassword", HostProxy.PASSWORD);
        // the stand-in answers from the app's first request on (Application.onCreate runs before a test's own start)
        try {
            StandIn.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public StartRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector()
                .bind(AndroidSandbox.TestEnvironmentSpec.class, new AndroidSandbox.TestEnvironmentSpec(WithProviders.class))
                .build());
    }

    /**
     * The stand-in servers (stubs/standin) are a program beside the app, not part of it: one copy for the whole test
     * process, outside each test's sandbox, so that a second test class finds the one that holds the ports.
     */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.ellevik.standin")
                .build();
    }

    /** Robolectric's test environment, installing the manifest's content providers before Application.onCreate. */
    public static class WithProviders extends AndroidTestEnvironment {
        public WithProviders(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
            setInstallContentProviders(true);
        }
    }
}
