package com.talvetix.util;

import java.util.Locale;

public final class Formats
{
    private Formats()
    {
    }

    /**
     * A playback time given in milliseconds, as m:ss, or h:mm:ss from one hour on. A negative
     * time shows as 0:00.
     */
    public static String formatTime(int milliseconds)
    {
        int totalSeconds = Math.max(milliseconds, 0) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        if (hours > 0)
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
