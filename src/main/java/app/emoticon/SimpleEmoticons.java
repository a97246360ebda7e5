/*
 * Builds 21 Emoticon objects once, during class initialization, and publishes them through one
 * static array ordered e1 to e21. Several entries are plain ASCII and the rest use Unicode
 * escapes. No two texts match, so all 21 stay distinct under Emoticon.equals.
 */
package app.emoticon;

public final class SimpleEmoticons {

    public static final Emoticon[] EMOTICONS;

    static {
        Emoticon e1 = new Emoticon();
        e1.text = "( \u2323\u0301 _ \u0300\u2323 )";

        Emoticon e2 = new Emoticon();
        e2.text = "( \u2022\u0301\ufee9\u2022\u0300 )";

        Emoticon e3 = new Emoticon();
        e3.text = "( \u02d8\u2323\u02d8 )";

        Emoticon e4 = new Emoticon();
        e4.text = "(\u02d8_\u02d8\u0665)";

        Emoticon e5 = new Emoticon();
        e5.text = "(\ufe36\ufe3f\ufe36)";

        Emoticon e6 = new Emoticon();
        e6.text = "\u0ca5_\u0ca5";

        Emoticon e7 = new Emoticon();
        e7.text = "(\u00f8_\u00f8)";

        Emoticon e8 = new Emoticon();
        // Same symbols as e2 but with extra spaces, so the two are not equal.
        e8.text = "( \u2022 \u0301\ufee9 \u2022\u0300 )";

        Emoticon e9 = new Emoticon();
        e9.text = "(\u0482 \u2323\u0300 _ \u2323 \u0301)";

        Emoticon e10 = new Emoticon();
        e10.text = "\u0449(\u0ca5\u25e1\u0ca5)\u0449";

        Emoticon e11 = new Emoticon();
        e11.text = ":-<";

        Emoticon e12 = new Emoticon();
        e12.text = ":-(";

        Emoticon e13 = new Emoticon();
        e13.text = "(._.)";

        Emoticon e14 = new Emoticon();
        // One string holding two faces; it is still a single entry.
        e14.text = "(._. )( ._.)";

        Emoticon e15 = new Emoticon();
        e15.text = "(~_~;)";

        Emoticon e16 = new Emoticon();
        e16.text = "(\u0283_ \u2323\u0300 )/||";

        Emoticon e17 = new Emoticon();
        e17.text = "(@~_@~)";

        Emoticon e18 = new Emoticon();
        e18.text = ":\u3063C";

        Emoticon e19 = new Emoticon();
        e19.text = ":-/";

        Emoticon e20 = new Emoticon();
        e20.text = "((\u00b4\u25b3\uff40)\u266a";

        Emoticon e21 = new Emoticon();
        e21.text = ":-X";

        // Index 0 holds e1 and index 20 holds e21.
        EMOTICONS = new Emoticon[]{e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12, e13, e14,
                e15, e16, e17, e18, e19, e20, e21};
    }
}
