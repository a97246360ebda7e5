/*
 * Injects dependencies into a SettingsActivity through a single inject call.
 */
package app.galnoria.callbacks;

import com.ralbero.galnoria.activities.SettingsActivity;

public interface SettingsActivityInjector {
    void inject(SettingsActivity activity);
}
