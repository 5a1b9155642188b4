/*
 * Turns Tomcat lifecycle events into two hooks. Before-start and after-start call
 * onStartup(false/true); after-stop and before-destroy call onShutdown(false/true). Other event
 * types are ignored, and lifecycleEvent is final so subclasses only implement the hooks.
 */
package org.quaralia.tomcat;

import org.apache.catalina.Lifecycle;
import org.apache.catalina.LifecycleEvent;
import org.apache.catalina.LifecycleListener;

abstract class AbstractLifecycleListener implements LifecycleListener {

    @Override
    public final void lifecycleEvent(LifecycleEvent event) {
        String t = event.getType();
        if (Lifecycle.BEFORE_START_EVENT.equals(t)) {
            onStartup(false);
        } else if (Lifecycle.AFTER_START_EVENT.equals(t)) {
            onStartup(true);
        } else if (Lifecycle.AFTER_STOP_EVENT.equals(t)) {
            onShutdown(false);
        } else if (Lifecycle.BEFORE_DESTROY_EVENT.equals(t)) {
            onShutdown(true);
        }
    }

    abstract void onStartup(boolean isAfter);

    abstract void onShutdown(boolean isAfter);
}
