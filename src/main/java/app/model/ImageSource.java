/*
 * Image entry whose URL, preview, label, enabled flag and duration are expressions, plus a plain
 * action.
 */
package app.model;

import android.net.Uri;

import app.expression.Expression;

public interface ImageSource {

  Expression<Uri> getUrl();

  Expression<Uri> getPreviewUrl();

  Expression<String> getLabel();

  Action getAction();

  Expression<Boolean> isEnabled();

  Expression<Long> getDuration();

}
