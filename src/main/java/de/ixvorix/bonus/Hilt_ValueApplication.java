/*
 * Base Application that builds the singleton Dagger component through a component manager and
 * injects the application's fields once, before the rest of onCreate runs.
 */
package de.ixvorix.bonus;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ValueApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier builds SingletonC with an ApplicationContextModule bound to this application;
     * the ApplicationComponentManager calls it when the component is first requested.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerValueApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_ValueApplication.this)).build();
        }
    });
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManagerHolder().generatedComponent();
    }

    public final ApplicationComponentManager componentManagerHolder() {
        return this.componentManager;
    }

    @Override
    public GeneratedComponentManager<Object> componentManager() {
        return componentManagerHolder();
    }

    public void hiltInternalInject() {
        // The flag makes injection run only once, even if hiltInternalInject is called again.
        if (!this.injected) {
            this.injected = true;
            ((ValueApplication_GeneratedInjector) generatedComponent()).injectValueApplication((ValueApplication) this);
        }
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so the fields are already set for any subclass
        // code that runs after its own super.onCreate call.
        hiltInternalInject();
        super.onCreate();
    }
}
