/*
 * Dialog with a title-less custom layout holding a title, a message, a close icon, a replaceable
 * content view and a button bar that is added on first use. A static shown flag, shared by every
 * instance, lets only one such dialog be visible at a time. Dismissing or detaching the window
 * clears that flag, and a second show is logged to Crashlytics instead of displayed. Callers fill
 * it in through the put methods and then call show.
 */
package com.ralbero.galnoria;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

public class FrameView extends Dialog {

    /**
     * Static, so it spans all instances and outlives any one dialog.
     */
    private static boolean shown;
    private final Context context;
    private final LinearLayout base;
    private final TextView msg, title;
    private View buttons;

    public FrameView(Context context) {
        super(context);
        this.context = context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        base = (LinearLayout) View.inflate(context, R.layout.picture, null);
        setContentView(base);

        base.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        msg = base.findViewById(R.id.tv_msg);
        title = base.findViewById(R.id.tv_title);
    }

    @Override
    public void dismiss() {
        shown = false;
        super.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        // The window can go away with its activity without dismiss being called.
        shown = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void show() {

        if (!shown) {
            // Showing on a finishing activity is skipped, and a context that is not an Activity is
            // always let through.
            if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                shown = true;
                super.show();
            }

        } else {
            Crashlytics.log(title.getText().toString());
            Crashlytics.logException(new IllegalStateException("There was already a view box showing when wanting to show"));
        }
    }

    public void putMessage(int m) {
        msg.setText(m);
    }

    public void putTitle(int t) {
        title.setText(t);
    }

    public <T extends View> T putVista(int idVista) {

        // replaces the content view that sits at index 1 of the base layout
        base.removeViewAt(1);

        View v = LayoutInflater.from(getContext()).inflate(idVista, base, false);
        base.addView(v, 1);

        return (T) v;
    }

    public void putButtons(int idButton, int strButton, View.OnClickListener listener) {

        // The bar is inflated and appended once and reused by later calls, each of which reveals
        // and wires one button found by its id.
        if (buttons == null) {
            buttons = View.inflate(base.getContext(), R.layout.layout_buttons, null);

            base.addView(buttons);
        }

        Button button = buttons.findViewById(idButton);
        button.setVisibility(View.VISIBLE);
        button.setText(strButton);
        button.setOnClickListener(listener);

    }
}
