package org.quaralia.tomcat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SharedLog4JLoader extends AbstractLifecycleListener {

    private String propFile;

    private Logger log;

    public SharedLog4JLoader() {
    }

    public void setProperties(String fileName) {
        this.propFile = fileName;
    }

    @Override
    void onStartup(boolean isAfter) {
        // Log4j must be configured before start, so the after-start event does nothing.
        if (isAfter) {
            return;
        }
        // Requires the properties path to have been set first; a null path throws before the try
        // block.
        File f = new File(propFile);
        // opening the file checks that it exists and is readable
        try (InputStream is = new FileInputStream(f)) {
            // Place the configuration location in a system property
            System.setProperty("log4j2.configurationFile", f.getAbsolutePath());
            // "obtain" a logger to initialize log4j
            log = LogManager.getLogger(SharedLog4JLoader.class);
            // Logged at fatal so the message shows whatever the configured level.
            log.fatal("Initialized shared log4j2");
        } catch (IOException ie) {
            // A missing or unreadable file only prints to stderr and leaves log unset.
            System.err.println("Cannot init log4j - " + ie.getMessage());
            ie.printStackTrace(System.err);
        }
    }

    @Override
    void onShutdown(boolean isAfter) {

    }

}
