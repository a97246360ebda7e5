/*
 * Coroutine body whose only work is to start a StartNetworkCheckTask for the same activity on the
 * IO dispatcher. It then returns Unit without waiting for that task. create() copies the activity
 * into a fresh instance, and invoke() runs it directly with Unit.
 */
package app.galnoria.callbacks;

import com.ralbero.galnoria.activities.StartActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

@DebugMetadata(f = "StartActivity.kt", l = {}, m = "invokeSuspend", c = "com.ralbero.galnoria.activities.StartActivity$checkNetwork$1$2$1")
public final class StartNetworkCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StartActivity activity;

    public StartNetworkCheck(StartActivity activity, Continuation<? super StartNetworkCheck> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartNetworkCheck(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartNetworkCheck) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming value carries a failure. invoke passes Unit, which never does.
        ResultKt.throwOnFailure(result);
        // The launch uses a newly built CoroutineScope, so the child is not tied to the caller's
        // scope: cancelling the caller does not cancel it. The returned Job is not kept.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartNetworkCheckTask(this.activity, null));
        return Unit.INSTANCE;
    }
}
