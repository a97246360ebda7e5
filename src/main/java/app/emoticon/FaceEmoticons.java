/*
 * Builds 18 Emoticon objects once, during class initialization, and publishes them in declaration
 * order through one static array. Every caller shares these same objects: the array reference
 * cannot change, but its slots and each entry's text stay writable. Because Emoticon equality uses
 * only text, two pairs here compare equal.
 */
package app.emoticon;

public final class FaceEmoticons {

    public static final Emoticon[] EMOTICONS;

    static {
        Emoticon emoticon1 = new Emoticon();
        emoticon1.text = "\u30fd(\u2022\u203f\u2022)\u30ce";

        Emoticon emoticon2 = new Emoticon();
        emoticon2.text = "\u30fd(^o^)\u30ce";

        Emoticon emoticon3 = new Emoticon();
        emoticon3.text = "(\uff61\u25cf\u0301\u203f\u25cf\u0300\uff61)";

        Emoticon emoticon4 = new Emoticon();
        emoticon4.text = "\u00af\\_\u25c9\u203f\u25c9_/\u00af";

        Emoticon emoticon5 = new Emoticon();
        emoticon5.text = "\uff3c(^o^)\uff0f";

        Emoticon emoticon6 = new Emoticon();
        emoticon6.text = "\u2196(^\u25bd^)\u2197";

        Emoticon emoticon7 = new Emoticon();
        emoticon7.text = "(\uff89^_^)\uff89";

        Emoticon emoticon8 = new Emoticon();
        emoticon8.text = "(\u30ce\u30fb\u2200\u30fb)\u30ce";

        Emoticon emoticon9 = new Emoticon();
        emoticon9.text = "t(\u30c4)_/\u00af";

        Emoticon emoticon10 = new Emoticon();
        // Same text as emoticon6, so the two are equal and hash alike; a HashSet built from
        // EMOTICONS keeps 16 entries.
        emoticon10.text = "\u2196(^\u25bd^)\u2197";

        Emoticon emoticon11 = new Emoticon();
        emoticon11.text = "\u10da(\u2579\u25e1\u2579\u10da)";

        Emoticon emoticon12 = new Emoticon();
        emoticon12.text = "\u25c9\u203f\u25c9";

        Emoticon emoticon13 = new Emoticon();
        emoticon13.text = ":-))";

        Emoticon emoticon14 = new Emoticon();
        emoticon14.text = "\u3010\u30c4\u3011";

        Emoticon emoticon15 = new Emoticon();
        emoticon15.text = "\uff3c(~o~)\uff0f";

        Emoticon emoticon16 = new Emoticon();
        // Same text as emoticon9, the second equal pair in this table.
        emoticon16.text = "t(\u30c4)_/\u00af";

        Emoticon emoticon17 = new Emoticon();
        emoticon17.text = "(\u0e51\u2035\u25cf\u203f\u25cf\u2035\u0e51)";

        Emoticon emoticon18 = new Emoticon();
        emoticon18.text = "\u30fd(\u30c5)\u30ce";

        // Array order fixes the indexes: emoticon1 is at 0 and emoticon18 at 17.
        EMOTICONS = new Emoticon[]{emoticon1, emoticon2, emoticon3, emoticon4, emoticon5, emoticon6,
                emoticon7, emoticon8, emoticon9, emoticon10, emoticon11, emoticon12, emoticon13,
                emoticon14, emoticon15, emoticon16, emoticon17, emoticon18};
    }
}
