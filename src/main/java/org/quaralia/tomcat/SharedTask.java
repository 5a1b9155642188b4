/*
 * Serializable repeating task with an interval, a stop flag and an execute step.
 */
package org.quaralia.tomcat;

import java.io.Serializable;

public interface SharedTask extends Serializable {

    int getInterval();

    boolean isStopped();

    void stop();

    void execute();

}
