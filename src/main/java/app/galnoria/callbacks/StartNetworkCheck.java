package app.galnoria.callbacks;

import com.ralbero.galnoria.activities.StartActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step whose only work is to launch StartNetworkCheckTask in a new scope.
 */
@DebugMetadata(f = "StartActivity.kt", l = {}, m = "invokeSuspend", c = "com.ralbero.galnoria.activities.StartActivity$checkNetwork$1$2$1")
public final class StartNetworkCheck extends SuspendLambda implements Function2 {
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
        ResultKt.throwOnFailure(result);
        s9.c_2 dispatcher = l9.T_2.a;
        // The launched job is not awaited, so Unit is returned before the inner task has run or
        // finished.
        l9.g_2.e(l9.D_2.a(s9.b.e), null, null, new StartNetworkCheckTask(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
