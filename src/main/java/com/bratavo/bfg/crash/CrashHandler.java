package com.bratavo.bfg.crash;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.PrintWriter;

/**
 * Catches what no thread catches: logs the crash, saves its stack trace under files/crash/ and
 * then hands it on to the handler that was installed before, which ends the process as usual.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static CrashHandler instance;

    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private CrashHandler() {
    }

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in thread " + thread.getName(), ex);
        saveCrashInfo(ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * One file per crash, named by the time it happened, e.g. files/crash/crash-1700000000000.log.
     */
    private void saveCrashInfo(Throwable ex) {
        File dir = new File(context.getFilesDir(), "crash");
        dir.mkdirs();
        try {
            PrintWriter writer = new PrintWriter(new File(dir, "crash-" + System.currentTimeMillis() + ".log"));
            ex.printStackTrace(writer);
            writer.close();
        } catch (Exception e) {
            Log.e(TAG, "could not save the crash", e);
        }
    }
}
