/*
 * Handles a tap in the plain popup list used from SDK 32 up: the row index becomes the service's
 * selectedEmojiPosition, the popup closes and settingsBtn shows pressed, with no lock check.
 */
package com.example.keyboard;

import android.view.View;
import android.widget.AdapterView;

public final class SimpleStyleItemClickListener implements AdapterView.OnItemClickListener {
    public final StylePickerClickListener owner;

    public SimpleStyleItemClickListener(StylePickerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.owner.selectedEmojiPosition = position;
        owner.owner.stylePopup.dismiss();
        owner.owner.settingsBtn.setImageResource(R.drawable.emoji_press);
    }
}
