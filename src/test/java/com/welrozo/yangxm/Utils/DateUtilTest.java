/*
 * Checks DateUtil's conversions of Unix timestamps in seconds, given as text or as a long, into
 * dates, weekday names and relative publish times. Each test first sets the default zone to
 * Asia/Shanghai and restores the old zone afterwards, because every expected date depends on the
 * local zone. Text that is not a number, including null and empty text, gives an empty string.
 */
package com.welrozo.yangxm.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    // 2019-01-01 00:00:00 in China, a Tuesday; still 2018-12-31 in UTC
    private static final long NEW_YEAR = 1546272000L;

    /**
     * The zone that was in force before the test, put back in tearDown so other tests see no
     * change.
     */
    private TimeZone saved;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    /**
     * Builds a timestamp the given number of seconds before now; a negative count gives a time in
     * the future.
     */
    private static String ago(long seconds) {
        return DateUtil.getStandardDate(String.valueOf(System.currentTimeMillis() / 1000L - seconds));
    }

    @Test
    public void formatsSecondsInTheLocalZoneWithTheGivenOrDefaultFormat() {
        assertEquals("2019-01-01", DateUtil.timeStamp2Date(String.valueOf(NEW_YEAR), "yyyy-MM-dd"));
        // Surrounding spaces are expected to be ignored, and a null or empty format falls back to
        // date plus time; 3661 s is 1 h 1 min 1 s after midnight.
        assertEquals("2019-01-01 01:01:01", DateUtil.timeStamp2Date(" " + (NEW_YEAR + 3661) + " ", null));
        assertEquals("2019-01-01 01:01:01", DateUtil.timeStamp2Date(NEW_YEAR + 3661, ""));
    }

    @Test
    public void publishTimeGetsCoarserWithAge() {
        assertEquals("刚刚", ago(10));
        // A time 300 s in the future still reads 刚刚, so no negative age is shown.
        assertEquals("刚刚", ago(-300));
        // 150 s is 2.5 minutes and shows as 2分钟前, so partial minutes are dropped.
        assertEquals("2分钟前", ago(150));
        assertEquals("3小时前", ago(3 * 3600 + 100));
        assertEquals("29天前", ago(29 * 86400 + 100));
        // A timestamp this old no longer gets a relative text and is shown as a plain yyyy-MM-dd
        // date.
        assertEquals("2019-01-01", DateUtil.getStandardDate(String.valueOf(NEW_YEAR)));
    }

    @Test
    public void weekdayIsThatOfTheLocalDate() {
        assertEquals("星期二", DateUtil.getWeek(String.valueOf(NEW_YEAR)));
        // One second earlier is 23:59:59 of the day before, a Monday in the local zone.
        assertEquals("星期一", DateUtil.getWeek(NEW_YEAR - 1));
    }

    @Test
    public void textThatIsNoNumberGivesEmptyText() {
        assertEquals("", DateUtil.timeStamp2Date("2019-01-01", "yyyy-MM-dd"));
        assertEquals("", DateUtil.getStandardDate(null));
        assertEquals("", DateUtil.getWeek(""));
    }
}
