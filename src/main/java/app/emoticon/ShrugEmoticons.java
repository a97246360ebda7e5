/*
 * Builds 21 Emoticon objects once, during class initialization, and publishes them through one
 * static array ordered e1 to e21. Because Emoticon equality uses only text, e16 and e20 compare
 * equal, so a set built from this array holds 20 values.
 */
package app.emoticon;

public final class ShrugEmoticons {

    public static final Emoticon[] EMOTICONS;

    static {
        Emoticon e1 = new Emoticon();
        e1.text = "\u30fd(\u0ca0_\u0ca0)\u30ce";

        Emoticon e2 = new Emoticon();
        e2.text = "(\u0ca0\u00bf\u0ca0)";

        Emoticon e3 = new Emoticon();
        e3.text = "\u10da(\u0ca0_\u0ca0\u10da)";

        Emoticon e4 = new Emoticon();
        e4.text = "\u250c( \u0ca0_\u0ca0)\u2518";

        Emoticon e5 = new Emoticon();
        e5.text = "( ..\u2022\u02d8___\u02d8\u2022 .. )";

        Emoticon e6 = new Emoticon();
        e6.text = "\u2652\u2018(T\u2229T)\u2019\u2652";

        Emoticon e7 = new Emoticon();
        e7.text = "(\u2022 \u0300o \u2022\u0301)\u0e07";

        Emoticon e8 = new Emoticon();
        e8.text = "\u0ca4_\u0ca4";

        Emoticon e9 = new Emoticon();
        // The doubled backslash is one backslash char in the text; a lone one would begin an
        // escape sequence.
        e9.text = "\\(!!\u02da\u2610\u02da)/";

        Emoticon e10 = new Emoticon();
        e10.text = "(\u22cb\u2582\u22cc)";

        Emoticon e11 = new Emoticon();
        e11.text = "\u0c20_\u0c20";

        Emoticon e12 = new Emoticon();
        e12.text = "\u078f \u208d \u1f78.\u03cc \u208e \u0783";

        Emoticon e13 = new Emoticon();
        e13.text = "\uff3c(\uff40 0 \u00b4)\uff0f";

        Emoticon e14 = new Emoticon();
        e14.text = "\u00af\\_\u0ca0_\u0ca0_/\u00af";

        Emoticon e15 = new Emoticon();
        e15.text = "\u053e_\u053e";

        Emoticon e16 = new Emoticon();
        e16.text = "\u0628_\u0628";

        Emoticon e17 = new Emoticon();
        e17.text = "\u2190(\u0ca0_\u0ca0)\u2192";

        Emoticon e18 = new Emoticon();
        e18.text = "\u0ca0_\u0cb0 \u0cc3";

        Emoticon e19 = new Emoticon();
        // Differs from e13 only in its missing spaces, so the two are not equal.
        e19.text = "\uff3c(\uff400\u00b4)\uff0f";

        Emoticon e20 = new Emoticon();
        // Same text as e16, so it is equal to it and has the same hash code.
        e20.text = "\u0628_\u0628";

        Emoticon e21 = new Emoticon();
        e21.text = "\ufb3e_\ufb3e";

        EMOTICONS = new Emoticon[]{e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12, e13, e14, e15, e16, e17, e18, e19, e20, e21};
    }
}
