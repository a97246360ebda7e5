/*
 * Defines a fixed, ordered table of 27 text emoticons, each wrapped by SM_Maintextdata.fromString
 * as the class is initialized, and exposes it as the class's only member.
 */
package com.example.keyboard.textemoji;

public class SM_Romancetextemoji
{
    public static final SM_Maintextdata[] EMOJIS = {
        SM_Maintextdata.fromString("\u2523\u2513\uc6c3\u250f\u2668\u2764\u2668\u2511\uc720\u250f\u2525"),
        SM_Maintextdata.fromString("(* \u02d8\u2323\u02d8)\u25de[_]\u2665[_]\u30fd(\u2022\u203f\u2022  )"),
        SM_Maintextdata.fromString("( \uff3e\u25e1\uff3e)\u3063\u2702\u2764"),
        SM_Maintextdata.fromString("(\u0186 \u02d8\u2323\u02d8)\u2665(\u02d8\u2323\u02d8 C)"),
        SM_Maintextdata.fromString("(\u10e6\u02d8\u2323\u02d8)\u2665 \u2112\u2661\u24e5\u212f \u311a\u2661\u24e4"),
        SM_Maintextdata.fromString("\u2665(\u02c6\u2323\u02c6\u0505)"),
        SM_Maintextdata.fromString("(\u223f\u00b0\u25cb\u00b0)\u223f \ufe35 \u01dd\u028col"),
        SM_Maintextdata.fromString("\uc6c3+\uc720=\u2764"),
        SM_Maintextdata.fromString("\uc6c3\u2764\uc720"),
        SM_Maintextdata.fromString("(>'o')> \u2665 <('o'<)"),
        SM_Maintextdata.fromString("\u2665\u203f\u2665"),
        SM_Maintextdata.fromString("\u4e42\u2764\u203f\u2764\u4e42"),
        SM_Maintextdata.fromString("\uff08\u25cf\u00b4\u2200\uff40\uff09\u30ce\u2661"),
        SM_Maintextdata.fromString("\uff08*\u00b4\u25bd\uff40*\uff09"),
        SM_Maintextdata.fromString("(\u10e6\u02d8\u2323\u02d8\u10e6)"),
        SM_Maintextdata.fromString("(\u4e42\u10e6\u02d8\u2323\u02d8)\u30ce\u2665\u30fd(\u02c6\u2323\u02c6)\u30fe"),
        SM_Maintextdata.fromString("(\u3063\u02d8\u0437(\u02d8\u2323\u02d8 )"),
        SM_Maintextdata.fromString("\u00bb-(\u00af`\u00b7.\u00b7\u00b4\u00af)->"),
        SM_Maintextdata.fromString("(\u30fb_\u30fb)\u2764(-_-)"),
        SM_Maintextdata.fromString("\u01aa(\u2665\ufeec\u2665)\u0283"),
        SM_Maintextdata.fromString("\u27b3\u2665"),
        SM_Maintextdata.fromString("( \u02d8 \u00b3\u02d8)\u2764"),
        SM_Maintextdata.fromString("\u2661('\u2200' \u10f1)"),
        SM_Maintextdata.fromString("\u2606\u5f61\u2605\u5f61\u2606\u5f61\u2605\u5f61"),
        SM_Maintextdata.fromString("--\u2766--\u2740"),
        SM_Maintextdata.fromString("(`\u02d8\u0437\u03b5\u02d8`)"),
        SM_Maintextdata.fromString("(\u0186 \u02d8\u2323\u02d8)\u02d8\u2323\u02d8 C)")
    };
}
