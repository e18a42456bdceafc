/*
 * Pins the default time zone to Asia/Kolkata around each test and restores the previous zone
 * afterwards, so DateHelper's local-time output is the same on any machine. The tests cover
 * parsing UTC timestamps with milliseconds, formatting to a day-month-year, 12-hour local string
 * and reading it back, and what text that is not a time returns.
 */
package com.galsavik.commons.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DateHelperTest {

    private TimeZone defaultZone;

    @Before
    public void setUp() {
        defaultZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(defaultZone);
    }

    @Test
    public void tripStartAndEndGiveTheTripsDuration() {
        Date start = DateHelper.getDateFromString("2024-03-01T22:15:00.000Z");
        Date end = DateHelper.getDateFromString("2024-03-02T01:45:30.000Z");

        // 22:15:00 to 01:45:30 the next day is 3 h 30 min 30 s, that is 12630 s or 12,630,000 ms;
        // crossing midnight must not lose the day.
        assertEquals((3 * 3600 + 30 * 60 + 30) * 1000L, end.getTime() - start.getTime());
    }

    @Test
    public void serverTimeIsShownAndReadBackInLocalTime() {
        String shown = DateHelper.getDate("2024-03-01T10:00:00.000Z");

        // 10:00 UTC plus the zone's +5:30 offset gives 15:30, shown as 03:30 PM; parsing that
        // string back must give the same instant.
        assertEquals("01-03-2024 03:30 PM", shown);
        assertEquals(DateHelper.getDateFromString("2024-03-01T10:00:00.000Z").getTime(),
                DateHelper.getMillisFromDate(shown));
    }

    @Test
    public void textThatIsNotATimeGivesNoRange() {
        assertNull(DateHelper.getDateFromString("yesterday"));
        assertEquals("yesterday", DateHelper.getDate("yesterday"));
        // A date without a time part does not fit the shown format, and getMillisFromDate returns
        // 0 rather than throwing.
        assertEquals(0L, DateHelper.getMillisFromDate("2024-03-01"));
    }
}
