/*
 * Defines a fixed, ordered table of 21 text emoticons, each wrapped by SM_Maintextdata.fromString
 * when the class is initialized; nothing else in the file reads or changes it.
 */
package com.example.keyboard.textemoji;

public class SM_Angrytextemoji
{
    /**
     * The compiler resolves the Unicode escapes, so each literal is already final text. A doubled
     * backslash yields one backslash char, so the entry "\\(!!..." starts with a backslash
     * followed by "(". No escape here is in the surrogate range, so each one adds exactly one char
     * to the text's length.
     */
    public static final SM_Maintextdata[] EMOJIS = {
        SM_Maintextdata.fromString("\u30fd(\u0ca0_\u0ca0)\u30ce"),
        SM_Maintextdata.fromString("(\u0ca0\u00bf\u0ca0)"),
        SM_Maintextdata.fromString("\u10da(\u0ca0_\u0ca0\u10da)"),
        SM_Maintextdata.fromString("\u250c( \u0ca0_\u0ca0)\u2518"),
        SM_Maintextdata.fromString("( ..\u2022\u02d8___\u02d8\u2022 .. )"),
        SM_Maintextdata.fromString("\u2652\u2018(T\u2229T)\u2019\u2652"),
        SM_Maintextdata.fromString("(\u2022 \u0300o \u2022\u0301)\u0e07"),
        SM_Maintextdata.fromString("\u0ca4_\u0ca4"),
        SM_Maintextdata.fromString("\\(!!\u02da\u2610\u02da)/"),
        SM_Maintextdata.fromString("(\u22cb\u2582\u22cc)"),
        SM_Maintextdata.fromString("\u0c20_\u0c20"),
        SM_Maintextdata.fromString("\u078f \u208d \u1f78.\u03cc \u208e \u0783"),
        SM_Maintextdata.fromString("\uff3c(\uff40 0 \u00b4)\uff0f"),
        SM_Maintextdata.fromString("\u00af\\_\u0ca0_\u0ca0_/\u00af"),
        SM_Maintextdata.fromString("\u053e_\u053e"),
        SM_Maintextdata.fromString("\u0628_\u0628"),
        SM_Maintextdata.fromString("\u2190(\u0ca0_\u0ca0)\u2192"),
        SM_Maintextdata.fromString("\u0ca0_\u0cb0 \u0cc3"),
        SM_Maintextdata.fromString("\uff3c(\uff400\u00b4)\uff0f"),
        SM_Maintextdata.fromString("\u0628_\u0628"),
        SM_Maintextdata.fromString("\ufb3e_\ufb3e")
    };
}
