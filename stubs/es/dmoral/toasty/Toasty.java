/* Stand-in for Toasty: each kind of toast is a plain platform Toast. */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    private static Toast make(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast error(Context context, CharSequence text) { return make(context, text, Toast.LENGTH_SHORT); }
    public static Toast error(Context context, int res) { return error(context, context.getString(res)); }
    public static Toast error(Context context, int res, int duration) { return make(context, context.getString(res), duration); }
    public static Toast success(Context context, CharSequence text) { return make(context, text, Toast.LENGTH_SHORT); }
    public static Toast success(Context context, int res) { return success(context, context.getString(res)); }
    public static Toast success(Context context, int res, int duration) { return make(context, context.getString(res), duration); }
    /**
     * withIcon is ignored here; real Toasty draws its kind's icon when it is true.
     */
    public static Toast success(Context context, int res, int duration, boolean withIcon) { return success(context, res, duration); }
    public static Toast warning(Context context, CharSequence text) { return make(context, text, Toast.LENGTH_SHORT); }
    public static Toast warning(Context context, int res) { return warning(context, context.getString(res)); }
    public static Toast warning(Context context, int res, int duration) { return make(context, context.getString(res), duration); }
    public static Toast info(Context context, CharSequence text, int duration) { return make(context, text, duration); }
}
