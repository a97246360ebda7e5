/*
 * Coroutine body that stores a cropped image's Uri as a sticker row and then closes the activity.
 * If the activity's stickerListId is 0, it first inserts a new list named "My Stickers", reads
 * back the last inserted list and files the sticker under that list's id. Otherwise it files the
 * sticker under stickerListId directly. After saving, it invokes the static onFinish callback when
 * one is set, logs a sticker_created event and finishes the activity. create() copies the captured
 * activity and Uri into a fresh instance, and invoke() runs that copy's body at once with Unit.
 */
package app.galnoria.callbacks;

import android.net.Uri;

import com.ralbero.galnoria.activities.CroppedResultActivity;
import com.ralbero.galnoria.model.StickersListModel;
import com.ralbero.galnoria.model.StickersSubModel;
import com.ralbero.galnoria.room.AppDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "CroppedResultActivity.kt", l = {}, m = "invokeSuspend", c = "com.ralbero.galnoria.activities.CroppedResultActivity$onSaveClick$1")
public final class CroppedResultSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CroppedResultActivity activity;
    public final Uri uri;

    public CroppedResultSaveTask(CroppedResultActivity activity, Uri uri, Continuation<? super CroppedResultSaveTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CroppedResultSaveTask(this.activity, this.uri, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CroppedResultSaveTask) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming value carries a failure. invoke passes Unit, which never does.
        ResultKt.throwOnFailure(result);
        CroppedResultActivity activity = this.activity;
        int stickerListId = activity.stickerListId;
        Uri uri = this.uri;
        // Zero means no list has been chosen yet, so a list must be created before the sticker can
        // reference one.
        if (stickerListId == 0) {
            AppDatabase database = activity.getAppDatabase();
            StickersListModel listModel = new StickersListModel(0, "My Stickers", System.currentTimeMillis(),
                    System.currentTimeMillis());
            database.insertStickers(listModel);
            // The insert call does not hand back the new list's id, so the list is read back to
            // get it.
            StickersListModel lastList = activity.getAppDatabase().getLastInsertStickers();
            AppDatabase stickerDatabase = activity.getAppDatabase();
            // The Uri is stored as its string form. String.valueOf turns a null uri into the text
            // "null" rather than throwing.
            StickersSubModel stickersSubModel = new StickersSubModel(0, lastList.getId(), String.valueOf(uri),
                    System.currentTimeMillis(), System.currentTimeMillis());
            stickerDatabase.insertStickerIntoMainTable(stickersSubModel);
        } else {
            AppDatabase database = activity.getAppDatabase();
            StickersSubModel stickersSubModel = new StickersSubModel(0, activity.stickerListId, String.valueOf(uri),
                    System.currentTimeMillis(), System.currentTimeMillis());
            database.insertStickerIntoMainTable(stickersSubModel);
        }
        // onFinish is a static field that may be unset, so it is null-checked before invoking.
        Function0<Unit> onStickerSaved = CroppedResultActivity.onFinish;
        if (onStickerSaved != null) {
            onStickerSaved.invoke();
        }
        activity.firebaseLogEvents("sticker_created", null);
        activity.finish();
        return Unit.INSTANCE;
    }
}
