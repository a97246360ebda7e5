package app.galnoria.callbacks;

import com.google.android.material.slider.BaseSlider;
import com.ralbero.galnoria.activities.TextStickerActivity;

public final class TextStickerSizeListener implements com.google.android.material.slider.a_2 {
    public final TextStickerActivity activity;

    public TextStickerSizeListener(TextStickerActivity textStickerActivity) {
        this.activity = textStickerActivity;
    }

    @Override
    public final void a(BaseSlider slider, float value) {
        int i = TextStickerActivity.defaultIndex;
        // setTextSize(float) treats the slider value as scaled pixels.
        activity.getBinding().previewText.setTextSize(value);
    }
}
