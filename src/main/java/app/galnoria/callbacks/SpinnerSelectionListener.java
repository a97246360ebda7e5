/*
 * Each selection builds a new SpinnerSelectionTask for that position and passes it to l9.g_2.e
 * with a scope from l9.D_2.a. An empty selection is ignored.
 */
package app.galnoria.callbacks;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
        s9.c_2 dispatcher = l9.T_2.a;
        l9.g_2.e(l9.D_2.a(s9.b.e), null, null, new SpinnerSelectionTask(position, null), 3);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }
}
