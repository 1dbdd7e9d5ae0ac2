/*
 * Checked exception that carries only a message and no cause.
 */
package com.talvetix.cspan.app;

public class HandledStreamingException extends Exception {
    public HandledStreamingException(String message) {
        super(message);
    }
}
