/*
 * Holds one of three int states plus an optional message; success and loading use single shared
 * instances, and failure states are built through error().
 */
package com.talvetix.cspan.app.repo;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Status of a resource that is provided to the UI.
 */
public final class Status {

    /**
     * Plain ints rather than an enum; the IntDef below lets lint flag other ints passed where a
     * StatusValue is expected, but SOURCE retention means nothing checks them at runtime.
     */
    public static final int SUCCESS_VALUE = 0;
    public static final int RUNNING_VALUE = 1;
    public static final int FAILED_VALUE = 2;

    public static final Status SUCCESS = new Status(SUCCESS_VALUE, null);
    public static final Status LOADING = new Status(RUNNING_VALUE, null);

    private static final Status ERROR_NO_MESSAGE = new Status(FAILED_VALUE, null);

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SUCCESS_VALUE, RUNNING_VALUE, FAILED_VALUE})
    public @interface StatusValue {}

    /**
     * A null message yields the shared ERROR_NO_MESSAGE, while any other message gets a new
     * instance, so compare states with getStatus() rather than ==; equals is not overridden.
     */
    public static Status error(String msg) {
        return msg == null ? ERROR_NO_MESSAGE : new Status(FAILED_VALUE, msg);
    }

    private final @StatusValue
    int status;

    private final String message;

    private Status(@StatusValue int status, @Nullable String message) {
        this.status = status;
        this.message = message;
    }

    public @StatusValue
    int getStatus() {
        return status;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // LOADING prints as RUNNING because it carries RUNNING_VALUE, and a failure built with a
        // null message prints as "FAILED: null".
        switch (status) {
            case RUNNING_VALUE: return "RUNNING";
            case FAILED_VALUE: return "FAILED: " + message;
            case SUCCESS_VALUE: return "SUCCESS";
            default: return "UNKNOWN";
        }
    }
}
