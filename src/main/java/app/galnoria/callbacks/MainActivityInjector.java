/*
 * Injects dependencies into a MainActivity. InjectableActivity obtains an implementation by
 * casting the result of b().
 */
package app.galnoria.callbacks;

import com.ralbero.galnoria.activities.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity activity);
}
