/*
 * Provides one ordered table of emoji entries, each made by handing a hex value to
 * SM_MainEmoji.fromCodePoint while the class is initialized. Apart from this public static array
 * there is no other member, so readers take entries straight from the array, and the order written
 * here is the index order they get.
 */
package com.example.keyboard.emoji;

/**
 * The class carries only static state, built once when it is first initialized, typically on the
 * first access to the field; the JVM serializes that step so other threads see the finished array.
 * A throw from any fromCodePoint call during it leaves the class unusable: the first access gets
 * ExceptionInInitializerError and every later one gets NoClassDefFoundError.
 */
public class SM_Emoji3 {
    /**
     * The opening brace shares a row with the first two entries, which does not change indexing:
     * faces[0] comes from 0x1f604 and faces[1] from 0x1f603, and each row adds two more in source
     * order. Values range from 0x1f302 to 0x1f6b6 and are not sorted, for example 0x1f604,
     * 0x1f603, 0x1f600, then 0x1f60a, so moving, removing or inserting an entry shifts the index
     * of every entry after it. Final stops the field from being reassigned but does not stop the
     * array's elements from being replaced.
     */
    public static final SM_MainEmoji[] faces =
            { SM_MainEmoji.fromCodePoint(0x1f604), SM_MainEmoji.fromCodePoint(0x1f603),
                    SM_MainEmoji.fromCodePoint(0x1f600), SM_MainEmoji.fromCodePoint(0x1f60a),
                    SM_MainEmoji.fromCodePoint(0x1f609), SM_MainEmoji.fromCodePoint(0x1f60d),
                    SM_MainEmoji.fromCodePoint(0x1f618), SM_MainEmoji.fromCodePoint(0x1f61a),
                    SM_MainEmoji.fromCodePoint(0x1f617), SM_MainEmoji.fromCodePoint(0x1f619),
                    SM_MainEmoji.fromCodePoint(0x1f61c), SM_MainEmoji.fromCodePoint(0x1f61d),
                    SM_MainEmoji.fromCodePoint(0x1f61b), SM_MainEmoji.fromCodePoint(0x1f633),
                    SM_MainEmoji.fromCodePoint(0x1f601), SM_MainEmoji.fromCodePoint(0x1f614),
                    SM_MainEmoji.fromCodePoint(0x1f60c), SM_MainEmoji.fromCodePoint(0x1f612),
                    SM_MainEmoji.fromCodePoint(0x1f61e), SM_MainEmoji.fromCodePoint(0x1f623),
                    SM_MainEmoji.fromCodePoint(0x1f622), SM_MainEmoji.fromCodePoint(0x1f602),
                    SM_MainEmoji.fromCodePoint(0x1f62d), SM_MainEmoji.fromCodePoint(0x1f62a),
                    SM_MainEmoji.fromCodePoint(0x1f625), SM_MainEmoji.fromCodePoint(0x1f630),
                    SM_MainEmoji.fromCodePoint(0x1f605), SM_MainEmoji.fromCodePoint(0x1f613),
                    SM_MainEmoji.fromCodePoint(0x1f629), SM_MainEmoji.fromCodePoint(0x1f62b),
                    SM_MainEmoji.fromCodePoint(0x1f628), SM_MainEmoji.fromCodePoint(0x1f631),
                    SM_MainEmoji.fromCodePoint(0x1f620), SM_MainEmoji.fromCodePoint(0x1f621),
                    SM_MainEmoji.fromCodePoint(0x1f624), SM_MainEmoji.fromCodePoint(0x1f616),
                    SM_MainEmoji.fromCodePoint(0x1f606), SM_MainEmoji.fromCodePoint(0x1f60b),
                    SM_MainEmoji.fromCodePoint(0x1f637), SM_MainEmoji.fromCodePoint(0x1f60e),
                    SM_MainEmoji.fromCodePoint(0x1f634), SM_MainEmoji.fromCodePoint(0x1f635),
                    SM_MainEmoji.fromCodePoint(0x1f632), SM_MainEmoji.fromCodePoint(0x1f61f),
                    SM_MainEmoji.fromCodePoint(0x1f626), SM_MainEmoji.fromCodePoint(0x1f627),
                    SM_MainEmoji.fromCodePoint(0x1f608), SM_MainEmoji.fromCodePoint(0x1f47f),
                    SM_MainEmoji.fromCodePoint(0x1f62e), SM_MainEmoji.fromCodePoint(0x1f62c),
                    SM_MainEmoji.fromCodePoint(0x1f610), SM_MainEmoji.fromCodePoint(0x1f615),
                    SM_MainEmoji.fromCodePoint(0x1f62f), SM_MainEmoji.fromCodePoint(0x1f636),
                    SM_MainEmoji.fromCodePoint(0x1f607), SM_MainEmoji.fromCodePoint(0x1f60f),
                    SM_MainEmoji.fromCodePoint(0x1f611), SM_MainEmoji.fromCodePoint(0x1f472),
                    SM_MainEmoji.fromCodePoint(0x1f473), SM_MainEmoji.fromCodePoint(0x1f46e),
                    SM_MainEmoji.fromCodePoint(0x1f477), SM_MainEmoji.fromCodePoint(0x1f482),
                    SM_MainEmoji.fromCodePoint(0x1f476), SM_MainEmoji.fromCodePoint(0x1f466),
                    SM_MainEmoji.fromCodePoint(0x1f467), SM_MainEmoji.fromCodePoint(0x1f468),
                    SM_MainEmoji.fromCodePoint(0x1f469), SM_MainEmoji.fromCodePoint(0x1f474),
                    SM_MainEmoji.fromCodePoint(0x1f475), SM_MainEmoji.fromCodePoint(0x1f471),
                    SM_MainEmoji.fromCodePoint(0x1f44a), SM_MainEmoji.fromCodePoint(0x1f44b),
                    SM_MainEmoji.fromCodePoint(0x1f450), SM_MainEmoji.fromCodePoint(0x1f446),
                    SM_MainEmoji.fromCodePoint(0x1f447), SM_MainEmoji.fromCodePoint(0x1f449),
                    SM_MainEmoji.fromCodePoint(0x1f448), SM_MainEmoji.fromCodePoint(0x1f64c),
                    SM_MainEmoji.fromCodePoint(0x1f64f), SM_MainEmoji.fromCodePoint(0x1f44f),
                    SM_MainEmoji.fromCodePoint(0x1f4aa), SM_MainEmoji.fromCodePoint(0x1f6b6),
                    SM_MainEmoji.fromCodePoint(0x1f3c3), SM_MainEmoji.fromCodePoint(0x1f483),
                    SM_MainEmoji.fromCodePoint(0x1f46b), SM_MainEmoji.fromCodePoint(0x1f46a),
                    SM_MainEmoji.fromCodePoint(0x1f46c), SM_MainEmoji.fromCodePoint(0x1f46d),
                    SM_MainEmoji.fromCodePoint(0x1f48f), SM_MainEmoji.fromCodePoint(0x1f491),
                    SM_MainEmoji.fromCodePoint(0x1f46f), SM_MainEmoji.fromCodePoint(0x1f646),
                    SM_MainEmoji.fromCodePoint(0x1f645), SM_MainEmoji.fromCodePoint(0x1f481),
                    SM_MainEmoji.fromCodePoint(0x1f64b), SM_MainEmoji.fromCodePoint(0x1f486),
                    SM_MainEmoji.fromCodePoint(0x1f487), SM_MainEmoji.fromCodePoint(0x1f485),
                    SM_MainEmoji.fromCodePoint(0x1f470), SM_MainEmoji.fromCodePoint(0x1f64e),
                    SM_MainEmoji.fromCodePoint(0x1f64d), SM_MainEmoji.fromCodePoint(0x1f647),
                    SM_MainEmoji.fromCodePoint(0x1f3a9), SM_MainEmoji.fromCodePoint(0x1f451),
                    SM_MainEmoji.fromCodePoint(0x1f452), SM_MainEmoji.fromCodePoint(0x1f45f),
                    SM_MainEmoji.fromCodePoint(0x1f45e), SM_MainEmoji.fromCodePoint(0x1f461),
                    SM_MainEmoji.fromCodePoint(0x1f460), SM_MainEmoji.fromCodePoint(0x1f462),
                    SM_MainEmoji.fromCodePoint(0x1f455), SM_MainEmoji.fromCodePoint(0x1f454),
                    SM_MainEmoji.fromCodePoint(0x1f45a), SM_MainEmoji.fromCodePoint(0x1f457),
                    SM_MainEmoji.fromCodePoint(0x1f3bd), SM_MainEmoji.fromCodePoint(0x1f456),
                    SM_MainEmoji.fromCodePoint(0x1f458), SM_MainEmoji.fromCodePoint(0x1f459),
                    SM_MainEmoji.fromCodePoint(0x1f4bc), SM_MainEmoji.fromCodePoint(0x1f45c),
                    SM_MainEmoji.fromCodePoint(0x1f45d), SM_MainEmoji.fromCodePoint(0x1f45b),
                    SM_MainEmoji.fromCodePoint(0x1f453), SM_MainEmoji.fromCodePoint(0x1f380),
                    SM_MainEmoji.fromCodePoint(0x1f302), SM_MainEmoji.fromCodePoint(0x1f484),
                    SM_MainEmoji.fromCodePoint(0x1f49b), SM_MainEmoji.fromCodePoint(0x1f499),
                    SM_MainEmoji.fromCodePoint(0x1f49c), SM_MainEmoji.fromCodePoint(0x1f49a),
                    SM_MainEmoji.fromCodePoint(0x1f494), SM_MainEmoji.fromCodePoint(0x1f497),
                    SM_MainEmoji.fromCodePoint(0x1f493), SM_MainEmoji.fromCodePoint(0x1f495),
                    SM_MainEmoji.fromCodePoint(0x1f496), SM_MainEmoji.fromCodePoint(0x1f49e),
                    SM_MainEmoji.fromCodePoint(0x1f498), SM_MainEmoji.fromCodePoint(0x1f48c),
                    SM_MainEmoji.fromCodePoint(0x1f48b), SM_MainEmoji.fromCodePoint(0x1f48d),
                    SM_MainEmoji.fromCodePoint(0x1f48e), SM_MainEmoji.fromCodePoint(0x1f464),
                    SM_MainEmoji.fromCodePoint(0x1f465), SM_MainEmoji.fromCodePoint(0x1f4ac),
                    SM_MainEmoji.fromCodePoint(0x1f463), SM_MainEmoji.fromCodePoint(0x1f4ad)
            };
}
