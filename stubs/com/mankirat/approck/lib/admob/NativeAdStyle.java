/* Stand-in for the AppRock helper library's native-ad colours: the library's defaults, one theme colour, and its outlined rounded background. */
package com.mankirat.approck.lib.admob;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

public class NativeAdStyle {
    private int backgroundTint = Color.BLUE;

    public int headlineTextColor = Color.BLUE;
    public int advertiserTextColor = Color.GRAY;
    public int starTint = Color.BLUE;
    public int adTextColor = Color.WHITE;
    public int adBackColor = Color.BLUE;
    public int bodyTextColor = Color.GRAY;
    public int priceTextColor = Color.BLUE;
    public int storeTextColor = Color.BLUE;
    public int actionTextColor = Color.WHITE;
    public int actionBackColor = Color.BLUE;

    /** A 10dp-rounded shape with a 1dp outline in the theme colour. */
    public Drawable getBackground(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
        drawable.setCornerRadius(10 * dp);
        drawable.setStroke(Math.round(dp), backgroundTint);
        return drawable;
    }

    public void setColorTheme(int color) {
        backgroundTint = color;
        headlineTextColor = color;
        starTint = color;
        adBackColor = color;
        priceTextColor = color;
        storeTextColor = color;
        actionBackColor = color;
    }
}
