/*
 * Injects dependencies into a SettingsActivity once its context becomes available: the constructor
 * registers a listener whose callback runs inject, and inject passes this instance to the
 * component's injectSettingsActivity.
 */
package com.ralbero.galnoria.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralbero.galnoria.SettingsActivity;
import com.ralbero.galnoria.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SettingsActivity() {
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
    // Calls after the first do nothing; the casts throw ClassCastException unless this is a
    // SettingsActivity whose component implements SettingsActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsActivity(
          (SettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
