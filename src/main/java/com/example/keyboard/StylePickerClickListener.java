/*
 * Opens a style picker when the style button is tapped. It first builds one label per style and
 * refreshes each style's unlocked flag from the saved "unlock_list" records, then sets the tab
 * icons with settingsBtn pressed. Below SDK 32 it shows an AlertDialog with a StyleGridAdapter
 * list handled by StyleItemClickListener, attached to the keyboard window. From SDK 32 up it shows
 * a PopupWindow with a plain text list handled by SimpleStyleItemClickListener. Both item
 * listeners reach the service through this object's owner field and write the chosen index to
 * selectedEmojiPosition.
 */
package com.example.keyboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.example.keyboard.utils.StyleModel;

import styledata.StyleUtils;
import styledata.UnlockRecord;

import java.util.ArrayList;

/**
 * An emoji style button is clicked to pick a style.
 */
public final class StylePickerClickListener implements View.OnClickListener {

    public final SM_SimpleIME owner;

    public StylePickerClickListener(SM_SimpleIME ime) {
        owner = ime;
    }

    @Override
    public void onClick(View v) {
        // One label per style in list order, so a row position equals an index into owner.styles.
        final CharSequence[] items = new CharSequence[owner.styles.size()];

        ArrayList<UnlockRecord> savedRequests = owner.prefsStore.loadList(UnlockRecord.class, "unlock_list");
        long now = System.currentTimeMillis();

        for (int i = 0; i < owner.styles.size(); i++) {
            StyleModel style = owner.styles.get(i);
            items[i] = StyleUtils.buildLabel(owner.prefsStore, style.name, style);

            // check unlock state from saved requests
            for (int j = 0; j < savedRequests.size(); j++) {
                UnlockRecord ur = savedRequests.get(j);
                if (ur.name.equalsIgnoreCase(style.name) && ur.shortName.equalsIgnoreCase(style.shortName)) {
                    style.unlocked = ur.expiresAt > now;
                }
            }
        }

        owner.fontBtn.setImageResource(R.drawable.font_unpress);
        owner.settingsBtn.setImageResource(R.drawable.emoji_press);
        owner.homeBtn.setImageResource(R.drawable.home_unpress);
        owner.emojiBtn.setImageResource(R.drawable.smiley_unpress);

        int SDK_INT = android.os.Build.VERSION.SDK_INT;
        if (SDK_INT < 32) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(owner.smService, R.style.AlertDialogCustom));

            View customLayout = LayoutInflater.from(owner.smService).inflate(R.layout.dialog_style_picker, null);
            // inflate custom layout view to alert dialog layout

            dialogBuilder.setView(customLayout);
            final AlertDialog alertDialog = dialogBuilder.create();


            owner.stylePopupLayout = customLayout.findViewById(R.id.popUpshow);

            ListView listView = customLayout.findViewById(R.id.listView);

            // Size scales with the screen using integer math, multiplying first. On a 720 by 1280
            // screen this is 798*720/1080 = 532 wide and 1502*1280/1920 = 1001 high.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(798 * owner.getResources().getDisplayMetrics().widthPixels / 1080, 1502 * owner.getResources().getDisplayMetrics().heightPixels / 1920);
            layoutParams.gravity = Gravity.CENTER;
            owner.stylePopupLayout.setLayoutParams(layoutParams);


            listView.setAdapter(new StyleGridAdapter(owner, owner.prefsStore, items, owner.styles));
            listView.setOnItemClickListener(new StyleItemClickListener(this, alertDialog));

            Window window = alertDialog.getWindow();
            WindowManager.LayoutParams winLayoutparams = window.getAttributes();
            // The dialog is given the keyboard view's window token, because the service has no
            // activity window to host it.
            winLayoutparams.token = owner.inputView.getWindowToken();

            winLayoutparams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            // From Android O the dialog uses the overlay window type, which needs the overlay
            // permission checked below.
            if (SDK_INT >= Build.VERSION_CODES.O)
                winLayoutparams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            else winLayoutparams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            window.setAttributes(winLayoutparams);

            // Keeps the soft input visible while the dialog is up; the alt-focusable flag changes
            // how this focusable dialog interacts with the input method.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // Without overlay permission the dialog is not shown on this tap. Instead the user is
            // sent to the overlay settings page for this package, and a later tap shows it once
            // permission is granted.
            if (!Settings.canDrawOverlays(owner.smService)) {
                Toast.makeText(owner, "Please enable screen overlay permission", Toast.LENGTH_SHORT).show();
                Intent overlaySetting = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + owner.getPackageName()));
                overlaySetting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.startActivity(overlaySetting);
            } else {
                alertDialog.show();
            }
        } else {
            View inflate = ((LayoutInflater) owner.getApplication().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_style_picker, null);
            // A focusable popup closes on outside touches and back.
            owner.stylePopup = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            LinearLayout popupLayout = inflate.findViewById(R.id.popUpshow);
            // Scaled the same way as the dialog branch; on a 720 by 1280 screen this is
            // 850*720/1080 = 566 wide and 1800*1280/1920 = 1200 high.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(850 * owner.getResources().getDisplayMetrics().widthPixels / 1080, 1800 * owner.getResources().getDisplayMetrics().heightPixels / 1920);
            layoutParams.gravity = Gravity.CENTER;
            popupLayout.setLayoutParams(layoutParams);
            ListView listView = inflate.findViewById(R.id.listView);
            // This branch lists only the text labels, without the StyleGridAdapter rows or any
            // lock check.
            listView.setAdapter(new ArrayAdapter(owner, android.R.layout.simple_list_item_1, items));
            listView.setOnItemClickListener(new SimpleStyleItemClickListener(this));
            // The popup is kept in owner.stylePopup so SimpleStyleItemClickListener can dismiss
            // it, and it is anchored below emojiBtn1.
            owner.stylePopup.showAsDropDown(owner.emojiBtn1);
        }
    }


}
