package com.welrozo.yangxm.Filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤器：去掉输入里的表情符号（emoji），其余文字原样保留。
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        boolean removed = false;
        int i = start;
        while (i < end) {
            int cp = Character.codePointAt(source, i);
            int len = Character.charCount(cp);
            if (i + len > end) {
                // a pair cut by the end of the range counts as a lone half
                cp = source.charAt(i);
                len = 1;
            }
            if (isEmoji(cp)) {
                removed = true;
            } else {
                kept.append(source, i, i + len);
            }
            i += len;
        }
        if (!removed) {
            // null keeps the input as typed
            return null;
        }
        return kept.toString();
    }

    /**
     * True for emoji and the characters that only join or modify them (variation selector,
     * zero-width joiner, skin tones, keycap).
     */
    public static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF)      // 表情、图形符号、交通、旗帜、肤色
                || (cp >= 0x2600 && cp <= 0x27BF)    // 杂项符号、装饰符号
                || cp == 0x231A || cp == 0x231B      // ⌚ ⌛
                || (cp >= 0x23E9 && cp <= 0x23FA)    // ⏩ ⏰ ⏳ 等
                || cp == 0x2B50 || cp == 0x2B55      // ⭐ ⭕
                || cp == 0x3030 || cp == 0x303D
                || (cp >= 0xFE00 && cp <= 0xFE0F)    // 变体选择符
                || cp == 0x200D                      // 零宽连接符
                || cp == 0x20E3                      // 键帽
                || (cp >= 0xE0000 && cp <= 0xE007F)  // 旗帜标签
                || (cp >= 0xD800 && cp <= 0xDFFF);   // 落单的代理项
    }
}
