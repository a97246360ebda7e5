/*
 * Sixteen circled or boxed numerals, read by index from mappings.
 */
package fontsets;

/**
 * Numbers in circles and boxes.
 */
public final class FontSetNumeric {
    public static final String[] mappings = {"①", "②", "③", "④", "⑤", "⑥", "⑦", "⑧", "⑨", "⑩", "❶", "❷", "❸", "❹", "❺", "⓪"};
}
