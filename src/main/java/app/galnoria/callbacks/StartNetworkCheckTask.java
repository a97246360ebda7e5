/*
 * Coroutine body, launched on the IO dispatcher by StartNetworkCheck. It imports custom styles for
 * the activity, then loads the stylish word and number lists from the activity's database into
 * static setters on TextStyleFragment and NumberStyleFragment. create() copies the activity into a
 * new instance, and invoke() runs it with Unit.
 */
package app.galnoria.callbacks;

import com.ralbero.galnoria.activities.StartActivity;
import com.ralbero.galnoria.fragments.NumberStyleFragment;
import com.ralbero.galnoria.fragments.TextStyleFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "StartActivity.kt", l = {}, m = "invokeSuspend", c = "com.ralbero.galnoria.activities.StartActivity$checkNetwork$1$2$1$1")
public final class StartNetworkCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StartActivity activity;

    public StartNetworkCheckTask(StartActivity activity, Continuation<? super StartNetworkCheckTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartNetworkCheckTask(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartNetworkCheckTask) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming value carries a failure. invoke passes Unit, which never does.
        ResultKt.throwOnFailure(result);
        StartActivity activity = this.activity;
        // The import runs first, then the two reads in order. If any step throws, the later steps
        // are skipped and the exception ends the coroutine.
        StartActivity.Companion.importCustomStyles(activity);
        TextStyleFragment.Companion.setAlbhabetsList(activity.getAppDatabase().getStylishWord());
        NumberStyleFragment.Companion.setNumberList(activity.getAppDatabase().getStylishNumber());
        return Unit.INSTANCE;
    }
}
