/*
 * Turns any uncaught throwable into an error log entry and a modal dialog, both holding its full
 * stack trace, then ends the JVM with status 1. registerExceptionHandler installs an instance as
 * the default handler for every thread and names this class in the sun.awt.exception.handler
 * property used by the AWT event thread.
 */
package pl.rentera.dip.gwop.exception;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final Logger LOG = LoggerFactory.getLogger(ExceptionHandler.class);

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        handle(throwable);
    }

    public void handle(Throwable throwable) {
        try {
            StringWriter traceWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(traceWriter, false);
            // The trace is rendered once into memory so the log and the dialog show the same text.
            throwable.printStackTrace(printWriter);
            String throwableStackTrace = traceWriter.getBuffer().toString();
            printWriter.close();
            traceWriter.close();

            LOG.error("Wystąpił wyjątek: \n" + throwableStackTrace);
            JOptionPane.showMessageDialog(null, "Wystąpił wyjątek: \n" + throwableStackTrace);
            System.exit(1);

        } catch (IOException e) {
        }
    }

    public static void registerExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler());
        System.setProperty("sun.awt.exception.handler", ExceptionHandler.class.getName());
    }
}
