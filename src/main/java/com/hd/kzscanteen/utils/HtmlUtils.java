/*
 * Builds display text by filling a format pattern with String.format and parsing the result with
 * Html.fromHtml, so tags such as font colors in the pattern become spans. The String-returning
 * variants call toString and keep only plain text, while the Spanned variants keep the styling.
 * Patterns come either from string resources or straight from the caller.
 */
package com.hd.kzscanteen.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

/**
 * html显示富文本
 */
public class HtmlUtils {

    /**
     * strid 显示的文本
     * replaceText 要改变颜色的文本内容
     */
    public static String getHtmlText(Context context, int strid, String replaceText) {
        String text = context.getResources().getString(strid);
        String htmlText = String.format(text, replaceText);
        // toString drops the spans, e.g. "<font color='red'>%s</font>元" with "12" yields just
        // "12元".
        return Html.fromHtml(htmlText).toString();
    }

    public static String getHtmlText(String str, String replaceText) {
        // Null is swapped for "" because String.format would print the word "null"; the Context
        // overloads do no such swap.
        replaceText = (replaceText == null) ? "" : replaceText;
        String htmlText = String.format(str, replaceText);
        return Html.fromHtml(htmlText).toString();
    }

    public static Spanned getHtmlTextForXML(String str, String firstText, String secondText) {
        firstText = (firstText == null) ? "" : firstText;
        secondText = (secondText == null) ? "" : secondText;
        // The pattern needs two format slots, filled in order; a pattern with more slots than
        // arguments makes String.format throw MissingFormatArgumentException.
        String htmlText = String.format(str, firstText, secondText);
        return Html.fromHtml(htmlText);
    }


    /**
     * strid 显示的文本
     * replaceText 要改变颜色的文本内容
     */
    public static Spanned getHtmlTextAndColor(Context context, int strid, String replaceText) {
        String text = context.getResources().getString(strid);
        String htmlText = String.format(text, replaceText);
        return Html.fromHtml(htmlText);
    }

    public static Spanned getHtmlTextAndColorForXML(String str, String replaceText) {
        replaceText = (replaceText == null) ? "" : replaceText;
        String htmlText = String.format(str, replaceText);
        return Html.fromHtml(htmlText);
    }

    /**
     * 两种颜色
     */
    public static Spanned getHtmlTextAndColor(Context context, int strid, String firstText, String secondText) {
        String text = context.getResources().getString(strid);
        String htmlText = String.format(text, firstText, secondText);
        return Html.fromHtml(htmlText);
    }

    /**
     * 三种颜色
     */
    public static Spanned getHtmlTextAndColor(Context context, int strid, String firstText, String secondText, String thirdText) {
        String text = context.getResources().getString(strid);
        // The resource string must hold three format slots, filled in the given order.
        String htmlText = String.format(text, firstText, secondText, thirdText);
        return Html.fromHtml(htmlText);
    }

}
