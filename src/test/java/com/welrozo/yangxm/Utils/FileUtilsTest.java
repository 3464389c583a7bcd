/*
 * Checks FileUtils.imageToBase64. A readable file comes back as the standard Base64 of all its
 * bytes on one line. A null, empty, missing or directory path gives null.
 */
package com.welrozo.yangxm.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void encodesEveryByteOfTheImageOnOneLine() throws Exception {
        byte[] image = new byte[3000];
        for (int i = 0; i < image.length; i++) {
            // Multiplying by 31 and truncating to a byte spreads the values over the whole byte
            // range; 3000 bytes encode to 4000 characters, long enough that any inserted line
            // break would show.
            image[i] = (byte) (i * 31);
        }
        image[0] = (byte) 0xFF;
        image[1] = (byte) 0xD8;
        File file = File.createTempFile("card", ".jpg");
        Files.write(file.toPath(), image);

        // java.util.Base64's basic encoder writes no line separators, so the result must match it
        // exactly.
        assertEquals(Base64.getEncoder().encodeToString(image), FileUtils.imageToBase64(file.getPath()));
    }

    @Test
    public void noReadableFileGivesNull() throws Exception {
        assertNull(FileUtils.imageToBase64(null));
        assertNull(FileUtils.imageToBase64(""));
        assertNull(FileUtils.imageToBase64("/no/such/card.jpg"));
        assertNull(FileUtils.imageToBase64(Files.createTempDirectory("dir").toString()));
    }
}
