/*
 * Owner for a separate ViewModelStore that borrows the activity's default factory and creation
 * extras. View models obtained through it are built like the activity's but live and are cleared
 * with the supplied store.
 */
package de.ixvorix.bonus.ui.assistant

import androidx.activity.ComponentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AssistantSheetViewOwner(
    override val viewModelStore : ViewModelStore,
    private val activity          : ComponentActivity
) : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = activity.defaultViewModelProviderFactory
    override val defaultViewModelCreationExtras: CreationExtras
        get() = activity.defaultViewModelCreationExtras
}
