/*
 * Coroutine body that turns a spinner position into a theme mode through
 * ApplicationGlobal.Companion.setThemeMode, then completes with Unit. create() copies the position
 * into a new instance, and invoke() runs it at once with Unit.
 */
package app.galnoria.callbacks;

import com.ralbero.galnoria.hilt.ApplicationGlobal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "SettingsActivity.kt", l = {}, m = "invokeSuspend", c = "com.ralbero.galnoria.activities.SettingsActivity$listeners$2$onItemSelected$1")
public final class SpinnerSelectionTask extends SuspendLambda implements Function2 {
    // Zero-based index of the selected spinner item, copied into each new instance by create().
    public final int position;

    public SpinnerSelectionTask(int position, Continuation<? super SpinnerSelectionTask> continuation) {
        super(2, (Continuation) continuation);
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SpinnerSelectionTask(this.position, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SpinnerSelectionTask) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming value carries a failure. invoke passes Unit, which never does.
        ResultKt.throwOnFailure(result);
        int position = this.position;
        // Each position maps to the mode number one above it: 0 gives 1, 1 gives 2 and 2 gives 3.
        // Any other position, such as 3 or -1, leaves the theme unchanged.
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    ApplicationGlobal app = ApplicationGlobal.instance;
                    ApplicationGlobal.Companion.setThemeMode(3);
                }
            } else {
                ApplicationGlobal app = ApplicationGlobal.instance;
                ApplicationGlobal.Companion.setThemeMode(2);
            }
        } else {
            ApplicationGlobal app = ApplicationGlobal.instance;
            ApplicationGlobal.Companion.setThemeMode(1);
        }
        return Unit.INSTANCE;
    }
}
