package app.galnoria.callbacks;

import android.widget.TextView;

import com.google.android.material.slider.BaseSlider;
import com.ralbero.galnoria.activities.TextStickerActivity;

public final class TextStickerAlphaListener implements com.google.android.material.slider.a_2 {
    public final TextStickerActivity activity;

    public TextStickerAlphaListener(TextStickerActivity textStickerActivity) {
        this.activity = textStickerActivity;
    }

    @Override
    public final void a(BaseSlider slider, float value) {
        // The slider value goes straight to setAlpha, so its range must stay within 0 to 1.
        int i = TextStickerActivity.defaultIndex;
        activity.getBinding().previewText.setAlpha(value);
        TextView textView = activity.getBinding().previewText;
        // The current text is set again without change after the alpha update.
        textView.setText(activity.getBinding().previewText.getText());
    }
}
