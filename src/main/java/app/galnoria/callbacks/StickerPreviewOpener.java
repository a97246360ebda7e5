/*
 * Opens a StickerPreviewDialog for one sticker unless a preview is already visible, and wires up
 * its delete actions. It records the dialog as the activity's sticker host, shows it and attaches
 * a StickerModelHandler in mode 1 as its delete listener. It then sets the activity's style dialog
 * title to the delete question. The positive button gets a StickerModelClickListener for this
 * sticker, and the negative button gets a StickerDismissListener.
 */
package app.galnoria.callbacks;

import androidx.fragment.app.Fragment;

import com.ralbero.galnoria.R;
import com.ralbero.galnoria.activities.StickerActivity;
import com.ralbero.galnoria.fragments.StickerPreviewDialog;
import com.ralbero.galnoria.model.StickersSubModel;

import app.listeners.StickerModelClickListener;
import databinding.StyleDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StickerPreviewOpener implements Function0 {
    public final StickerActivity activity;
    public final StickersSubModel model;

    public StickerPreviewOpener(StickerActivity stickerActivity, StickersSubModel stickersSubModel) {
        this.activity = stickerActivity;
        this.model = stickersSubModel;
    }

    @Override
    public final Object invoke() {
        StickerActivity stickerActivity = this.activity;
        Fragment fragment = stickerActivity.getStickerHost();
        // A missing or hidden host counts as closed, so repeated calls while a preview is visible
        // do nothing.
        if (fragment == null || !fragment.isVisible()) {
            StickersSubModel stickersSubModel = this.model;
            StickerPreviewDialog stickerBottomSheet = new StickerPreviewDialog(stickersSubModel);
            stickerActivity.setStickerHost(stickerBottomSheet);
            stickerBottomSheet.show(stickerActivity.getSupportFragmentManager(), "StickerPreviewDialog");
            // The host is read back through the getter instead of using the local dialog, and the
            // null check guards that read.
            StickerPreviewDialog stickerHost = stickerActivity.getStickerHost();
            if (stickerHost != null) {
                stickerHost.setOnDeleteListeners(new StickerModelHandler(stickerActivity, 1));
            }
            StyleDialogBinding stickerDialog = stickerActivity.getStyleDialog();
            stickerDialog.getTitleText().setText(stickerActivity.getString(R.string.kst_delete_sticker_question));
            stickerDialog.getPositiveButton().setOnClickListener(
                    new StickerModelClickListener(1, stickerActivity, stickersSubModel));
            stickerDialog.getNegativeButton().setOnClickListener(
                    new StickerDismissListener(stickerActivity, 0));
        }
        return Unit.INSTANCE;
    }
}
