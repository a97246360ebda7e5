/*
 * Lets a component inject dependencies into a given IntroActivity instance.
 */
package com.ralbero.galnoria.activities;

import com.ralbero.galnoria.intro.IntroActivity;

public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}
