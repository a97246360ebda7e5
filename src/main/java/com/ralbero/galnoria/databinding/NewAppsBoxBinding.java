/*
 * Gives typed access to the new_apps_box layout, a FrameLayout holding a progress bar and a list.
 * inflate builds the tree detached, optionally attaches it to a parent, then calls bind. bind
 * finds the progress bar first and the list second, and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbero.galnoria.R;

public final class NewAppsBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Progress bar found under R.id.apps_cuadro_carga; set once and never null.
   */
  @NonNull
  public final ProgressBar appsCuadroCarga;

  /**
   * List found under R.id.apps_cuadro_lista; set once and never null.
   */
  @NonNull
  public final RecyclerView appsCuadroLista;

  private NewAppsBoxBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar appsCuadroCarga,
      @NonNull RecyclerView appsCuadroLista) {
    this.rootView = rootView;
    this.appsCuadroCarga = appsCuadroCarga;
    this.appsCuadroLista = appsCuadroLista;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAppsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAppsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the FrameLayout root rather than the parent; the
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.new_apps_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAppsBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.apps_cuadro_carga;
      ProgressBar appsCuadroCarga = ViewBindings.findChildViewById(rootView, id);
      if (appsCuadroCarga == null) {
        break missingId;
      }

      id = R.id.apps_cuadro_lista;
      RecyclerView appsCuadroLista = ViewBindings.findChildViewById(rootView, id);
      if (appsCuadroLista == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a FrameLayout.
      return new NewAppsBoxBinding((FrameLayout) rootView, appsCuadroCarga, appsCuadroLista);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
