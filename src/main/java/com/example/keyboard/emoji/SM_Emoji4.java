/*
 * Builds one fixed, ordered table of 80 SM_MainEmoji values when the class is initialized, so
 * callers read a ready list instead of creating emoji themselves. The first 70 entries go through
 * SM_MainEmoji.fromCodePoint, which turns each int into UTF-16 text via codePointToString. The
 * last 10 go through fromString, with the text written out directly. No state is shared beyond the
 * array itself, and no call has to come first.
 */
package com.example.keyboard.emoji;

/**
 * Has no constructor or methods of its own; its only role is to hold EMOJIS, which the JVM fills
 * once when the class is first accessed.
 */
public class SM_Emoji4
{
    /**
     * Every code point here is above 0xFFFF, so Character.charCount returns 2 and
     * codePointToString takes the Character.toChars path. For example, 0x1F3E0 yields a String of
     * length 2 made of one surrogate pair. Each fromString literal instead holds four escapes in
     * the surrogate range, that is, two surrogate pairs, so its text is two code points and four
     * chars long, which a single fromCodePoint call cannot produce. Source order is kept, so index
     * 0 is the 0x1F3E0 entry and index 79 is the last fromString entry.
     */
    public static final SM_MainEmoji [] EMOJIS = {
        SM_MainEmoji.fromCodePoint(0x1F3E0),
        SM_MainEmoji.fromCodePoint(0x1F3E1),
        SM_MainEmoji.fromCodePoint(0x1F3EB),
        SM_MainEmoji.fromCodePoint(0x1F3E2),
        SM_MainEmoji.fromCodePoint(0x1F3E3),
        SM_MainEmoji.fromCodePoint(0x1F3E5),
        SM_MainEmoji.fromCodePoint(0x1F3E6),
        SM_MainEmoji.fromCodePoint(0x1F3EA),
        SM_MainEmoji.fromCodePoint(0x1F3E9),
        SM_MainEmoji.fromCodePoint(0x1F3E8),
        SM_MainEmoji.fromCodePoint(0x1F492),
        SM_MainEmoji.fromCodePoint(0x1F3EC),
        SM_MainEmoji.fromCodePoint(0x1F3E4),
        SM_MainEmoji.fromCodePoint(0x1F307),
        SM_MainEmoji.fromCodePoint(0x1F306),
        SM_MainEmoji.fromCodePoint(0x1F3EF),
        SM_MainEmoji.fromCodePoint(0x1F3F0),
        SM_MainEmoji.fromCodePoint(0x1F3ED),
        SM_MainEmoji.fromCodePoint(0x1F5FC),
        SM_MainEmoji.fromCodePoint(0x1F5FE),
        SM_MainEmoji.fromCodePoint(0x1F5FB),
        SM_MainEmoji.fromCodePoint(0x1F304),
        SM_MainEmoji.fromCodePoint(0x1F305),
        SM_MainEmoji.fromCodePoint(0x1F303),
        SM_MainEmoji.fromCodePoint(0x1F5FD),
        SM_MainEmoji.fromCodePoint(0x1F309),
        SM_MainEmoji.fromCodePoint(0x1F3A0),
        SM_MainEmoji.fromCodePoint(0x1F3A1),
        SM_MainEmoji.fromCodePoint(0x1F3A2),
        SM_MainEmoji.fromCodePoint(0x1F6A2),
        SM_MainEmoji.fromCodePoint(0x1F6A4),
        SM_MainEmoji.fromCodePoint(0x1F6A3),
        SM_MainEmoji.fromCodePoint(0x1F680),
        SM_MainEmoji.fromCodePoint(0x1F4BA),
        SM_MainEmoji.fromCodePoint(0x1F681),
        SM_MainEmoji.fromCodePoint(0x1F682),
        SM_MainEmoji.fromCodePoint(0x1F68A),
        SM_MainEmoji.fromCodePoint(0x1F689),
        SM_MainEmoji.fromCodePoint(0x1F69E),
        SM_MainEmoji.fromCodePoint(0x1F686),
        SM_MainEmoji.fromCodePoint(0x1F684),
        SM_MainEmoji.fromCodePoint(0x1F685),
        SM_MainEmoji.fromCodePoint(0x1F688),
        SM_MainEmoji.fromCodePoint(0x1F687),
        SM_MainEmoji.fromCodePoint(0x1F69D),
        SM_MainEmoji.fromCodePoint(0x1F68B),
        SM_MainEmoji.fromCodePoint(0x1F683),
        SM_MainEmoji.fromCodePoint(0x1F68E),
        SM_MainEmoji.fromCodePoint(0x1F68C),
        SM_MainEmoji.fromCodePoint(0x1F68D),
        SM_MainEmoji.fromCodePoint(0x1F699),
        SM_MainEmoji.fromCodePoint(0x1F698),
        SM_MainEmoji.fromCodePoint(0x1F697),
        SM_MainEmoji.fromCodePoint(0x1F695),
        SM_MainEmoji.fromCodePoint(0x1F696),
        SM_MainEmoji.fromCodePoint(0x1F69B),
        SM_MainEmoji.fromCodePoint(0x1F69A),
        SM_MainEmoji.fromCodePoint(0x1F6A8),
        SM_MainEmoji.fromCodePoint(0x1F693),
        SM_MainEmoji.fromCodePoint(0x1F6A6),
        SM_MainEmoji.fromCodePoint(0x1F6A5),
        SM_MainEmoji.fromCodePoint(0x1F6A7),
        SM_MainEmoji.fromCodePoint(0x1F530),
        SM_MainEmoji.fromCodePoint(0x1F3EE),
        SM_MainEmoji.fromCodePoint(0x1F3B0),
        SM_MainEmoji.fromCodePoint(0x1F5FF),
        SM_MainEmoji.fromCodePoint(0x1F3AA),
        SM_MainEmoji.fromCodePoint(0x1F3AD),
        SM_MainEmoji.fromCodePoint(0x1F4CD),
        SM_MainEmoji.fromCodePoint(0x1F6A9),
        SM_MainEmoji.fromString("\uD83C\uDDEF\uD83C\uDDF5"), //jp
        SM_MainEmoji.fromString("\uD83C\uDDF0\uD83C\uDDF7"), //kr
        SM_MainEmoji.fromString("\uD83C\uDDE9\uD83C\uDDEA"), //de
        SM_MainEmoji.fromString("\uD83C\uDDE8\uD83C\uDDF3"), //cn
        SM_MainEmoji.fromString("\uD83C\uDDFA\uD83C\uDDF8"), //us
        SM_MainEmoji.fromString("\uD83C\uDDEB\uD83C\uDDF7"), //fr
        SM_MainEmoji.fromString("\uD83C\uDDEA\uD83C\uDDF8"), //es
        SM_MainEmoji.fromString("\uD83C\uDDEE\uD83C\uDDF9"), //it
        SM_MainEmoji.fromString("\uD83C\uDDF7\uD83C\uDDFA"), //ru
        SM_MainEmoji.fromString("\uD83C\uDDEC\uD83C\uDDE7") //gb
    };
}
