package app.galnoria.callbacks;

import androidx.fragment.app.Fragment;

import com.ralbero.galnoria.activities.StickerActivity;
import com.ralbero.galnoria.model.StickersSubModel;

import app.binding.ConfirmDialogBinding;
import app.fragments.StickerBottomSheet;
import app.listeners.StickerModelClickListener;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens a preview bottom sheet for one sticker and rebinds the confirm dialog to that sticker.
 */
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
        Fragment fragment = stickerActivity.stickerHost;
        // While the previous sheet is still visible nothing happens, so a second preview is never
        // stacked on it.
        if (fragment == null || !fragment.isVisible()) {
            StickersSubModel stickersSubModel = this.model;
            StickerBottomSheet stickerBottomSheet = new StickerBottomSheet(stickersSubModel);
            stickerActivity.stickerHost = stickerBottomSheet;
            stickerBottomSheet.show(stickerActivity.getSupportFragmentManager(), "StickerPreviewDialog");
            // The field is read back after show(), and the callback is attached only after the
            // sheet has been shown.
            StickerBottomSheet stickerHost = stickerActivity.stickerHost;
            if (stickerHost != null) {
                stickerHost.callback = new StickerPreviewCallback(stickerActivity, 1);
            }
            // The dialog buttons are rebound on every open, so confirm always acts on the current
            // model.
            Lazy stickerDialog = stickerActivity.stickerDialog;
            ((ConfirmDialogBinding) stickerDialog.getValue()).titleText.setText(stickerActivity.getString(2131951762));
            ((ConfirmDialogBinding) stickerDialog.getValue()).confirmButton.setOnClickListener(
                    new StickerModelClickListener(1, stickerActivity, stickersSubModel));
            ((ConfirmDialogBinding) stickerDialog.getValue()).cancelButton.setOnClickListener(
                    new StickerDialogClickListener(stickerActivity, 0));
        }
        return Unit.INSTANCE;
    }
}
