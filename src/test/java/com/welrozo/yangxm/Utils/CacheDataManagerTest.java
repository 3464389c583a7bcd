package com.welrozo.yangxm.Utils;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CacheDataManagerTest {

    /**
     * Creates any missing parent folder first, so nested paths such as glide/b.jpg can be written;
     * the file holds the given number of zero bytes.
     */
    private static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
    }

    @Test
    public void sumsBothCacheDirsWithTheirSubfoldersAndClearsThem() throws Exception {
        // Marks external storage as mounted before any size is read, so the external cache
        // directory is part of the totals and the clearing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context context = RuntimeEnvironment.getApplication();
        File internal = context.getCacheDir();
        File external = context.getExternalCacheDir();
        assertEquals("0B", CacheDataManager.getTotalCacheSize(context));

        write(new File(internal, "a.jpg"), 1024);
        write(new File(internal, "glide/b.jpg"), 512);
        // 1024 + 512 = 1536 bytes, and 1536 / 1024 = 1.50KB.
        assertEquals("1.50KB", CacheDataManager.getTotalCacheSize(context));
        write(new File(external, "video/c.mp4"), 2 * 1024 * 1024);
        // 1536 + 2097152 = 2098688 bytes, about 2.0015 MB, which shows as 2.00MB.
        assertEquals("2.00MB", CacheDataManager.getTotalCacheSize(context));

        CacheDataManager.clearAllCache(context);
        assertEquals("0B", CacheDataManager.getTotalCacheSize(context));
    }

    @Test
    public void sizeShowsWholeBytesBelowOneKilobyteAndTwoRoundedDecimalsAbove() {
        assertEquals("1023B", CacheDataManager.getFormatSize(1023));
        assertEquals("1.00KB", CacheDataManager.getFormatSize(1024));
        // 1152 / 1024 = 1.125, which the formatter is expected to round up to 1.13KB.
        assertEquals("1.13KB", CacheDataManager.getFormatSize(1152));
        assertEquals("2.25MB", CacheDataManager.getFormatSize(2359296));
        assertEquals("1.00GB", CacheDataManager.getFormatSize(1L << 30));
    }
}
