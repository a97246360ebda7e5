/* Stand-in for Play services Tasks (see Task). */
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
