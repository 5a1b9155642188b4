package org.quaralia.tomcat;

import static org.junit.Assert.*;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.catalina.Lifecycle;
import org.apache.catalina.LifecycleEvent;
import org.apache.catalina.core.StandardServer;
import org.junit.Test;

public class ListenersTest {

    private static void fire(AbstractLifecycleListener l, String type) {
        l.lifecycleEvent(new LifecycleEvent(new StandardServer(), type, null));
    }

    @Test
    public void sharedLog4JLoaderLogsToTheConfiguredFile() throws Exception {
        Path base = Files.createTempDirectory("catalina");
        System.setProperty("catalina.base", base.toString());
        SharedLog4JLoader loader = new SharedLog4JLoader();
        loader.setProperties("tomcat/log4j2.xml");
        fire(loader, Lifecycle.BEFORE_START_EVENT);
        assertTrue(Files.readString(base.resolve("logs/shared.log")).contains("Initialized shared log4j2"));
    }

    @Test
    public void sharedLog4JLoaderSurvivesAMissingFileAndIgnoresAfterStart() {
        SharedLog4JLoader loader = new SharedLog4JLoader();
        fire(loader, Lifecycle.AFTER_START_EVENT);
        loader.setProperties("no-such-log4j2.xml");
        fire(loader, Lifecycle.BEFORE_START_EVENT);
    }

    @Test
    public void awtMemoryLeakGuardCreatesTheAppContextUnderTheRootLoader() throws Exception {
        ClassLoader child = new URLClassLoader(new URL[0], getClass().getClassLoader());
        Thread.currentThread().setContextClassLoader(child);
        fire(new AWTMemoryLeakGuard(), Lifecycle.BEFORE_START_EVENT);
        assertSame(child, Thread.currentThread().getContextClassLoader());
        Class<?> c = Class.forName("sun.awt.AppContext");
        Object context = c.getMethod("getAppContext").invoke(null);
        assertSame(ClassLoader.getPlatformClassLoader(), c.getMethod("getContextClassLoader").invoke(context));
    }

}
