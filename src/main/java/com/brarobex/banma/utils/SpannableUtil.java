/*
 * Builds styled text for Android views. Each method copies the given string into a new
 * SpannableString, puts a single span of one kind over the characters from start up to but not
 * including end, and returns it. The methods share no state, so calling two of them gives two
 * separate strings rather than one string with both styles.
 */
package com.brarobex.banma.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.TypefaceSpan;

import com.jalsarex.rootlibs.utils.DisplayUtil;

/**
 * The first three methods are static, while the rest need a SpannableUtil instance even though the
 * class holds no fields.
 */
public class SpannableUtil {

    //绝对字号
    public static SpannableString getSizeSpanSpToPx(Context context, String text, int start, int end, int size) {
        SpannableString spannableString = new SpannableString(text);

        // The size is given in sp and converted to pixels first, because AbsoluteSizeSpan built
        // from a single int reads its value as pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DisplayUtil.sp2px(context, size));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from spreading onto text inserted at its edges.
        // Both start and end must lie within the text, with start not after end, or setSpan throws
        // IndexOutOfBoundsException.
        spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;

    }

    //背景色
    public static SpannableString getBackGroundColorSpan(String text, int start, int end, String color) {
        SpannableString spannableString = new SpannableString(text);

        // Color.parseColor takes a string such as "#RRGGBB", "#AARRGGBB" or a supported colour
        // name, and throws IllegalArgumentException for anything else.
        BackgroundColorSpan noForeColorSpan = new BackgroundColorSpan(Color.parseColor(color));
        spannableString.setSpan(noForeColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;

    }

    //前景色（字体颜色）
    public static SpannableString getForeGroundColorSpan(String text, int start, int end, int color) {
        SpannableString spannableString = new SpannableString(text);

        // Here the colour already arrives as a packed ARGB int, so no parsing takes place.
        ForegroundColorSpan noForeColorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(noForeColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;

    }

    //删除线
    public SpannableString getDeleteLineSpan(String text, int start, int end) {
        SpannableString spannableString = new SpannableString(text);

        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        spannableString.setSpan(strikethroughSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;

    }

    //文本缩放
    public SpannableString getScaleSpan(String text, int start, int end,float scale) {
        SpannableString spannableString = new SpannableString(text);

        // Only the glyph width changes: 1.0f leaves the text as it is, 2.0f draws it twice as wide
        // and 0.5f half as wide.
        ScaleXSpan scaleXSpan = new ScaleXSpan(scale);
        spannableString.setSpan(scaleXSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;

    }

    //下标
    public SpannableString getSubscriptSpan(String text, int start, int end) {
        SpannableString spannableString = new SpannableString(text);

        SubscriptSpan subscriptSpan = new SubscriptSpan();
        spannableString.setSpan(subscriptSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;

    }

    //字体
    public SpannableString getTypeFaceSpan(String text, int start, int end,String fontFamily) {
        SpannableString spannableString = new SpannableString(text);

        TypefaceSpan typefaceSpan = new android.text.style.TypefaceSpan(fontFamily);
        spannableString.setSpan(typefaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;

    }

    /**
     *  字体样式
     * @param text 文本
     * @param start 开始位置
     * @param end 结束位置
     * @param style 样式
     * 样式有1.正常（Typeface.NORMAL）2.加粗(Typeface.BOLD)3.倾斜(Typeface.ITALIC)4.加粗倾斜(Typeface.BOLD_ITALIC)
     */
    public SpannableString getStyleSpan(String text, int start, int end,int style) {
        SpannableString spannableString = new SpannableString(text);

        StyleSpan styleSpan = new StyleSpan(style);
        spannableString.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;

    }
}
