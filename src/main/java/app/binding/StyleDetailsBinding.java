/*
 * Inflates the style_details layout and looks up its toolbar, name field and buttons once, so the
 * activity reads them as fields instead of searching the tree. inflate is the only way to get an
 * instance, since the constructor is private. getRoot hands the LinearLayout root to
 * setContentView or to any other ViewBinding user.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralbero.galnoria.R;

/**
 * Binds R.layout.style_details, the screen of activities.StyleDetailsActivity (written by hand:
 * the tree holds no binding of it).
 */
public final class StyleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout styleNameLayout;

  @NonNull
  public final EditText styleEditText;

  @NonNull
  public final TextView renameText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Button removeButton;

  /**
   * Every lookup runs once, here, on the freshly inflated tree; the fields are final, so they keep
   * the views found at this moment.
   */
  private StyleDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    toolbar = rootView.findViewById(R.id.toolbar);
    styleNameLayout = rootView.findViewById(R.id.styleNameLayout);
    styleEditText = rootView.findViewById(R.id.styleEditText);
    renameText = rootView.findViewById(R.id.renameText);
    cancelButton = rootView.findViewById(R.id.cancelButton);
    okButton = rootView.findViewById(R.id.okButton);
    removeButton = rootView.findViewById(R.id.removeButton);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree comes back unattached, and the cast
    // needs the layout's root element to be a LinearLayout.
    return new StyleDetailsBinding((LinearLayout) inflater.inflate(R.layout.style_details, null, false));
  }
}
