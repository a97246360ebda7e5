/*
 * Sixteen one-symbol strings; the keyboard test types entry 0 from the fun-font panel.
 */
package fontsets;

/**
 * Single symbols.
 */
public final class FontSetSymbols {
    public static final String[] mappings = {"♥", "♡", "★", "☆", "✿", "❀", "☀", "☾", "♪", "♫", "✔", "✘", "∞", "☯", "☮", "⚡"};
}
