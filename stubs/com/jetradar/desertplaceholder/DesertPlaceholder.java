/*
 * Stand-in for DesertPlaceholder: an empty-state view with a message (android:text) and one button
 * (its label from android:hint), built on platform views.
 */
package com.jetradar.desertplaceholder;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DesertPlaceholder extends LinearLayout {
    private final Button button;

    public DesertPlaceholder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        TextView message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setText(a.getText(0));
        button = new Button(context);
        button.setText(a.getText(1));
        a.recycle();
        addView(message);
        addView(button);
    }

    public void setOnButtonClickListener(OnClickListener listener) {
        button.setOnClickListener(listener);
    }
}
