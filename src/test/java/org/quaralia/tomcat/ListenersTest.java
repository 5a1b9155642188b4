/*
 * Drives Tomcat lifecycle listeners by firing synthetic events against a fresh StandardServer and
 * checking their side effects: the shared log4j2 loader writing its log under catalina.base, not
 * throwing on an after-start event or a missing config, and the AWT guard creating the AppContext
 * under the platform loader.
 */
package org.quaralia.tomcat;

import static org.junit.Assert.*;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.apache.catalina.Lifecycle;
import org.apache.catalina.LifecycleEvent;
import org.apache.catalina.core.StandardServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ListenersTest {

    @Rule
    public TemporaryFolder base = new TemporaryFolder();

    private static void fire(AbstractLifecycleListener l, String type) {
        l.lifecycleEvent(new LifecycleEvent(new StandardServer(), type, null));
    }

    @Test
    public void sharedLog4JLoaderLogsToTheConfiguredFile() throws Exception {
        // Points catalina.base at the temporary folder, where the test expects the log at
        // logs/shared.log.
        System.setProperty("catalina.base", base.getRoot().getPath());
        SharedLog4JLoader loader = new SharedLog4JLoader();
        loader.setProperties("tomcat/log4j2.xml");
        fire(loader, Lifecycle.BEFORE_START_EVENT);
        assertTrue(Files.readString(base.getRoot().toPath().resolve("logs/shared.log")).contains("Initialized shared log4j2"));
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
        // A child context loader shows that the guard restores the thread's loader afterwards and
        // does not give the child to AppContext.
        Thread.currentThread().setContextClassLoader(child);
        fire(new AWTMemoryLeakGuard(), Lifecycle.BEFORE_START_EVENT);
        assertSame(child, Thread.currentThread().getContextClassLoader());
        Class<?> c = Class.forName("sun.awt.AppContext");
        Object context = c.getMethod("getAppContext").invoke(null);
        assertSame(ClassLoader.getPlatformClassLoader(), c.getMethod("getContextClassLoader").invoke(context));
    }

}
