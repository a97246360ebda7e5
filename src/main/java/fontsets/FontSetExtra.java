/*
 * Sixteen arrow and pointer strings, read by index from mappings.
 */
package fontsets;

/**
 * Arrows and pointers.
 */
public final class FontSetExtra {
    public static final String[] mappings = {"→", "←", "↑", "↓", "↔", "⇒", "⇐", "➜", "➤", "☛", "☚", "↻", "↺", "⤴", "⤵", "⟶"};
}
