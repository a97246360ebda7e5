/*
 * Injects dependencies into a StartActivity. ActivityContextInjector calls it in mode 1.
 */
package app.galnoria.callbacks;

import com.ralbero.galnoria.activities.StartActivity;

public interface StartActivityInjector {
    void inject(StartActivity activity);
}
