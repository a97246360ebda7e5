/* Stand-in for the PremiumHelper SDK's helper under the name the app calls (e_2.a_2.a().g()): it does nothing. */
package com.zipoapps.premiumhelper;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public void g() {}

    public static class a_2 {
        public static e_2 a() {
            return INSTANCE;
        }
    }
}
