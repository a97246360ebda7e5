/*
 * Lets a component inject dependencies into a given BaseFragment instance.
 */
package com.ralbero.galnoria.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
