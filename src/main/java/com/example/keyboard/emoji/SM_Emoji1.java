/*
 * Holds one fixed, ordered table of emoji entries, built by passing each listed hex value to
 * SM_MainEmoji.fromCodePoint when the class is first initialized. No method acts on the table
 * here; other code reads the public static array directly, so each entry's position in the source
 * is its index in that array.
 */
package com.example.keyboard.emoji;

/**
 * Only a static field lives here, so no instance is needed; the first read of the field triggers
 * class initialization, which runs the array initializer once, and the JVM holds other threads
 * until it completes, so none sees a half-built array. If any fromCodePoint call throws during
 * that step, initialization fails with ExceptionInInitializerError and later uses of the class
 * throw NoClassDefFoundError.
 */
public class SM_Emoji1 {
    /**
     * Holds 108 entries, two per source row, so row k counting from 0 supplies indexes 2k and
     * 2k+1: animals[0] comes from 0x1f436 and animals[1] from 0x1f43a. Values run from 0x1f300 up
     * to 0x1f490 but are not in numeric order, for example 0x1f436, 0x1f43a, then 0x1f431, so
     * sorting, removing or inserting entries shifts the index of every later one. The final
     * modifier fixes only the array reference, not the elements inside it.
     */
    public static final SM_MainEmoji[] animals =
            {
                    SM_MainEmoji.fromCodePoint(0x1f436), SM_MainEmoji.fromCodePoint(0x1f43a),
                    SM_MainEmoji.fromCodePoint(0x1f431), SM_MainEmoji.fromCodePoint(0x1f42d),
                    SM_MainEmoji.fromCodePoint(0x1f439), SM_MainEmoji.fromCodePoint(0x1f430),
                    SM_MainEmoji.fromCodePoint(0x1f438), SM_MainEmoji.fromCodePoint(0x1f42f),
                    SM_MainEmoji.fromCodePoint(0x1f428), SM_MainEmoji.fromCodePoint(0x1f43b),
                    SM_MainEmoji.fromCodePoint(0x1f437), SM_MainEmoji.fromCodePoint(0x1f43d),
                    SM_MainEmoji.fromCodePoint(0x1f42e), SM_MainEmoji.fromCodePoint(0x1f417),
                    SM_MainEmoji.fromCodePoint(0x1f435), SM_MainEmoji.fromCodePoint(0x1f412),
                    SM_MainEmoji.fromCodePoint(0x1f434), SM_MainEmoji.fromCodePoint(0x1f411),
                    SM_MainEmoji.fromCodePoint(0x1f418), SM_MainEmoji.fromCodePoint(0x1f43c),
                    SM_MainEmoji.fromCodePoint(0x1f427), SM_MainEmoji.fromCodePoint(0x1f426),
                    SM_MainEmoji.fromCodePoint(0x1f424), SM_MainEmoji.fromCodePoint(0x1f425),
                    SM_MainEmoji.fromCodePoint(0x1f423), SM_MainEmoji.fromCodePoint(0x1f414),
                    SM_MainEmoji.fromCodePoint(0x1f40d), SM_MainEmoji.fromCodePoint(0x1f422),
                    SM_MainEmoji.fromCodePoint(0x1f41b), SM_MainEmoji.fromCodePoint(0x1f41d),
                    SM_MainEmoji.fromCodePoint(0x1f41c), SM_MainEmoji.fromCodePoint(0x1f41e),
                    SM_MainEmoji.fromCodePoint(0x1f40c), SM_MainEmoji.fromCodePoint(0x1f419),
                    SM_MainEmoji.fromCodePoint(0x1f41a), SM_MainEmoji.fromCodePoint(0x1f420),
                    SM_MainEmoji.fromCodePoint(0x1f41f), SM_MainEmoji.fromCodePoint(0x1f42c),
                    SM_MainEmoji.fromCodePoint(0x1f433), SM_MainEmoji.fromCodePoint(0x1f40b),
                    SM_MainEmoji.fromCodePoint(0x1f404), SM_MainEmoji.fromCodePoint(0x1f40f),
                    SM_MainEmoji.fromCodePoint(0x1f400), SM_MainEmoji.fromCodePoint(0x1f403),
                    SM_MainEmoji.fromCodePoint(0x1f405), SM_MainEmoji.fromCodePoint(0x1f407),
                    SM_MainEmoji.fromCodePoint(0x1f409), SM_MainEmoji.fromCodePoint(0x1f40e),
                    SM_MainEmoji.fromCodePoint(0x1f410), SM_MainEmoji.fromCodePoint(0x1f413),
                    SM_MainEmoji.fromCodePoint(0x1f415), SM_MainEmoji.fromCodePoint(0x1f416),
                    SM_MainEmoji.fromCodePoint(0x1f401), SM_MainEmoji.fromCodePoint(0x1f402),
                    SM_MainEmoji.fromCodePoint(0x1f432), SM_MainEmoji.fromCodePoint(0x1f421),
                    SM_MainEmoji.fromCodePoint(0x1f40a), SM_MainEmoji.fromCodePoint(0x1f42b),
                    SM_MainEmoji.fromCodePoint(0x1f42a), SM_MainEmoji.fromCodePoint(0x1f406),
                    SM_MainEmoji.fromCodePoint(0x1f408), SM_MainEmoji.fromCodePoint(0x1f429),
                    SM_MainEmoji.fromCodePoint(0x1f43e), SM_MainEmoji.fromCodePoint(0x1f490),
                    SM_MainEmoji.fromCodePoint(0x1f338), SM_MainEmoji.fromCodePoint(0x1f337),
                    SM_MainEmoji.fromCodePoint(0x1f340), SM_MainEmoji.fromCodePoint(0x1f339),
                    SM_MainEmoji.fromCodePoint(0x1f33b), SM_MainEmoji.fromCodePoint(0x1f33a),
                    SM_MainEmoji.fromCodePoint(0x1f341), SM_MainEmoji.fromCodePoint(0x1f343),
                    SM_MainEmoji.fromCodePoint(0x1f342), SM_MainEmoji.fromCodePoint(0x1f33f),
                    SM_MainEmoji.fromCodePoint(0x1f33e), SM_MainEmoji.fromCodePoint(0x1f344),
                    SM_MainEmoji.fromCodePoint(0x1f335), SM_MainEmoji.fromCodePoint(0x1f334),
                    SM_MainEmoji.fromCodePoint(0x1f332), SM_MainEmoji.fromCodePoint(0x1f333),
                    SM_MainEmoji.fromCodePoint(0x1f330), SM_MainEmoji.fromCodePoint(0x1f331),
                    SM_MainEmoji.fromCodePoint(0x1f33c), SM_MainEmoji.fromCodePoint(0x1f310),
                    SM_MainEmoji.fromCodePoint(0x1f31e), SM_MainEmoji.fromCodePoint(0x1f31d),
                    SM_MainEmoji.fromCodePoint(0x1f31a), SM_MainEmoji.fromCodePoint(0x1f311),
                    SM_MainEmoji.fromCodePoint(0x1f312), SM_MainEmoji.fromCodePoint(0x1f313),
                    SM_MainEmoji.fromCodePoint(0x1f314), SM_MainEmoji.fromCodePoint(0x1f315),
                    SM_MainEmoji.fromCodePoint(0x1f316), SM_MainEmoji.fromCodePoint(0x1f317),
                    SM_MainEmoji.fromCodePoint(0x1f318), SM_MainEmoji.fromCodePoint(0x1f31c),
                    SM_MainEmoji.fromCodePoint(0x1f31b), SM_MainEmoji.fromCodePoint(0x1f319),
                    SM_MainEmoji.fromCodePoint(0x1f30d), SM_MainEmoji.fromCodePoint(0x1f30e),
                    SM_MainEmoji.fromCodePoint(0x1f30f), SM_MainEmoji.fromCodePoint(0x1f30b),
                    SM_MainEmoji.fromCodePoint(0x1f30c), SM_MainEmoji.fromCodePoint(0x1f320),
                    SM_MainEmoji.fromCodePoint(0x1f300), SM_MainEmoji.fromCodePoint(0x1f301),
                    SM_MainEmoji.fromCodePoint(0x1f308), SM_MainEmoji.fromCodePoint(0x1f30a)
            };
}
