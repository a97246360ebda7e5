/* Stand-in for the dhaval2404 ImagePicker's source chooser (the app calls it under this package): a plain dialog of the two sources. */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import constant.PickerSource;
import listeners.ProviderSelectListener;

public class ChooserDialog {
    public static void show(Activity activity, ProviderSelectListener listener) {
        new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{"Gallery", "Camera"}, (dialog, which) ->
                        listener.onSelected(which == 0 ? PickerSource.GALLERY : PickerSource.CAMERA))
                .show();
    }
}
