/*
 * One Function0 whose kind field picks one of five actions on a StickerActivity. Kind 0 builds a
 * dialog around the options binding's root, and kind 1 inflates StickerOptionsBinding. Kind 2
 * shows the options dialog and launches camera image picking, and kind 3 opens TextStickerActivity
 * for the current sticker list. Any other value inflates StickerBinding. Kinds 0, 1 and the
 * default return the object they build; kinds 2 and 3 return Unit.
 */
package app.galnoria.callbacks;

import android.content.Intent;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.ralbero.galnoria.activities.StickerActivity;
import com.ralbero.galnoria.activities.TextStickerActivity;
import com.ralbero.galnoria.fragments.ChooseImageDialog;
import com.ralbero.galnoria.model.StickersListModel;

import builder.ImagePickerBuilder;
import constant.PickerSource;
import databinding.StickerBinding;
import databinding.StickerOptionsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StickerLazyInitializer implements Function0 {
    public final int kind;
    public final StickerActivity activity;

    public StickerLazyInitializer(StickerActivity stickerActivity, int i) {
        this.kind = i;
        this.activity = stickerActivity;
    }

    @Override
    public final Object invoke() {
        int fallbackId = 0;
        StickerActivity activity = this.activity;
        switch (this.kind) {
            case 0 :
                return activity.createDialog(activity.getOptionsBinding().getRoot());
            case 1 : {
                return StickerOptionsBinding.Companion.inflate(activity.getLayoutInflater());
            }
            case 2 : {
                // An options dialog that is already showing is dismissed first and then shown
                // again.
                if (activity.getOptionsDialog().isShowing()) {
                    activity.getOptionsDialog().dismiss();
                }
                activity.getOptionsDialog().show();
                ImagePickerBuilder picker = new ImagePickerBuilder(activity);
                picker.source = PickerSource.CAMERA;
                // Passes 1024 to setMaxSize before the builder's settings are packed into a bundle
                // and attached to the picker intent.
                picker.setMaxSize(1024);
                activity.getImagePickerLauncher().launch(new Intent(activity, ImagePickerActivity.class).putExtras(picker.toBundle()));
                return Unit.INSTANCE;
            }
            case 3 : {
                ChooseImageDialog stickerPreview = activity.getStickerPreview();
                if (stickerPreview != null) {
                    stickerPreview.dismiss();
                }
                Intent intent = new Intent(activity, TextStickerActivity.class);
                StickersListModel sticker = activity.getSticker();
                // When getSticker returns null, the intent carries id 0 from fallbackId.
                activity.startActivity(intent.putExtra("id", sticker != null ? sticker.getId() : fallbackId));
                return Unit.INSTANCE;
            }
            default : {
                return StickerBinding.Companion.inflate(activity.getLayoutInflater());
            }
        }
    }
}
