/*
 * Lets a component inject dependencies into a given SettingsActivity instance.
 */
package com.ralbero.galnoria.activities;

import com.ralbero.galnoria.SettingsActivity;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
