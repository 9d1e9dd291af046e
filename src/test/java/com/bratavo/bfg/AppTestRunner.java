package com.bratavo.bfg;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server, which starts once per JVM (outside
 * the sandbox, so every test class shares it) and sets the app's bfg.server and bfg.socket.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        try {
            StubServer.get();
        } catch (Exception e) {
            throw new InitializationError(e);
        }
    }

    /** Ends the screens the test left open: their timers would go on into the next test. */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            Class.forName(Ui.class.getName(), true, bootstrappedMethod.getDeclaringClass().getClassLoader())
                    .getMethod("destroyAll").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .doNotAcquirePackage("fi.iki.elonen")
                .doNotAcquirePackage("com.corundumstudio")
                .doNotAcquirePackage("io.netty")
                .build();
    }
}
