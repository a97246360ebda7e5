/*
 * Injects BaseFragment's fields in onAttach through a component manager built lazily on first use.
 * The fields are therefore set for a subclass's code after super.onAttach and for every later
 * callback.
 */
package com.ralbero.galnoria.base;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of BaseFragment, written by hand in the form Hilt generates it (see
 * Hilt_ApplicationGlobal): the fields are injected in onAttach, from the host activity's component.
 */
public abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Locks on the fragment itself, and the volatile field lets calls after the first skip the
      // lock.
      synchronized (this) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  protected void inject() {
    // onAttach runs again when the fragment is reattached; the flag keeps injection to once per
    // instance.
    if (!injected) {
      injected = true;
      ((BaseFragment_GeneratedInjector) generatedComponent()).injectBaseFragment(UnsafeCasts.<BaseFragment>unsafeCast(this));
    }
  }
}
