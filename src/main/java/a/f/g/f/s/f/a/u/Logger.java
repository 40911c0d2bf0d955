/*
 * Wraps android.util.Log so that each message is written only while GlobalVarible.SHOW_LOG is
 * true; otherwise every call does nothing. The method families map to log levels: log writes at
 * verbose (Log.v), log_info at info (Log.i) and log_error at error (Log.e). Each family has four
 * overloads. The ones without a tag use GlobalVarible.LOG as the tag, and the Throwable variants
 * pass the exception on so Log appends its stack trace.
 */
package a.f.g.f.s.f.a.u;

import android.util.Log;

import b.v.h.j.h.g.cg.GlobalVarible;

/**
 * This is log class
 */
public class Logger {

    public void log(String message) {
        if (GlobalVarible.SHOW_LOG) {
            Log.v(GlobalVarible.LOG, message);
        }
    }

    /**
     * Log.v with a Throwable writes the message and the exception's stack trace as a single entry.
     */
    public void log(String message, Throwable e) {
        if (GlobalVarible.SHOW_LOG) {
            Log.v(GlobalVarible.LOG, message, e);
        }

    }

    /**
     * A tag supplied by the caller replaces GlobalVarible.LOG, and the same SHOW_LOG check still
     * controls whether anything is written.
     */
    public void log(String tag, String message) {
        if (GlobalVarible.SHOW_LOG) {
            Log.v(tag, message);
        }
    }

    public void log(String tag, String message, Throwable e) {
        if (GlobalVarible.SHOW_LOG) {
            Log.v(tag, message, e);
        }

    }

    public void log_info(String message) {
        if (GlobalVarible.SHOW_LOG) {
            Log.i(GlobalVarible.LOG, message);
        }
    }

    public void log_info(String message, Throwable e) {
        if (GlobalVarible.SHOW_LOG) {
            Log.i(GlobalVarible.LOG, message, e);
        }

    }

    public void log_info(String tag, String message) {
        if (GlobalVarible.SHOW_LOG) {
            Log.i(tag, message);
        }
    }

    public void log_info(String tag, String message, Throwable e) {
        if (GlobalVarible.SHOW_LOG) {
            Log.i(tag, message, e);
        }

    }

    public void log_error(String message) {
        if (GlobalVarible.SHOW_LOG) {
            Log.e(GlobalVarible.LOG, message);
        }
    }

    public void log_error(String message, Throwable e) {
        if (GlobalVarible.SHOW_LOG) {
            Log.e(GlobalVarible.LOG, message, e);
        }

    }

    public void log_error(String tag, String message) {
        if (GlobalVarible.SHOW_LOG) {
            Log.e(tag, message);
        }
    }

    public void log_error(String tag, String message, Throwable e) {
        if (GlobalVarible.SHOW_LOG) {
            Log.e(tag, message, e);
        }

    }

}
