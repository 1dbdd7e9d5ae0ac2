/*
 * Checks Formats.formatTime: under an hour the result is m:ss, from an hour up it is h:mm:ss,
 * leftover milliseconds are dropped and a negative value gives 0:00.
 */
package com.talvetix.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormatsTest {
    @Test
    public void formatTimeGivesMinutesThenHoursFromMilliseconds() {
        assertEquals("0:00", Formats.formatTime(0));
        assertEquals("0:59", Formats.formatTime(59_999));
        assertEquals("1:05", Formats.formatTime(65_000));
        assertEquals("59:59", Formats.formatTime(3_599_000));
        assertEquals("1:00:00", Formats.formatTime(3_600_000));
        // 36,123,000 ms is 10 h, 2 min and 3 s.
        assertEquals("10:02:03", Formats.formatTime(36_123_000));
        assertEquals("0:00", Formats.formatTime(-5_000));
    }
}
