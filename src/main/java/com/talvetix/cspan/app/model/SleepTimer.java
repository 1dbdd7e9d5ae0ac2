package com.talvetix.cspan.app.model;

/**
 * One row of the sleep timer: its label ("Off", or "<minutes> Minutes") and whether it is the
 * chosen one. Stored as JSON with Gson under the "sleep" preference.
 */
public class SleepTimer {
    private String timer;
    private boolean enabled;

    public SleepTimer(String timer, boolean enabled) {
        this.timer = timer;
        this.enabled = enabled;
    }

    public String getTimer() {
        return timer;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
