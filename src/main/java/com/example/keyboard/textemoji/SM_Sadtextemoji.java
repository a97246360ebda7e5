/*
 * Defines a fixed, ordered table of 21 text emoticons, built with SM_Maintextdata.fromString when
 * the class is initialized.
 */
package com.example.keyboard.textemoji;

public class SM_Sadtextemoji
{
    /**
     * Plain ASCII entries such as ":-<" and ":-X" are 3 chars long, and "(._. )( ._.)" is kept as
     * one 12-char text rather than two. Escaped entries add one char per escape, since none falls
     * in the surrogate range.
     */
    public static final SM_Maintextdata[] EMOJIS = {
        SM_Maintextdata.fromString("( \u2323\u0301 _ \u0300\u2323 )"),
        SM_Maintextdata.fromString("( \u2022\u0301\ufee9\u2022\u0300 )"),
        SM_Maintextdata.fromString("( \u02d8\u2323\u02d8 )"),
        SM_Maintextdata.fromString("(\u02d8_\u02d8\u0665)"),
        SM_Maintextdata.fromString("(\ufe36\ufe3f\ufe36)"),
        SM_Maintextdata.fromString("\u0ca5_\u0ca5"),
        SM_Maintextdata.fromString("(\u00f8_\u00f8)"),
        SM_Maintextdata.fromString("( \u2022 \u0301\ufee9 \u2022\u0300 )"),
        SM_Maintextdata.fromString("(\u0482 \u2323\u0300 _ \u2323 \u0301)"),
        SM_Maintextdata.fromString("\u0449(\u0ca5\u25e1\u0ca5)\u0449"),
        SM_Maintextdata.fromString(":-<"),
        SM_Maintextdata.fromString(":-("),
        SM_Maintextdata.fromString("(._.)"),
        SM_Maintextdata.fromString("(._. )( ._.)"),
        SM_Maintextdata.fromString("(~_~;)"),
        SM_Maintextdata.fromString("(\u0283_ \u2323\u0300 )/||"),
        SM_Maintextdata.fromString("(@~_@~)"),
        SM_Maintextdata.fromString(":\u3063C"),
        SM_Maintextdata.fromString(":-/"),
        SM_Maintextdata.fromString("((\u00b4\u25b3\uff40)\u266a"),
        SM_Maintextdata.fromString(":-X")
    };
}
