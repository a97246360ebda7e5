/*
 * Sets the sticker text field's size to each new slider value, whether or not the user made the
 * change. The one-argument setTextSize treats the value as scaled pixels.
 */
package app.galnoria.callbacks;

import com.google.android.material.slider.RangeSlider;
import com.ralbero.galnoria.activities.TextStickerActivity;

public final class TextStickerSizeListener implements RangeSlider.OnChangeListener {
    public final TextStickerActivity activity;

    public TextStickerSizeListener(TextStickerActivity textStickerActivity) {
        this.activity = textStickerActivity;
    }

    @Override
    public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
        activity.getBinding().getStickerEditText().setTextSize(value);
    }
}
