/*
 * Tests EmojiFilter as an InputFilter: filter() runs it over a whole typed string into an empty
 * destination. The result is the text with emoji removed, or null when nothing needs removing.
 */
package com.welrozo.yangxm.Filter;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class EmojiFilterTest {

    private static CharSequence filter(String typed) {
        // Under the InputFilter contract, a null result means the typed text is accepted
        // unchanged.
        return new EmojiFilter().filter(typed, 0, typed.length(), new SpannedString(""), 0, 0);
    }

    @Test
    public void dropsEmojiAndKeepsTheRest() {
        // The surrogate pair between the Chinese and Latin letters is removed as one unit, leaving
        // 你好ab.
        assertEquals("你好ab", filter("你好\uD83D\uDE00ab").toString());
        // a sequence with a variation selector goes whole; a keycap keeps its digit
        assertEquals("", filter("\u2764\uFE0F").toString());
        // The digit stays, while the variation selector and the combining keycap mark after it are
        // dropped.
        assertEquals("1", filter("1\uFE0F\u20E3").toString());
    }

    @Test
    public void plainTextIsLeftAsTyped() {
        assertNull(filter("评论 OK，123"));
    }
}
