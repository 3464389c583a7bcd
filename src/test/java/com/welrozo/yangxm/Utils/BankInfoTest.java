/*
 * Checks BankInfo.getNameOfBank, which takes typed card text as chars plus an offset and names a
 * bank from the six characters starting there. Unknown, short or non-digit input gives an empty
 * name.
 */
package com.welrozo.yangxm.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BankInfoTest {

    /**
     * Each case passes its text as the char array a user typed.
     */
    private static String bank(String typed, int offset) {
        return BankInfo.getNameOfBank(typed.toCharArray(), offset);
    }

    @Test
    public void namesTheBankFromTheSixDigitsAtTheOffset() {
        assertEquals("工商银行", bank("6222020200112233445", 0));
        assertEquals("农业银行", bank("622848", 0));
        // Offset 2 skips the two leading characters, so the six read are 622588.
        assertEquals("招商银行", bank("卡号6225880137000000", 2));
        assertEquals("华夏银行", bank("6230230000000000000", 0));
    }

    @Test
    public void unknownShortOrNotDigitsGivesEmptyName() {
        assertEquals("", bank("1234567890123456", 0));
        assertEquals("", bank("62220", 0));
        // From offset 2 only the five characters 22020 remain, too few for a prefix.
        assertEquals("", bank("6222020", 2));
        assertEquals("", bank("6222 020200112233", 0));
        assertEquals("", BankInfo.getNameOfBank(null, 0));
    }
}
