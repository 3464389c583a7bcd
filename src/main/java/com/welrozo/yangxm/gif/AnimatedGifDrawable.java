/*
 * Reads a whole GIF stream into memory, and the inner GifDecoder composites every image block onto
 * a shared screen buffer, adding one full-size bitmap and one delay per frame to mFrames and
 * mDelays. draw() paints the current frame and, when there are several frames, posts a single
 * main-thread advance timed by how long the frame has already been shown. The advance moves to the
 * next frame, wrapping to the first, then invalidates and calls the UpdateListener; the following
 * draw schedules the next advance. The constructor throws IOException for unreadable, non-GIF or
 * frameless input.
 */
package com.welrozo.yangxm.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态 GIF 图：构造时把整个 GIF 读完、解码成逐帧位图（读完后流可以关掉），然后按每帧的时长循环播放；
 * 每换一帧回调一次 UpdateListener.update()，由调用者让显示它的控件重绘。
 * 只在被绘制时播放：控件不再绘制它，动画就停了，下次绘制时接着播。
 */
public class AnimatedGifDrawable extends Drawable {

    /** 帧时长缺省或过短时用的时长（毫秒） */
    private static final int DEFAULT_DELAY = 100;

    /**
     * mFrames and mDelays are parallel: entry i of each describes the same frame.
     */
    private final List<Bitmap> mFrames = new ArrayList<>();
    private final List<Integer> mDelays = new ArrayList<>();
    private final UpdateListener mListener;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Uses the main looper, so frame advances and listener calls run on the UI thread whatever
     * thread built the drawable.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCurrentFrame;
    /**
     * Uptime in milliseconds at which the current frame began showing.
     */
    private long mFrameShownAt;
    /**
     * Keeps at most one advance pending, however many times the drawable is drawn in between.
     */
    private boolean mScheduled;
    private final Runnable mNextFrame = new Runnable() {
        @Override
        public void run() {
            // Cleared first, so the draw caused by this advance can schedule the next one.
            mScheduled = false;
            mCurrentFrame = (mCurrentFrame + 1) % mFrames.size();
            mFrameShownAt = SystemClock.uptimeMillis();
            invalidateSelf();
            if (mListener != null) {
                mListener.update();
            }
        }
    };

    /**
     * @throws IOException when the stream cannot be read or is not a GIF with at least one frame
     */
    public AnimatedGifDrawable(InputStream source, UpdateListener listener) throws IOException {
        mListener = listener;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // Reads to the end of the stream into memory; the stream itself is not closed here.
        while ((n = source.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        // GifDecoder is an inner class, so it appends directly to this drawable's mFrames and
        // mDelays.
        new GifDecoder(bytes.toByteArray()).decode();
        if (mFrames.isEmpty()) {
            throw new IOException("GIF has no frames");
        }
        float density = Resources.getSystem().getDisplayMetrics().density;
        Bitmap first = mFrames.get(0);
        // Bounds are the first frame scaled by system density, for example 100×50 px at density 2
        // gives 200×100.
        setBounds(0, 0, Math.round(first.getWidth() * density), Math.round(first.getHeight() * density));
        // Starts the first frame's clock when construction finishes.
        mFrameShownAt = SystemClock.uptimeMillis();
    }

    public int getNumberOfFrames() {
        return mFrames.size();
    }

    public Bitmap getFrame(int index) {
        return mFrames.get(index);
    }

    /** 第 index 帧的显示时长（毫秒） */
    public int getDelay(int index) {
        return mDelays.get(index);
    }

    public int getCurrentFrameIndex() {
        return mCurrentFrame;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawBitmap(mFrames.get(mCurrentFrame), null, bounds, mPaint);
        // A single-frame GIF is drawn statically and never posts anything.
        if (mFrames.size() > 1 && !mScheduled) {
            // Remaining time of the current frame: a 100 ms frame shown 30 ms ago posts in 70 ms,
            // and a frame already overdue posts at once.
            long left = mDelays.get(mCurrentFrame) - (SystemClock.uptimeMillis() - mFrameShownAt);
            mScheduled = true;
            mHandler.postDelayed(mNextFrame, Math.max(0, left));
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // The intrinsic size is whatever the bounds are now, so a later setBounds also changes it.
        return getBounds().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return getBounds().height();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because frames can contain transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    public interface UpdateListener {
        /** 换帧了，显示它的控件该重绘 */
        void update();
    }

    /**
     * GIF87a/89a 解码：逻辑屏幕、全局/局部调色板、图形控制扩展（时长、透明色、处置方式）、隔行、LZW。
     */
    private class GifDecoder {
        private final byte[] data;
        private int pos;
        private int width;
        private int height;
        private int[] globalTable;
        /**
         * The logical screen in ARGB, composited image by image; it starts all zero, which is
         * fully transparent.
         */
        private int[] screen;
        // from the last graphic control extension
        private int delay;
        private int disposal;
        /**
         * -1 means no colour index is transparent.
         */
        private int transparentIndex = -1;

        GifDecoder(byte[] data) {
            this.data = data;
        }

        void decode() throws IOException {
            // Only the first three signature bytes are checked; the version part is ignored.
            String signature = new String(data, 0, Math.min(6, data.length), "US-ASCII");
            if (!signature.startsWith("GIF")) {
                throw new IOException("not a GIF");
            }
            // The 6-byte signature is followed by the logical screen descriptor: width, height,
            // flags, background index and aspect ratio.
            pos = 6;
            width = readShort();
            height = readShort();
            int packed = readByte();
            readByte(); // background colour index
            readByte(); // pixel aspect ratio
            if (width <= 0 || height <= 0) {
                throw new IOException("bad GIF size");
            }
            if ((packed & 0x80) != 0) {
                // Bit 0x80 says a global table follows, and the low three bits n give 2^(n+1)
                // entries, so 7 gives 256.
                globalTable = readColorTable(2 << (packed & 7));
            }
            screen = new int[width * height];
            // 0x2C starts an image, 0x21 an extension and 0x3B the trailer; running out of data
            // also ends the loop, keeping the frames read.
            while (pos < data.length) {
                int block = readByte();
                if (block == 0x2C) {
                    readImage();
                } else if (block == 0x21) {
                    readExtension();
                } else if (block == 0x3B) {
                    break;
                } else {
                    // Unknown byte: a broken file. Keep the frames read so far.
                    break;
                }
            }
        }

        private void readExtension() throws IOException {
            int label = readByte();
            // 0xF9 is the graphic control extension, which sets delay, disposal and transparency
            // for the next image only.
            if (label == 0xF9) {
                readByte(); // block size, always 4
                int packed = readByte();
                // Disposal sits in bits 2 to 4 of the packed byte.
                disposal = (packed >> 2) & 7;
                // The stored delay is in hundredths of a second: 5 becomes 50 ms, while 0 or 1
                // become 0 or 10 ms, below 20, and fall back to 100 ms.
                int d = readShort() * 10;
                delay = d < 20 ? DEFAULT_DELAY : d;
                int transparent = readByte();
                // Bit 0 says whether the transparent index applies.
                transparentIndex = (packed & 1) != 0 ? transparent : -1;
                // After the four data bytes this reads the zero-length terminator; other
                // extensions are skipped as whole sub-block chains.
                skipSubBlocks();
            } else {
                skipSubBlocks();
            }
        }

        private void readImage() throws IOException {
            int ix = readShort();
            int iy = readShort();
            int iw = readShort();
            int ih = readShort();
            int packed = readByte();
            boolean interlaced = (packed & 0x40) != 0;
            // A local table applies to this image only and does not replace the global one.
            int[] table = (packed & 0x80) != 0 ? readColorTable(2 << (packed & 7)) : globalTable;
            if (table == null) {
                throw new IOException("GIF frame without colour table");
            }
            int minCodeSize = readByte();
            byte[] lzw = readSubBlocks();
            // Colour indices come back in stored row order, which differs from picture order when
            // interlaced.
            int[] indices = decodeLzw(lzw, minCodeSize, iw * ih);

            // For disposal 3 the screen is copied before this image is drawn, so the state before
            // it can be put back afterwards.
            int[] previous = disposal == 3 ? screen.clone() : null;
            for (int row = 0; row < ih; row++) {
                int y = iy + (interlaced ? interlacedRow(row, ih) : row);
                // Rows and columns outside the logical screen are skipped instead of wrapping into
                // other rows.
                if (y < 0 || y >= height) {
                    continue;
                }
                for (int col = 0; col < iw; col++) {
                    int x = ix + col;
                    if (x < 0 || x >= width) {
                        continue;
                    }
                    int index = indices[row * iw + col];
                    // A transparent or out-of-range index leaves the earlier screen pixel showing
                    // through.
                    if (index == transparentIndex || index >= table.length) {
                        continue;
                    }
                    screen[y * width + x] = table[index];
                }
            }
            // Each frame is the whole composited screen, not just this image's rectangle.
            mFrames.add(Bitmap.createBitmap(screen, width, height, Bitmap.Config.ARGB_8888));
            // A delay of 0 means no graphic control extension came before this image.
            mDelays.add(delay == 0 ? DEFAULT_DELAY : delay);

            // disposal for the next frame: 2 clears this frame's area, 3 restores what was there
            if (disposal == 2) {
                for (int y = Math.max(0, iy); y < Math.min(height, iy + ih); y++) {
                    for (int x = Math.max(0, ix); x < Math.min(width, ix + iw); x++) {
                        screen[y * width + x] = 0;
                    }
                }
            } else if (disposal == 3 && previous != null) {
                screen = previous;
            }
            // Resetting here makes an extension's settings apply to one image only.
            delay = 0;
            disposal = 0;
            transparentIndex = -1;
        }

        /** The picture row that the n-th stored row of an interlaced image belongs to. */
        private int interlacedRow(int n, int h) {
            // Passes hold rows 0, 8, 16…, then 4, 12…, then 2, 6…, then the odd rows; for h 10 the
            // pass sizes are 2, 1, 2 and 5, so stored row 2 is picture row 4 and stored row 5 is
            // row 1.
            int pass1 = (h + 7) / 8;
            if (n < pass1) {
                return n * 8;
            }
            n -= pass1;
            int pass2 = (h + 3) / 8;
            if (n < pass2) {
                return n * 8 + 4;
            }
            n -= pass2;
            int pass3 = (h + 1) / 4;
            if (n < pass3) {
                return n * 4 + 2;
            }
            n -= pass3;
            return n * 2 + 1;
        }

        private int[] decodeLzw(byte[] in, int minCodeSize, int pixelCount) {
            int[] out = new int[pixelCount];
            // A code size outside 1 to 11 yields all index 0 and decodes nothing.
            if (minCodeSize < 1 || minCodeSize > 11) {
                return out;
            }
            // For minCodeSize 2, clear is 4, end is 5, new entries start at 6 and codes start 3
            // bits wide.
            int clear = 1 << minCodeSize;
            int end = clear + 1;
            // The code table holds up to 4096 entries, the 12-bit maximum.
            short[] prefix = new short[4096];
            byte[] suffix = new byte[4096];
            // Holds one decoded string in reverse; with the extra first-character case one string
            // is at most 4097 bytes.
            byte[] stack = new byte[4097];
            for (int i = 0; i < clear; i++) {
                suffix[i] = (byte) i;
            }
            int codeSize = minCodeSize + 1;
            int available = clear + 2;
            int oldCode = -1;
            int first = 0;
            int bitPos = 0;
            int totalBits = in.length * 8;
            int outPos = 0;
            // Stops once every pixel is filled or too few bits remain for a whole code; pixels
            // left unfilled keep index 0.
            while (outPos < pixelCount && bitPos + codeSize <= totalBits) {
                int code = 0;
                for (int b = 0; b < codeSize; b++, bitPos++) {
                    // Bits are read least significant first within each byte.
                    if ((in[bitPos >> 3] & (1 << (bitPos & 7))) != 0) {
                        code |= 1 << b;
                    }
                }
                if (code == clear) {
                    codeSize = minCodeSize + 1;
                    available = clear + 2;
                    oldCode = -1;
                    continue;
                }
                if (code == end) {
                    break;
                }
                // The first code after a clear must be a plain colour index; it is output directly
                // and starts the chain.
                if (oldCode == -1) {
                    if (code >= clear) {
                        break;
                    }
                    out[outPos++] = code;
                    oldCode = code;
                    first = code;
                    continue;
                }
                // A code beyond the next free table slot cannot be decoded, so decoding stops.
                if (code > available) {
                    break; // corrupt data
                }
                int inCode = code;
                int top = 0;
                // A code equal to the next free slot is not yet in the table; its string is the
                // previous string plus that string's first byte.
                if (code == available) {
                    stack[top++] = (byte) first;
                    code = oldCode;
                }
                // Walks the prefix chain back to a root code, pushing each suffix, so the stack
                // holds the string in reverse.
                while (code >= clear) {
                    stack[top++] = suffix[code];
                    code = prefix[code];
                }
                // The root code's byte is the first byte of the decoded string, which the next new
                // entry needs.
                first = suffix[code] & 0xFF;
                stack[top++] = (byte) first;
                // Once the table is full, no more entries are added and the code size stays at 12
                // until a clear code.
                if (available < 4096) {
                    prefix[available] = (short) oldCode;
                    suffix[available] = (byte) first;
                    available++;
                    // When the next free code needs one more bit the width grows, for example from
                    // 3 to 4 bits once available reaches 8.
                    if (available == (1 << codeSize) && codeSize < 12) {
                        codeSize++;
                    }
                }
                oldCode = inCode;
                // Popping the stack writes the string in order, cut off at pixelCount.
                while (top > 0 && outPos < pixelCount) {
                    out[outPos++] = stack[--top] & 0xFF;
                }
            }
            return out;
        }

        private int[] readColorTable(int size) throws IOException {
            int[] table = new int[size];
            for (int i = 0; i < size; i++) {
                int r = readByte();
                int g = readByte();
                int b = readByte();
                // Each RGB triple becomes an opaque ARGB colour.
                table[i] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
            return table;
        }

        private byte[] readSubBlocks() throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int size;
            // A chain of sub-blocks ends with a zero-length block; a missing terminator makes
            // readByte throw.
            while ((size = readByte()) > 0) {
                if (pos + size > data.length) {
                    throw new IOException("GIF data cut short");
                }
                out.write(data, pos, size);
                pos += size;
            }
            return out.toByteArray();
        }

        private void skipSubBlocks() throws IOException {
            int size;
            while ((size = readByte()) > 0) {
                // pos may move past the end here, and the next readByte then throws.
                pos += size;
            }
        }

        private int readByte() throws IOException {
            if (pos >= data.length) {
                throw new IOException("GIF data cut short");
            }
            return data[pos++] & 0xFF;
        }

        private int readShort() throws IOException {
            // GIF stores 16-bit values low byte first.
            return readByte() | (readByte() << 8);
        }
    }
}
