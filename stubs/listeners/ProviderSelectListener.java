/* Stand-in for the dhaval2404 ImagePicker's source listener (the app calls it under this package): the chosen source starts the picker. */
package listeners;

import android.content.Intent;
import builder.ImagePickerBuilder;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import constant.PickerSource;

public class ProviderSelectListener {
    private final ImagePickerBuilder builder;

    public ProviderSelectListener(ImagePickerBuilder builder) {
        this.builder = builder;
    }

    public void onSelected(PickerSource source) {
        builder.source = source;
        Intent intent = new Intent(builder.activity, ImagePickerActivity.class).putExtras(builder.toBundle());
        builder.activity.startActivityForResult(intent, ImagePickerActivity.REQUEST_CODE);
    }
}
