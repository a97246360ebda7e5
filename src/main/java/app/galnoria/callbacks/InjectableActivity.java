/*
 * Activity base that injects its members once, as a MainActivity, through the object returned by
 * b(). The constructor registers a MainActivityContextListener that calls injectMembers.
 */
package app.galnoria.callbacks;

import com.ralbero.galnoria.activities.MainActivity;

import app.base.AppPreferences;

public abstract class InjectableActivity extends AppPreferences {
    public boolean injected;

    public InjectableActivity() {
        this.injected = false;
        this.addOnContextAvailableListener(new MainActivityContextListener(this));
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ((MainActivityInjector) this.b()).inject((MainActivity) this);
        }

    }
}
