/*
 * Before Tomcat starts, creates the AWT AppContext with the root class loader as the thread's
 * context loader, so any loader it records during creation is that root loader.
 */
package org.quaralia.tomcat;

import java.lang.reflect.Method;

public class AWTMemoryLeakGuard extends AbstractLifecycleListener {
    @Override
    void onStartup(boolean isAfter) {
        if (isAfter) {
            return;
        }
        Thread t = Thread.currentThread();
        ClassLoader cl = t.getContextClassLoader();
        try {
            ClassLoader root = cl;
            // Walks up to the topmost loader, whose parent is null.
            while (root.getParent() != null) {
                root = root.getParent();
            }
            t.setContextClassLoader(root);
            Class<?> c = Class.forName("sun.awt.AppContext");
            Method m = c.getDeclaredMethod("getAppContext");
            m.invoke(null);
        } catch (Exception e) {
            e.printStackTrace(System.err);
        } finally {
            // Restores the original context loader even if the reflective call fails.
            t.setContextClassLoader(cl);
        }
    }

    @Override
    void onShutdown(boolean isAfter) {

    }
}
