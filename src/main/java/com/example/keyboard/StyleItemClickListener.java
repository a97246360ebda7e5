/*
 * Handles a tap in the style dialog shown below SDK 32. The tapped position indexes the service's
 * styles list, the same order the dialog adapter was built from; an allowed style becomes
 * selectedEmojiPosition and settingsBtn shows pressed.
 */
package com.example.keyboard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.example.keyboard.utils.StyleModel;

public final class StyleItemClickListener implements AdapterView.OnItemClickListener {
    public final StylePickerClickListener owner;
    public final AlertDialog _dialog;

    public StyleItemClickListener(StylePickerClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this._dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StyleModel selected = owner.owner.styles.get(position);
        // "ispremium" defaults to true, so the lock check runs only when the flag is stored as
        // false. Even then only positions 0 to 4 and 20 upward are checked; position 7, for
        // example, is always selected.
        boolean isPremium = owner.owner.prefsStore.prefs.getBoolean("ispremium", true);
        if (!isPremium && (position < 5 || position >= 20)) {
            if (!selected.unlocked) {
                // A locked style opens UnlockStyleActivity with its names instead of selecting it.
                // NEW_TASK is needed because the service, not an Activity, starts it.
                Intent unlockIntent = new Intent(owner.owner, UnlockStyleActivity.class);
                unlockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                unlockIntent.putExtra("name", selected.name);
                unlockIntent.putExtra("short_name", selected.shortName);
                owner.owner.startActivity(unlockIntent);
                _dialog.dismiss();
                return;
            }
        }
        owner.owner.selectedEmojiPosition = position;
        _dialog.dismiss();
        owner.owner.settingsBtn.setImageResource(R.drawable.emoji_press);
    }
}
