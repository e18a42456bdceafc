/*
 * Checks the day-boundary, date-text and input-validation helpers under Robolectric, in the
 * device's default time zone. Each range boundary is compared with today's start or read back
 * through a Calendar built by at. Day spans are measured with daysBetween, so the assertions do
 * not depend on the day the suite runs.
 */
package com.galsavik.fleetowner.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    /**
     * Puts an instant into a default-zone Calendar so its hour, day of month and month can be
     * read.
     */
    private static Calendar at(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /**
     * Counts whole days as the difference over 86,400,000 ms, rounded rather than truncated. A
     * span that crosses a daylight-saving change still counts right: seven days less one hour is
     * 6.96, which rounds to 7.
     */
    private static int daysBetween(long from, long to) {
        return (int) Math.round((to - from) / 86_400_000d);
    }

    @Test
    public void dateRangesCoverWholeDaysAndSayWhetherTodayIsIn() {
        long todayStart = Helper.getStartOfDayInMillis();
        // Today's start is local midnight, hour zero.
        assertEquals(0, at(todayStart).get(Calendar.HOUR_OF_DAY));
        // Yesterday ends one millisecond before today starts, and today ends one millisecond
        // before tomorrow starts, so neighbouring ranges neither overlap nor leave a gap.
        assertEquals(todayStart - 1, Helper.getYesterdayEndOfDayInMillis());
        assertEquals(Helper.getTomorrowStartOfDayInMillis() - 1, Helper.getEndOfDayInMillis());

        // "Last week" of the trip history: the seven days before today
        assertEquals(7, daysBetween(Helper.getLastSevenDaysStartOfDayInMillis(), todayStart));
        // This range ends at yesterday's last millisecond, so today is left out of it.
        assertEquals(todayStart - 1, Helper.getLastSevenDayEndOfDayInMillis());
        // the heat map's and history's "Last 7/30 days" end today and include it
        assertEquals(6, daysBetween(Helper.getLastSevenDaysStartOfDayInMillisAlertHeatMap(), todayStart));
        // A start 29 days back, plus today itself, gives thirty days.
        assertEquals(29, daysBetween(Helper.getLast30DaysWithTodayIncliudesStartOfDayInMillis(), todayStart));

        Calendar monthStart = at(Helper.getLastMonthStartOfDayInMillis());
        Calendar monthEnd = at(Helper.getLastMonthEndOfDayInMillis());
        Calendar now = Calendar.getInstance();
        assertEquals(1, monthStart.get(Calendar.DAY_OF_MONTH));
        // The previous month's index wraps around the year: (0 + 11) % 12 turns January into
        // December.
        assertEquals((now.get(Calendar.MONTH) + 11) % 12, monthStart.get(Calendar.MONTH));
        // The end falls on the last day of that month, taken from its actual maximum, so 28-, 29-,
        // 30- and 31-day months all pass.
        assertEquals(monthStart.getActualMaximum(Calendar.DAY_OF_MONTH), monthEnd.get(Calendar.DAY_OF_MONTH));
        // One millisecond past last month's end is the 1st of this month.
        assertEquals(1, at(Helper.getLastMonthEndOfDayInMillis() + 1).get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void dayTextRoundTripsThroughGetTodayDate() {
        // Noon, 12 × 3,600,000 ms past midnight, is far from both day boundaries, so the date text
        // names today.
        long noon = Helper.getStartOfDayInMillis() + 12 * 3_600_000L;
        String day = Helper.getDate(noon);
        assertEquals(Helper.getStartOfDayInMillis(), Helper.getTodayDate(day + " 00:00:00"));
        // The parsed text has whole seconds only, so 23:59:59 lies 999 ms before the end of day,
        // which ends on its .999 millisecond.
        assertEquals(Helper.getEndOfDayInMillis() - 999, Helper.getTodayDate(day + " 23:59:59"));
        // Unparseable text gives 0 rather than an exception.
        assertEquals(0, Helper.getTodayDate("not a date"));
    }

    @Test
    public void validationsOfTheAddScreens() {
        assertTrue(Helper.isValidMobileNumber("9876543210"));
        assertFalse(Helper.isValidMobileNumber("1234567890"));
        // Too short is refused, and null is refused without throwing.
        assertFalse(Helper.isValidMobileNumber("98765"));
        assertFalse(Helper.isValidMobileNumber(null));

        assertTrue(Helper.isValidUserEmail("owner@fleet.example"));
        assertFalse(Helper.isValidUserEmail("owner@"));

        // A space is accepted as alphanumeric, but a hyphen is not.
        assertTrue(Helper.isAlphaNumeric("MH12 AB1234"));
        assertFalse(Helper.isAlphaNumeric("MH-12"));
        // Leading zeros are accepted as numeric, but a letter is not.
        assertTrue(Helper.isNumeric("0042"));
        assertFalse(Helper.isNumeric("42a"));
    }
}
