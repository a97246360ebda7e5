package app.galnoria.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.activities.StickerActivity;
import com.ralbero.galnoria.activities.TextStickerActivity;
import com.ralbero.galnoria.model.StickersListModel;
import com.zipoapps.ads.PhShimmerBannerAdView;

import app.binding.StickerDialogBinding;
import app.binding.StickerGridBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A single Function0 that serves several lazies and actions, chosen by kind: 0 builds the size
 * dialog, 1 inflates its binding, 2 shows the dialog and opens the camera picker, 3 opens the text
 * sticker screen, and any other value binds the sticker grid.
 */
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
                return activity.createDialog(((StickerDialogBinding) activity.sizeDialog.getValue()).rootScroll);
            case 1 : {
                int index = StickerActivity.defaultIndex;
                return StickerDialogBinding.inflate(activity.getLayoutInflater());
            }
            case 2 : {
                int index = StickerActivity.defaultIndex;
                // A dialog that is already showing is dismissed first, so show() always starts
                // from a dismissed state.
                if (activity.getSizeDialog().isShowing()) {
                    activity.getSizeDialog().dismiss();
                }
                activity.getSizeDialog().show();
                d2.a_2 picker = new d2.a_2(activity);
                picker.a = e2.a_2.CAMERA;
                picker.a(1024);
                picker.b(new StickerImageCallback(activity, 1));
                return Unit.INSTANCE;
            }
            case 3 : {
                com.google.android.material.bottomsheet.c_2 stickerPreview = activity.stickerPreview;
                // An open preview is closed before the new screen starts.
                if (stickerPreview != null) {
                    stickerPreview.dismiss();
                }
                Intent intent = new Intent(activity, TextStickerActivity.class);
                StickersListModel sticker = activity.sticker;
                // With no sticker set, the id extra is 0.
                activity.startActivity(intent.putExtra("id", sticker != null ? sticker.getId() : fallbackId));
                return Unit.INSTANCE;
            }
            default : {
                int index = StickerActivity.defaultIndex;
                View view = activity.getLayoutInflater().inflate(2131558446, null, false);
                // missingId always holds the ID looked up last, so when a lookup returns null the
                // chain stops and the exception names that view.
                int missingId = 2131361984;
                // The ad view and the inner ConstraintLayout are only checked for presence;
                // neither is passed to the binding.
                if ((PhShimmerBannerAdView) A9.q_2.x(2131361984, view) != null) {
                    missingId = 2131362028;
                    MaterialButton button = (MaterialButton) A9.q_2.x(2131362028, view);
                    if (button != null) {
                        missingId = 2131362087;
                        if ((ConstraintLayout) A9.q_2.x(2131362087, view) != null) {
                            missingId = 2131362327;
                            ShapeableImageView startImage = (ShapeableImageView) A9.q_2.x(2131362327, view);
                            if (startImage != null) {
                                missingId = 2131362336;
                                ShapeableImageView centerImage = (ShapeableImageView) A9.q_2.x(2131362336, view);
                                if (centerImage != null) {
                                    missingId = 2131362337;
                                    ShapeableImageView endImage = (ShapeableImageView) A9.q_2.x(2131362337, view);
                                    if (endImage != null) {
                                        missingId = 2131362690;
                                        RecyclerView stickerList = (RecyclerView) A9.q_2.x(2131362690, view);
                                        if (stickerList != null) {
                                            missingId = 2131363005;
                                            MaterialTextView titleText = (MaterialTextView) A9.q_2.x(2131363005, view);
                                            if (titleText != null) {
                                                // The inflated root is cast to ConstraintLayout, so
                                                // the layout's root must be one.
                                                return new StickerGridBinding((ConstraintLayout) view, button, startImage,
                                                        centerImage, endImage, stickerList, titleText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is missing, so the layout must keep every ID
                // above.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
