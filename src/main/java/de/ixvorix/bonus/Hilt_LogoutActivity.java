/*
 * Wires dependency injection into LogoutActivity, which must extend this class. Both constructors
 * register a listener that calls inject as soon as the activity's context becomes available.
 * inject takes the activity-level component from an ActivityComponentManager that is created
 * lazily on first use, and injects the LogoutActivity instance. The same manager backs
 * generatedComponent, and the default ViewModel factory is wrapped through
 * DefaultViewModelFactories.
 */
package de.ixvorix.bonus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_LogoutActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Makes inject run the injection once, even if it is called again later.
     */
    private boolean injected;

    public Hilt_LogoutActivity() {
        componentManagerLock = new Object();
        injected = false;
        _initHiltInternal();
    }

    public Hilt_LogoutActivity(int contentLayoutId) {
        super(contentLayoutId);
        componentManagerLock = new Object();
        injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager componentManager() {
        return componentManagerInternal();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting; the cast below throws unless this instance is a
            // LogoutActivity.
            injected = true;
            ((LogoutActivity_GeneratedInjector) generatedComponent()).injectLogoutActivity((LogoutActivity) this);
        }
    }

    public final ActivityComponentManager componentManagerInternal() {
        // Double-checked locking: the volatile field lets the unlocked read see only a fully built
        // manager, and the lock ensures that racing threads create just one.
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
