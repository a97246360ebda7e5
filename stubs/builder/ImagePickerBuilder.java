/* Stand-in for the dhaval2404 ImagePicker's request builder (the app calls it under this package): its options travel to ImagePickerActivity. */
package builder;

import android.app.Activity;
import android.os.Bundle;
import constant.PickerSource;

public class ImagePickerBuilder {
    public final Activity activity;
    public PickerSource source = PickerSource.BOTH;
    public boolean crop;
    private int maxSize;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("extra.image_provider", source.name());
        bundle.putInt("extra.max_size", maxSize);
        bundle.putBoolean("extra.crop", crop);
        return bundle;
    }
}
