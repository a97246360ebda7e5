/* Stand-in for Fabric (legacy): its servers can't be reached here; starting its kits does nothing. */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Object... kits) {}
}
