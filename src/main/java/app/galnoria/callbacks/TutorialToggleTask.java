/*
 * Coroutine body that starts or ends the main screen's tutorial depending on enabled. Starting
 * disables the service switch and the text style, number style and sticker buttons, hides the
 * settings button, shows the tutorial layout and calls startTutorial. Ending hides the tutorial
 * arrow, text and layout and calls MainActivity.finishTutorial. create() copies enabled and the
 * activity into a new instance, and invoke() runs it directly with Unit.
 */
package app.galnoria.callbacks;

import android.view.View;

import com.ralbero.galnoria.activities.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "MainActivity.kt", l = {}, m = "invokeSuspend", c = "com.ralbero.galnoria.activities.MainActivity$tutorial$1$2$1")
public final class TutorialToggleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MainActivity activity;

    public TutorialToggleTask(boolean enabled, MainActivity activity, Continuation<? super TutorialToggleTask> continuation) {
        super(2, (Continuation) continuation);
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TutorialToggleTask(this.enabled, this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TutorialToggleTask) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean enabled = this.enabled;
        MainActivity activity = this.activity;
        // Both branches change views, so this body must run on the thread that owns them, normally
        // the main thread.
        if (enabled) {
            activity.getBinding().serviceSwitch.setEnabled(false);
            activity.getBinding().textStyleButton.setEnabled(false);
            activity.getBinding().numberStyleButton.setEnabled(false);
            activity.getBinding().stickerButton.setEnabled(false);
            activity.getBinding().settingsButton.setVisibility(View.GONE);
            activity.getBinding().tutorialLayout.setVisibility(View.VISIBLE);
            activity.startTutorial();
        } else {
            activity.getBinding().tutorialArrow.setVisibility(View.GONE);
            activity.getBinding().tutorialText.setVisibility(View.GONE);
            activity.getBinding().tutorialLayout.setVisibility(View.GONE);
            // The tutorial views are hidden before finishTutorial runs, so it starts with them
            // already gone.
            MainActivity.finishTutorial(activity);
        }
        return Unit.INSTANCE;
    }
}
