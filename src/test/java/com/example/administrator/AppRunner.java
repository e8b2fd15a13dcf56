package com.example.administrator;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with the backend stand-in outside the sandbox (one server for the whole run).
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // What an Android device reports: Retrofit then delivers its callbacks on the main looper.
        System.setProperty("java.vm.name", "Dalvik");
        standin.StandIn.get();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin")
                .build();
    }
}
