/*
 * Builds one ordered table of emoji entries by calling SM_MainEmoji.fromCodePoint on each listed
 * hex value during class initialization. The class exposes only this public static array, with no
 * methods of its own, so callers read it directly and rely on the order in which the entries are
 * written, since that order becomes the array indexes they see.
 */
package com.example.keyboard.emoji;

/**
 * Nothing here is per instance; the array exists once per class loader and is filled the first
 * time the class is initialized, usually on the first read of the field. The JVM runs that
 * initializer a single time and makes other threads wait for it to finish. Should any
 * fromCodePoint call throw, the class fails to initialize with ExceptionInInitializerError, and
 * every later use throws NoClassDefFoundError rather than retrying.
 */
public class SM_Emoji2 {
    /**
     * Holds 149 entries: each source row supplies two, so row k from 0 gives indexes 2k and 2k+1,
     * but the final row holds one, which is why the total is odd and the entry built from 0x1f33d
     * sits at index 148, with objects[0] from 0x1f38d. Values span 0x1f004 to 0x1f6b5, so they do
     * not come from one numeric block: 0x1f004 and 0x1f0cf sit among values in the 0x1f3xx to
     * 0x1f6xx ranges, and they are not sorted, so any insertion moves every later index. Final
     * fixes only the reference, not the elements.
     */
    public static final SM_MainEmoji[] objects =
            {
                    SM_MainEmoji.fromCodePoint(0x1f38d), SM_MainEmoji.fromCodePoint(0x1f49d),
                    SM_MainEmoji.fromCodePoint(0x1f38e), SM_MainEmoji.fromCodePoint(0x1f392),
                    SM_MainEmoji.fromCodePoint(0x1f393), SM_MainEmoji.fromCodePoint(0x1f38f),
                    SM_MainEmoji.fromCodePoint(0x1f386), SM_MainEmoji.fromCodePoint(0x1f387),
                    SM_MainEmoji.fromCodePoint(0x1f390), SM_MainEmoji.fromCodePoint(0x1f391),
                    SM_MainEmoji.fromCodePoint(0x1f383), SM_MainEmoji.fromCodePoint(0x1f47b),
                    SM_MainEmoji.fromCodePoint(0x1f385), SM_MainEmoji.fromCodePoint(0x1f384),
                    SM_MainEmoji.fromCodePoint(0x1f381), SM_MainEmoji.fromCodePoint(0x1f38b),
                    SM_MainEmoji.fromCodePoint(0x1f389), SM_MainEmoji.fromCodePoint(0x1f38a),
                    SM_MainEmoji.fromCodePoint(0x1f388), SM_MainEmoji.fromCodePoint(0x1f38c),
                    SM_MainEmoji.fromCodePoint(0x1f52e), SM_MainEmoji.fromCodePoint(0x1f3a5),
                    SM_MainEmoji.fromCodePoint(0x1f4f7), SM_MainEmoji.fromCodePoint(0x1f4f9),
                    SM_MainEmoji.fromCodePoint(0x1f4fc), SM_MainEmoji.fromCodePoint(0x1f4bf),
                    SM_MainEmoji.fromCodePoint(0x1f4c0), SM_MainEmoji.fromCodePoint(0x1f4bd),
                    SM_MainEmoji.fromCodePoint(0x1f4be), SM_MainEmoji.fromCodePoint(0x1f4bb),
                    SM_MainEmoji.fromCodePoint(0x1f4f1), SM_MainEmoji.fromCodePoint(0x1f4de),
                    SM_MainEmoji.fromCodePoint(0x1f4df), SM_MainEmoji.fromCodePoint(0x1f4e0),
                    SM_MainEmoji.fromCodePoint(0x1f4e1), SM_MainEmoji.fromCodePoint(0x1f4fa),
                    SM_MainEmoji.fromCodePoint(0x1f4fb), SM_MainEmoji.fromCodePoint(0x1f508),
                    SM_MainEmoji.fromCodePoint(0x1f509), SM_MainEmoji.fromCodePoint(0x1f50a),
                    SM_MainEmoji.fromCodePoint(0x1f507), SM_MainEmoji.fromCodePoint(0x1f514),
                    SM_MainEmoji.fromCodePoint(0x1f515), SM_MainEmoji.fromCodePoint(0x1f4e2),
                    SM_MainEmoji.fromCodePoint(0x1f4e3), SM_MainEmoji.fromCodePoint(0x1f513),
                    SM_MainEmoji.fromCodePoint(0x1f512), SM_MainEmoji.fromCodePoint(0x1f50f),
                    SM_MainEmoji.fromCodePoint(0x1f510), SM_MainEmoji.fromCodePoint(0x1f511),
                    SM_MainEmoji.fromCodePoint(0x1f50e), SM_MainEmoji.fromCodePoint(0x1f4a1),
                    SM_MainEmoji.fromCodePoint(0x1f526), SM_MainEmoji.fromCodePoint(0x1f506),
                    SM_MainEmoji.fromCodePoint(0x1f505), SM_MainEmoji.fromCodePoint(0x1f4f0),
                    SM_MainEmoji.fromCodePoint(0x1f3a8), SM_MainEmoji.fromCodePoint(0x1f3ac),
                    SM_MainEmoji.fromCodePoint(0x1f3a4), SM_MainEmoji.fromCodePoint(0x1f3a7),
                    SM_MainEmoji.fromCodePoint(0x1f3bc), SM_MainEmoji.fromCodePoint(0x1f3b5),
                    SM_MainEmoji.fromCodePoint(0x1f3b6), SM_MainEmoji.fromCodePoint(0x1f3b9),
                    SM_MainEmoji.fromCodePoint(0x1f3bb), SM_MainEmoji.fromCodePoint(0x1f3ba),
                    SM_MainEmoji.fromCodePoint(0x1f3b7), SM_MainEmoji.fromCodePoint(0x1f3b8),
                    SM_MainEmoji.fromCodePoint(0x1f47e), SM_MainEmoji.fromCodePoint(0x1f3ae),
                    SM_MainEmoji.fromCodePoint(0x1f0cf), SM_MainEmoji.fromCodePoint(0x1f3b4),
                    SM_MainEmoji.fromCodePoint(0x1f004), SM_MainEmoji.fromCodePoint(0x1f3b2),
                    SM_MainEmoji.fromCodePoint(0x1f3af), SM_MainEmoji.fromCodePoint(0x1f3c8),
                    SM_MainEmoji.fromCodePoint(0x1f3c0), SM_MainEmoji.fromCodePoint(0x1f3be),
                    SM_MainEmoji.fromCodePoint(0x1f3b1), SM_MainEmoji.fromCodePoint(0x1f3c9),
                    SM_MainEmoji.fromCodePoint(0x1f3b3), SM_MainEmoji.fromCodePoint(0x1f6b5),
                    SM_MainEmoji.fromCodePoint(0x1f6b4), SM_MainEmoji.fromCodePoint(0x1f3c1),
                    SM_MainEmoji.fromCodePoint(0x1f3c7), SM_MainEmoji.fromCodePoint(0x1f3c6),
                    SM_MainEmoji.fromCodePoint(0x1f3bf), SM_MainEmoji.fromCodePoint(0x1f3c2),
                    SM_MainEmoji.fromCodePoint(0x1f3ca), SM_MainEmoji.fromCodePoint(0x1f3c4),
                    SM_MainEmoji.fromCodePoint(0x1f3a3), SM_MainEmoji.fromCodePoint(0x1f375),
                    SM_MainEmoji.fromCodePoint(0x1f376), SM_MainEmoji.fromCodePoint(0x1f37c),
                    SM_MainEmoji.fromCodePoint(0x1f37a), SM_MainEmoji.fromCodePoint(0x1f37b),
                    SM_MainEmoji.fromCodePoint(0x1f378), SM_MainEmoji.fromCodePoint(0x1f379),
                    SM_MainEmoji.fromCodePoint(0x1f377), SM_MainEmoji.fromCodePoint(0x1f374),
                    SM_MainEmoji.fromCodePoint(0x1f355), SM_MainEmoji.fromCodePoint(0x1f354),
                    SM_MainEmoji.fromCodePoint(0x1f35f), SM_MainEmoji.fromCodePoint(0x1f357),
                    SM_MainEmoji.fromCodePoint(0x1f356), SM_MainEmoji.fromCodePoint(0x1f35d),
                    SM_MainEmoji.fromCodePoint(0x1f35b), SM_MainEmoji.fromCodePoint(0x1f364),
                    SM_MainEmoji.fromCodePoint(0x1f371), SM_MainEmoji.fromCodePoint(0x1f363),
                    SM_MainEmoji.fromCodePoint(0x1f365), SM_MainEmoji.fromCodePoint(0x1f359),
                    SM_MainEmoji.fromCodePoint(0x1f358), SM_MainEmoji.fromCodePoint(0x1f35a),
                    SM_MainEmoji.fromCodePoint(0x1f35c), SM_MainEmoji.fromCodePoint(0x1f372),
                    SM_MainEmoji.fromCodePoint(0x1f362), SM_MainEmoji.fromCodePoint(0x1f361),
                    SM_MainEmoji.fromCodePoint(0x1f373), SM_MainEmoji.fromCodePoint(0x1f35e),
                    SM_MainEmoji.fromCodePoint(0x1f369), SM_MainEmoji.fromCodePoint(0x1f36e),
                    SM_MainEmoji.fromCodePoint(0x1f366), SM_MainEmoji.fromCodePoint(0x1f368),
                    SM_MainEmoji.fromCodePoint(0x1f367), SM_MainEmoji.fromCodePoint(0x1f382),
                    SM_MainEmoji.fromCodePoint(0x1f370), SM_MainEmoji.fromCodePoint(0x1f36a),
                    SM_MainEmoji.fromCodePoint(0x1f36b), SM_MainEmoji.fromCodePoint(0x1f36c),
                    SM_MainEmoji.fromCodePoint(0x1f36d), SM_MainEmoji.fromCodePoint(0x1f36f),
                    SM_MainEmoji.fromCodePoint(0x1f34e), SM_MainEmoji.fromCodePoint(0x1f34f),
                    SM_MainEmoji.fromCodePoint(0x1f34a), SM_MainEmoji.fromCodePoint(0x1f34b),
                    SM_MainEmoji.fromCodePoint(0x1f352), SM_MainEmoji.fromCodePoint(0x1f347),
                    SM_MainEmoji.fromCodePoint(0x1f349), SM_MainEmoji.fromCodePoint(0x1f353),
                    SM_MainEmoji.fromCodePoint(0x1f351), SM_MainEmoji.fromCodePoint(0x1f348),
                    SM_MainEmoji.fromCodePoint(0x1f34c), SM_MainEmoji.fromCodePoint(0x1f350),
                    SM_MainEmoji.fromCodePoint(0x1f34d), SM_MainEmoji.fromCodePoint(0x1f360),
                    SM_MainEmoji.fromCodePoint(0x1f346), SM_MainEmoji.fromCodePoint(0x1f345),
                    SM_MainEmoji.fromCodePoint(0x1f33d)
            };
}
