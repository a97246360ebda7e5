/*
 * Builds 27 Emoticon objects once, during class initialization, and publishes them through one
 * static array in the order e1 to e27. Each entry starts with null text, which the next line fills
 * in, so no entry is read before its text is set. All texts here differ, so every element is
 * distinct under Emoticon.equals.
 */
package app.emoticon;

public final class HeartEmoticons {

    public static final Emoticon[] EMOTICONS;

    static {
        Emoticon e1 = new Emoticon();
        // Each Unicode escape is one UTF-16 char, so text.length() counts chars rather than drawn
        // symbols; e1 is 11 chars long.
        e1.text = "\u2523\u2513\uc6c3\u250f\u2668\u2764\u2668\u2511\uc720\u250f\u2525";

        Emoticon e2 = new Emoticon();
        e2.text = "(* \u02d8\u2323\u02d8)\u25de[_]\u2665[_]\u30fd(\u2022\u203f\u2022  )";

        Emoticon e3 = new Emoticon();
        e3.text = "( \uff3e\u25e1\uff3e)\u3063\u2702\u2764";

        Emoticon e4 = new Emoticon();
        e4.text = "(\u0186 \u02d8\u2323\u02d8)\u2665(\u02d8\u2323\u02d8 C)";

        Emoticon e5 = new Emoticon();
        e5.text = "(\u10e6\u02d8\u2323\u02d8)\u2665 \u2112\u2661\u24e5\u212f \u311a\u2661\u24e4";

        Emoticon e6 = new Emoticon();
        e6.text = "\u2665(\u02c6\u2323\u02c6\u0505)";

        Emoticon e7 = new Emoticon();
        e7.text = "(\u223f\u00b0\u25cb\u00b0)\u223f \ufe35 \u01dd\u028col";

        Emoticon e8 = new Emoticon();
        e8.text = "\uc6c3+\uc720=\u2764";

        Emoticon e9 = new Emoticon();
        e9.text = "\uc6c3\u2764\uc720";

        Emoticon e10 = new Emoticon();
        e10.text = "(>'o')> \u2665 <('o'<)";

        Emoticon e11 = new Emoticon();
        e11.text = "\u2665\u203f\u2665";

        Emoticon e12 = new Emoticon();
        e12.text = "\u4e42\u2764\u203f\u2764\u4e42";

        Emoticon e13 = new Emoticon();
        e13.text = "\uff08\u25cf\u00b4\u2200\uff40\uff09\u30ce\u2661";

        Emoticon e14 = new Emoticon();
        e14.text = "\uff08*\u00b4\u25bd\uff40*\uff09";

        Emoticon e15 = new Emoticon();
        e15.text = "(\u10e6\u02d8\u2323\u02d8\u10e6)";

        Emoticon e16 = new Emoticon();
        e16.text = "(\u4e42\u10e6\u02d8\u2323\u02d8)\u30ce\u2665\u30fd(\u02c6\u2323\u02c6)\u30fe";

        Emoticon e17 = new Emoticon();
        e17.text = "(\u3063\u02d8\u0437(\u02d8\u2323\u02d8 )";

        Emoticon e18 = new Emoticon();
        e18.text = "\u00bb-(\u00af`\u00b7.\u00b7\u00b4\u00af)->";

        Emoticon e19 = new Emoticon();
        e19.text = "(\u30fb_\u30fb)\u2764(-_-)";

        Emoticon e20 = new Emoticon();
        e20.text = "\u01aa(\u2665\ufeec\u2665)\u0283";

        Emoticon e21 = new Emoticon();
        e21.text = "\u27b3\u2665";

        Emoticon e22 = new Emoticon();
        e22.text = "( \u02d8 \u00b3\u02d8)\u2764";

        Emoticon e23 = new Emoticon();
        // Single quotes need no escaping inside a Java string literal.
        e23.text = "\u2661('\u2200' \u10f1)";

        Emoticon e24 = new Emoticon();
        e24.text = "\u2606\u5f61\u2605\u5f61\u2606\u5f61\u2605\u5f61";

        Emoticon e25 = new Emoticon();
        e25.text = "--\u2766--\u2740";

        Emoticon e26 = new Emoticon();
        e26.text = "(`\u02d8\u0437\u03b5\u02d8`)";

        // Starts like e4 but differs after the first closing parenthesis, so e4 and e27 are not
        // equal.
        Emoticon e27 = new Emoticon();
        e27.text = "(\u0186 \u02d8\u2323\u02d8)\u02d8\u2323\u02d8 C)";

        // The trailing comma after e27 is legal and adds no element, so the array length stays 27.
        EMOTICONS = new Emoticon[]{e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12,e13,
                e14,e15,e16,e17,e18,e19,e20,e21,e22,e23,e24,e25,e26,e27,};
    }
}
