/*
 * Lets a component inject dependencies into a given StartActivity instance.
 */
package com.ralbero.galnoria.activities;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
