package de.ixvorix.bonus;

import A8.h_2;
import A8.i;

import B8.a_2;

import C8.b_2;

import android.app.Application;

public abstract class Hilt_ValueApplication extends Application implements b_2 {
    /**
     * The supplier builds the singleton component, with this application passed as its context
     * module.
     */
    private final h_2 componentManager = new h_2(new i() {
        @Override
        public Object get() {
            return DaggerValueApplication_HiltComponents_SingletonC.builder().applicationContextModule(new a_2(Hilt_ValueApplication.this)).build();
        }
    });
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManagerHolder().generatedComponent();
    }

    public final h_2 componentManagerHolder() {
        return this.componentManager;
    }

    public b_2 componentManager() {
        return componentManagerHolder();
    }

    public void hiltInternalInject() {
        // The flag makes injection run at most once, even if this method is called again.
        if (!this.injected) {
            this.injected = true;
            ((ValueApplication_GeneratedInjector) generatedComponent()).injectValueApplication((ValueApplication) this);
        }
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate(), so code that runs after this call sees the
        // injected fields.
        hiltInternalInject();
        super.onCreate();
    }
}
