package de.ixvorix.bonus.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import java.util.Objects

/**
 * Base activity that runs member injection on first context and keeps per-activity extras in a
 * holder reached through the component manager.
 */
abstract class Hilt_ContentActivity : ComponentActivity, C8.b_2<Any> {
    private var injected = false
    private val componentManagerLock = Any()

    constructor() {
        initHiltInternal()
    }

    constructor(contentLayoutId: Int) : super(contentLayoutId) {
        initHiltInternal()
    }

    private fun initHiltInternal() {
        // Injection runs as soon as a context is available, before any onCreate body code.
        addOnContextAvailableListener { inject() }
    }

    @Volatile
    private var componentManager: A8.b_2? = null

    open fun componentManager(): C8.b_2<Any> {
        return getOrCreateComponentManager()
    }

    open fun createComponentManager(): A8.b_2 {
        return A8.b_2(this)
    }

    final override fun generatedComponent(): Any {
        return getOrCreateComponentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val defaultFactory = super.defaultViewModelProviderFactory
            val hiltInternalFactoryFactory =
                (O5.u6_2.a(this, z8.a_2::class.java) as z8.a_2).getHiltInternalFactoryFactory()
            return z8.f_2(
                hiltInternalFactoryFactory.a,
                Objects.requireNonNull(defaultFactory),
                hiltInternalFactoryFactory.b,
            )
        }

    private var savedStateHandleHolder: A8.j_2? = null

    private fun initSavedStateHandleHolder() {
        val retainedComponentManager = getOrCreateComponentManager().h0
        val holder = (A8.g_2.a(retainedComponentManager.X, retainedComponentManager.Y)
            .a(A8.e_2::class) as A8.e_2).b
        savedStateHandleHolder = holder
        // Extras are stored only while the holder has none; a holder that already has extras keeps
        // them.
        if (holder.a == null) {
            val creationExtras = this.defaultViewModelCreationExtras
            if (!holder.b) {
                throw IllegalStateException("setExtras should only be called for an Activity that extends ComponentActivity")
            }
            holder.a = creationExtras
        }
    }

    open fun inject() {
        // The flag makes repeated calls no-ops, so members are injected at most once per instance.
        if (!injected) {
            injected = true
            (generatedComponent() as ContentActivity_GeneratedInjector)
                    .injectContentActivity(this as ContentActivity)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the creation extras can be read here.
        initSavedStateHandleHolder()
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (savedStateHandleHolder != null) {
            // Drops the stored extras so the holder no longer refers to this destroyed activity's
            // extras.
            savedStateHandleHolder!!.a = null
        }
    }

    fun getOrCreateComponentManager(): A8.b_2 {
        // Double-checked locking. The volatile field makes the unlocked read safe, and the check
        // inside the lock keeps createComponentManager to one call.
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
