/*
 * Intro activity base whose member injection runs through an ActivityContextInjector in mode 0,
 * registered in the constructor. It builds its component manager lazily, and b() and onCreate both
 * reach it through getComponentManager. When the application implements a8.b, onCreate keeps the
 * manager's c() result as componentHolder and fills the holder's d with the default creation
 * extras if d is still null. onDestroy sets d back to null.
 */
package app.galnoria.callbacks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.github.paolorotolo.appintro.AppIntro;

public abstract class HiltIntroActivity extends AppIntro implements a8.b {
    public final Object componentLock;
    public C5.d_2 componentHolder;
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    /**
     * ActivityContextInjector reads and sets this flag so that injection runs only once per
     * instance.
     */
    public boolean injected;

    public HiltIntroActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityContextInjector(this, 0));

    }

    @Override
    public final Object b() {
        return (this.getComponentManager()).b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        X7.c_2 factories = ((X7.a_2) e8.w_2.E(X7.a_2.class, this)).a();
        factory.getClass();
        com.google.android.play.core.appupdate.d_2 viewModelKeys = factories.b;
        o3.j_2 componentBuilder = factories.a;
        return new X7.d_2(componentBuilder, factory, viewModelKeys);
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // The volatile field lets this unlocked check skip the lock once the manager is set. The
        // second check under componentLock stops two threads from each building a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.getApplication() instanceof a8.b) {
            C5.d_2 scope = this.getComponentManager().c();
            this.componentHolder = scope;
            if (scope.d == null) {
                scope.d = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        C5.d_2 holder = this.componentHolder;
        if (holder != null) {
            holder.d = null;
        }
    }
}
