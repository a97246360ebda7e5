/*
 * Wraps one emoticon string; equals and hashCode use only text, so text must be set before either
 * is called.
 */
package app.emoticon;

import java.io.Serializable;

public final class Emoticon implements Serializable {

    public String text;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Emoticon)) {
            return false;
        }
        Emoticon emoticon = (Emoticon)obj;
        return text.equals(emoticon.text);
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }
}
