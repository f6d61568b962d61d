/*
 * Hooks ContentActivity into a Hilt activity component and connects Hilt's view-model factory and
 * saved-state holder to the activity lifecycle. Both constructors register a context-available
 * listener that calls inject(). inject() takes the component from a lazily created
 * ActivityComponentManager and hands the activity to its injector. onCreate then fetches the
 * manager's SavedStateHandleHolder, and onDestroy clears it.
 */
package de.ixvorix.bonus.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

abstract class Hilt_ContentActivity : ComponentActivity, GeneratedComponentManagerHolder {
    /**
     * Set before injecting, so a second context-available callback does not inject the activity
     * again.
     */
    private var injected = false
    private val componentManagerLock = Any()

    constructor() {
        initHiltInternal()
    }

    constructor(contentLayoutId: Int) : super(contentLayoutId) {
        initHiltInternal()
    }

    private fun initHiltInternal() {
        // The listener fires when the activity gets its context, before onCreate, so injected
        // fields are ready by then.
        addOnContextAvailableListener { inject() }
    }

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    override fun componentManager(): GeneratedComponentManager<*> {
        return getOrCreateComponentManager()
    }

    open fun createComponentManager(): ActivityComponentManager {
        return ActivityComponentManager(this)
    }

    final override fun generatedComponent(): Any {
        return getOrCreateComponentManager().generatedComponent()
    }

    /**
     * Wraps the default factory so view models can be supplied by Hilt.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    private fun initSavedStateHandleHolder() {
        val holder = getOrCreateComponentManager().savedStateHandleHolder
        savedStateHandleHolder = holder
        // Creation extras are handed over only while the holder reports itself invalid.
        if (holder.isInvalid) {
            holder.setExtras(this.defaultViewModelCreationExtras)
        }
    }

    open fun inject() {
        // The cast to ContentActivity throws ClassCastException for any other subclass.
        if (!injected) {
            injected = true
            (generatedComponent() as ContentActivity_GeneratedInjector)
                    .injectContentActivity(this as ContentActivity)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSavedStateHandleHolder()
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder!!.clear()
        }
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock, and the inner
     * check stops two threads from creating two managers.
     */
    fun getOrCreateComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
        return componentManager!!
    }
}
