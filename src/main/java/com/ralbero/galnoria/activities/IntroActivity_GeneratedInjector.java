package com.ralbero.galnoria.activities;

/**
 * Single method that fills the injected fields of an IntroActivity.
 */
public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}
