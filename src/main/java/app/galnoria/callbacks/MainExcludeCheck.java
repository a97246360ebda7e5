/*
 * Coroutine body that reports whether an app's package name is already in the excluded list,
 * completing with Boolean.TRUE or Boolean.FALSE. It gets the store from the activity, loads the
 * list with getExcludedAppList and asks excludeListContains about the model's package name.
 * create() copies the activity and model into a new instance, and invoke() runs that copy's body
 * directly with Unit.
 */
package app.galnoria.callbacks;

import com.ralbero.galnoria.activities.MainActivity;
import com.ralbero.galnoria.model.ExcludedAppModel;
import com.ralbero.galnoria.utils.CommonFunctions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "MainActivity.kt", l = {}, m = "invokeSuspend", c = "com.ralbero.galnoria.activities.MainActivity$isAlreadyExlueded$2")
public final class MainExcludeCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final ExcludedAppModel model;

    public MainExcludeCheck(MainActivity activity, ExcludedAppModel model, Continuation<? super MainExcludeCheck> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MainExcludeCheck(this.activity, this.model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MainExcludeCheck) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if the incoming value carries a failure. invoke passes Unit, so that path
        // applies only when the coroutine is resumed with a failed result.
        ResultKt.throwOnFailure(result);
        CommonFunctions store = this.activity.getExcludedAppsStore();
        if (store.excludeListContains(store.getExcludedAppList(), this.model.getPackageName())) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
