/*
 * Runs member injection for one host activity when a() is called, and mode picks the path: 0
 * treats the host as a HiltIntroActivity, 1 as a HiltStartActivity, and any other value as an
 * InjectingActivity. HiltIntroActivity registers an instance with mode 0 from its constructor
 * through addOnContextAvailableListener. The componentActivity argument is not read; the stored
 * host is used instead.
 */
package app.galnoria.callbacks;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.ralbero.galnoria.activities.IntroActivity;
import com.ralbero.galnoria.activities.StartActivity;

import app.base.InjectingActivity;

public final class ActivityContextInjector implements d.b {
    public final AppCompatActivity host;
    /**
     * Picks the cast in a(). The host must really be of the matching type, or the cast throws
     * ClassCastException.
     */
    public final int mode;
    public ActivityContextInjector(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;

    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        switch (mode) {
            case (0): {
                HiltIntroActivity intro = (HiltIntroActivity) host;
                // The flag is set before injecting, so repeated calls inject at most once per
                // activity.
                if (!intro.injected) {
                    intro.injected = true;
                    ((IntroActivityInjector) intro.b()).inject((IntroActivity) intro);
                }
                return;
            }

            case (1): {
                HiltStartActivity start = (HiltStartActivity) host;
                if (!start.injected) {
                    start.injected = true;
                    ((StartActivityInjector) start.b()).inject((StartActivity) start);
                }
                return;
            }
            default: {
                ((InjectingActivity) host).injectMembers();
                return;
            }
        }

    }
}
