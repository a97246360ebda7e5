/* Stand-in for the PremiumHelper SDK's PremiumHelper (the calls of the Kotlin main screen and the keyboard settings): the rate dialog and the premium offer show nothing, so the user stays unpaid; ignoreNextAppStart does nothing. */
package com.zipoapps.premiumhelper;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class PremiumHelper {
    private static final PremiumHelper INSTANCE = new PremiumHelper();

    public static PremiumHelper getInstance() {
        return INSTANCE;
    }

    public void showRateDialog(FragmentManager fm, int theme, String source, Object onRateFlowCompleteListener) {}

    public void showPremiumOffering(Activity activity, String source, int theme) {}

    public void ignoreNextAppStart() {}
}
