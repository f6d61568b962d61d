package de.ixvorix.bonus;

import android.content.Context;

import androidx.lifecycle.b1_2;

import d7.q4_2;

import g.o_2;
import g.p_2;
import g.q_2;

/**
 * Injection casts this to LogoutActivity, so the only valid subclass is LogoutActivity.
 */
abstract class Hilt_LogoutActivity extends q_2 implements bb.b_2 {
    private volatile za.b_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_LogoutActivity() {
        componentManagerLock = new Object();
        injected = false;
        _initHiltInternal();
    }

    /**
     * Unlike the no-argument constructor, this one also registers a saved-state provider under
     * "androidx:appcompat" and another context listener before the injection hook.
     */
    public Hilt_LogoutActivity(int contentLayoutId) {
        super(contentLayoutId);
        getSavedStateRegistry().c("androidx:appcompat", new o_2(this));
        addOnContextAvailableListener(new p_2(this));
        componentManagerLock = new Object();
        injected = false;
        _initHiltInternal();
    }

    /**
     * Injection is deferred until a context is available rather than run in the constructor.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public bb.b_2 componentManager() {
        return componentManagerInternal();
    }

    public za.b_2 createComponentManager() {
        return new za.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public b1_2 getDefaultViewModelProviderFactory() {
        b1_2 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ya.b_2 hiltInternalFactoryFactory = ((ya.a_2) q4_2.k(ya.a_2.class, this)).getHiltInternalFactoryFactory();
        return new ya.h_2(hiltInternalFactoryFactory.a, defaultViewModelProviderFactory, hiltInternalFactoryFactory.b);
    }

    /**
     * The flag limits injection to one run, even if the context callback fires again.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((LogoutActivity_GeneratedInjector) generatedComponent()).injectLogoutActivity((LogoutActivity) this);
        }
    }

    /**
     * Double-checked locking: the field is volatile, so a reader outside the lock sees a fully
     * built manager, and the lock ensures only one is created.
     */
    public final za.b_2 componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
