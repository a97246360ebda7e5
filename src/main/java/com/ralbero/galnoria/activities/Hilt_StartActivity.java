/*
 * Injects dependencies into a StartActivity once its context is available: the constructor
 * registers a listener that calls inject, and inject hands this instance to the component's
 * injectStartActivity.
 */
package com.ralbero.galnoria.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralbero.galnoria.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StartActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StartActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so any second call does nothing, even one that follows a
    // first call that threw.
    if (!injected) {
      injected = true;
      ((StartActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStartActivity(
          (StartActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
