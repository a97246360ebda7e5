/*
 * Wraps one emoticon string in a value object whose equality and hash depend only on that text.
 * The private constructor leaves the static factories as the sole way to create one.
 */
package com.example.keyboard.textemoji;

import java.io.Serializable;

public class SM_Maintextdata implements Serializable
{
    private SM_Maintextdata()
    {
    }
    
    public static SM_Maintextdata fromChar(char char_)
    {
        SM_Maintextdata emoji = new SM_Maintextdata();
        emoji.text = Character.toString(char_);
        return emoji;
    }
    
    public static SM_Maintextdata fromCodePoint(int codePoint)
    {
        SM_Maintextdata emoji = new SM_Maintextdata();
        emoji.text = codePointToString(codePoint);
        return emoji;
    }
    
    /**
     * Keeps the given reference as is. The text must be non-null, because equals and hashCode call
     * methods on it and would throw NullPointerException.
     */
    public static SM_Maintextdata fromString(String text)
    {
        SM_Maintextdata emoji = new SM_Maintextdata();
        emoji.text = text;
        return emoji;
    }
    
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
        // Equality ignores how the object was made: fromChar('a') and fromString("a") both hold
        // "a" and compare equal.
        if(o instanceof SM_Maintextdata)
            return this.text.equals(((SM_Maintextdata)o).text);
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
