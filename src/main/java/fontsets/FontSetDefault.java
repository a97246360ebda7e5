/*
 * Nine decoration strings in one public array, read by index.
 */
package fontsets;

/**
 * Decorations that frame a word.
 */
public final class FontSetDefault {
    public static final String[] mappings = {"★彡 彡★", "꧁ ꧂", "『 』", "【 】", "✧･ﾟ: *✧･ﾟ:*", "•°•°•", "▁ ▂ ▄ ▅ ▆ ▇ █", "⋆｡°✩", "─── ⋆⋅☆⋅⋆ ───"};
}
