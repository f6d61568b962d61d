/*
 * Feeds a header view with the current user's state and profile photo URLs by re-exposing the
 * repositories' flows. On creation it launches three separate coroutines for photo repository
 * setup, the current user fetch and the photo fetch, and none of them waits for another.
 */
package de.ixvorix.bonus.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.repositories.ProfilePhotoRepository
import kotlinx.coroutines.launch

class HeaderViewModel(
  private val currentUserRepo: CurrentUserRepository,
  private val profilePhotoRepository: ProfilePhotoRepository
  ): ViewModel() {
  val state = currentUserRepo.state
  val thumbnailUrl = profilePhotoRepository.thumbnailUrl
  val originalUrl = profilePhotoRepository.originalUrl

  init {
    viewModelScope.launch { profilePhotoRepository.initialize() }
    viewModelScope.launch { currentUserRepo.fetchCurrentUser() }
    viewModelScope.launch { profilePhotoRepository.fetch() }
  }

}
