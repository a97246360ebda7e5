/*
 * Coroutine body that answers whether the model's package name is already excluded, completing
 * with Boolean.TRUE or Boolean.FALSE. Unlike MainExcludeCheck, it tests membership directly on the
 * collection from getPackageNames and does not load a list first. create() builds a fresh instance
 * carrying the same activity and model, and invoke() runs it immediately with Unit.
 */
package app.galnoria.callbacks;

import com.ralbero.galnoria.activities.ManageExcludeActivity;
import com.ralbero.galnoria.model.ExcludedAppModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "ManageExcludeActivity.kt", l = {}, m = "invokeSuspend", c = "com.ralbero.galnoria.activities.ManageExcludeActivity$isAlreadyExlueded$2")
public final class ManageExcludeCheck extends SuspendLambda implements Function2 {
    public final ManageExcludeActivity activity;
    public final ExcludedAppModel model;

    public ManageExcludeCheck(ManageExcludeActivity activity, ExcludedAppModel model, Continuation<? super ManageExcludeCheck> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ManageExcludeCheck(this.activity, this.model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ManageExcludeCheck) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // contains relies on the collection's own equality check. A null result from
        // getPackageNames would throw NullPointerException here.
        if (this.activity.getExcludedAppsStore().getPackageNames().contains(this.model.getPackageName())) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
