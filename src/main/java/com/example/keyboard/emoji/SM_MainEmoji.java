/*
 * Wraps one piece of emoji text in a value object whose equality and hash depend on that text
 * alone. The private constructor leaves the static factories as the only way to build one; each
 * fills the text field from a char, a converted code point or a given string.
 */
package com.example.keyboard.emoji;

import java.io.Serializable;

public class SM_MainEmoji implements Serializable
{
    private SM_MainEmoji()
    {
    }
    
    public static SM_MainEmoji fromChar(char char_)
    {
        SM_MainEmoji emoji = new SM_MainEmoji();
        emoji.text = Character.toString(char_);
        return emoji;
    }
    
    public static SM_MainEmoji fromCodePoint(int codePoint)
    {
        SM_MainEmoji emoji = new SM_MainEmoji();
        emoji.text = codePointToString(codePoint);
        return emoji;
    }
    
    public static SM_MainEmoji fromString(String text)
    {
        SM_MainEmoji emoji = new SM_MainEmoji();
        emoji.text = text;
        return emoji;
    }
    
    /**
     * Chooses by UTF-16 width: 0x263A gives charCount 1 and a one-char string through the cast,
     * while 0x1F600 gives 2 and a surrogate pair from toChars.
     */
    public static final String codePointToString(int codePoint)
    {
        if(Character.charCount(codePoint) == 1)
            return String.valueOf((char) codePoint);
        return new String(Character.toChars(codePoint));
    }
    
    public String getText()
    {
        return this.text;
    }
    
    @Override
    public boolean equals(Object o)
    {
        if(o instanceof SM_MainEmoji)
            return this.text.equals(((SM_MainEmoji)o).text);
        return false;
    }
    
    @Override
    public int hashCode()
    {
        return this.text.hashCode();
    }
    
    /**** MEMBERS *****/
    
    private String text;
}
