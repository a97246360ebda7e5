/*
 * A fixed array of kaomoji strings, read by index from mappings.
 */
package fontsets;

/**
 * Funny faces and animals.
 */
public final class FontSetAlt {
    public static final String[] mappings = {"ʕ•ᴥ•ʔ", "(=^･ω･^=)", "┬─┬ノ( º _ ºノ)", "(╯°□°）╯︵ ┻━┻", "¯\\_(ツ)_/¯", "( ͡° ͜ʖ ͡°)", "(•_•)", "ᕦ(ò_óˇ)ᕤ", "(っ◔◡◔)っ ♥"};
}
