/*
 * Calls the owner's injectMembers whenever a() runs, ignoring the activity argument. The owner's
 * own flag limits injection to once.
 */
package app.galnoria.callbacks;

import androidx.activity.ComponentActivity;

public final class MainActivityContextListener implements d.b {
    public final InjectableActivity owner;

    public MainActivityContextListener(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void a(ComponentActivity context) {
        this.owner.injectMembers();
    }
}
