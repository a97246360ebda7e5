/*
 * Lets a component inject dependencies into a given MainActivity instance.
 */
package com.ralbero.galnoria.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
