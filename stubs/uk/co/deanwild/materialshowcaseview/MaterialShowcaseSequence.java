/*
 * Stand-in for MaterialShowcaseView's sequence: each step is a plain dialog with its text and dismiss
 * button, shown in order; the steps already dismissed are remembered under the sequence id, so each
 * step shows once.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {
    private final Activity activity;
    private final String key;
    private final SharedPreferences prefs;
    private final List<String[]> steps = new ArrayList<>();
    private long delay;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.key = "status_" + sequenceId;
        this.prefs = activity.getSharedPreferences("material_showcaseview_prefs", Activity.MODE_PRIVATE);
    }

    public void setConfig(ShowcaseConfig config) {
        delay = config.delay;
    }

    /**
     * The target view is ignored, unlike the library, which highlights it.
     */
    public MaterialShowcaseSequence addSequenceItem(View target, String content, String dismissText) {
        steps.add(new String[]{content, dismissText});
        return this;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).postDelayed(this::showNext, delay);
    }

    private void showNext() {
        int done = prefs.getInt(key, 0);
        // Stops once every step was dismissed earlier, or when the activity is finishing.
        if (done >= steps.size() || activity.isFinishing()) return;
        String[] step = steps.get(done);
        new AlertDialog.Builder(activity)
                .setMessage(step[0])
                .setCancelable(false)
                .setPositiveButton(step[1], (dialog, which) -> {
                    prefs.edit().putInt(key, done + 1).apply();
                    showNext();
                })
                .show();
    }
}
