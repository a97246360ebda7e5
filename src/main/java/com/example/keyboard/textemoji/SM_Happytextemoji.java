/*
 * Defines a fixed, ordered table of 18 text emoticons, each built with SM_Maintextdata.fromString
 * when the class is first initialized.
 */
package com.example.keyboard.textemoji;

public class SM_Happytextemoji
{
    public static final SM_Maintextdata[] EMOJIS = {
        SM_Maintextdata.fromString("\u30fd(\u2022\u203f\u2022)\u30ce"),
        SM_Maintextdata.fromString("\u30fd(^o^)\u30ce"),
        SM_Maintextdata.fromString("(\uff61\u25cf\u0301\u203f\u25cf\u0300\uff61)"),
        SM_Maintextdata.fromString("\u00af\\_\u25c9\u203f\u25c9_/\u00af"),
        SM_Maintextdata.fromString("\uff3c(^o^)\uff0f"),
        SM_Maintextdata.fromString("\u2196(^\u25bd^)\u2197"),
        SM_Maintextdata.fromString("(\uff89^_^)\uff89"),
        SM_Maintextdata.fromString("(\u30ce\u30fb\u2200\u30fb)\u30ce"),
        SM_Maintextdata.fromString("t(\u30c4)_/\u00af"),
        SM_Maintextdata.fromString("\u2196(^\u25bd^)\u2197"),
        SM_Maintextdata.fromString("\u10da(\u2579\u25e1\u2579\u10da)"),
        SM_Maintextdata.fromString("\u25c9\u203f\u25c9"),
        SM_Maintextdata.fromString(":-))"),
        SM_Maintextdata.fromString("\u3010\u30c4\u3011"),
        SM_Maintextdata.fromString("\uff3c(~o~)\uff0f"),
        SM_Maintextdata.fromString("t(\u30c4)_/\u00af"),
        SM_Maintextdata.fromString("(\u0e51\u2035\u25cf\u203f\u25cf\u2035\u0e51)"),
        SM_Maintextdata.fromString("\u30fd(\u30c5)\u30ce")
    };
}
