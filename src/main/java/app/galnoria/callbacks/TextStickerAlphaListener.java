/*
 * For every slider change, whether or not the user made it, applies the value as the sticker text
 * field's alpha and then sets the field's text back to its current content.
 */
package app.galnoria.callbacks;

import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;
import com.ralbero.galnoria.activities.TextStickerActivity;

public final class TextStickerAlphaListener implements RangeSlider.OnChangeListener {
    public final TextStickerActivity activity;

    public TextStickerAlphaListener(TextStickerActivity textStickerActivity) {
        this.activity = textStickerActivity;
    }

    @Override
    public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
        activity.getBinding().getStickerEditText().setAlpha(value);
        TextView textView = activity.getBinding().getStickerEditText();
        // Reassigning the current text runs the view's text-setting path again with unchanged
        // content.
        textView.setText(activity.getBinding().getStickerEditText().getText());
    }
}
