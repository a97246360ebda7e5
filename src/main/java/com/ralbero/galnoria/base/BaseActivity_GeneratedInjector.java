/*
 * Lets a component inject dependencies into a given BaseActivity instance.
 */
package com.ralbero.galnoria.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
