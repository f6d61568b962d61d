/*
 * Holds the state of a profile image editing screen as read-only StateFlows and runs repository
 * work in viewModelScope. The UI picks a selection through setSelection, delete swaps it for a
 * placeholder image, and confirm uploads whatever the current selection holds. While confirm or
 * delete runs, isConfirming or isDeleting is raised, and error is set when the call throws.
 * fetchAvatarSections fills the avatar catalogue from fixed drawable resources, and the thumbnail
 * and original URLs are passed through from the repository.
 */
package de.ixvorix.bonus.vms

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.ProfileAvatar
import de.ixvorix.bonus.models.ProfileAvatarSection
import de.ixvorix.bonus.models.ProfileImageSelection
import de.ixvorix.bonus.repositories.ProfilePhotoRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfileImageEditViewModel(
  private val profilePhotoRepository: ProfilePhotoRepository,
) : ViewModel() {

  private val _sections = MutableStateFlow<List<ProfileAvatarSection>>(emptyList())
  val sections = _sections.asStateFlow()

  private val _selection = MutableStateFlow<ProfileImageSelection>(ProfileImageSelection.Unchanged)
  val selection = _selection.asStateFlow()

  private val _isConfirming = MutableStateFlow(false)
  val isConfirming = _isConfirming.asStateFlow()

  private val _isDeleting = MutableStateFlow(false)
  val isDeleting = _isDeleting.asStateFlow()

  private val _error = MutableStateFlow(false)
  val error = _error.asStateFlow()

  val thumbnailUrl = profilePhotoRepository.thumbnailUrl

  val originalUrl = profilePhotoRepository.originalUrl

  /**
   * The selection is read when the coroutine starts. For an Avatar selection the caller must pass
   * the rendered bitmap, because only that bitmap is uploaded. A null bitmap there sets error, and
   * onSuccess is not called.
   */
  fun confirm(bitmap: Bitmap? = null, onSuccess: () -> Unit) {
    viewModelScope.launch {
      _isConfirming.value = true
      // Clearing error first hides the previous failure while a retry runs.
      _error.value = false
      try {
        when (val selection = _selection.value) {
          is ProfileImageSelection.CustomImage -> {
            profilePhotoRepository.upload(selection.bitmap)
          }

          is ProfileImageSelection.Avatar -> {
            val avatarBitmap = bitmap ?: throw IllegalArgumentException("Avatar bitmap is null")
            profilePhotoRepository.upload(avatarBitmap)
          }

          // Unchanged skips the repository but still reaches onSuccess below.
          ProfileImageSelection.Unchanged -> {
            // Do nothing
          }

        }
        onSuccess()
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        _error.value = true
      } finally {
        // Runs on success, failure and cancellation alike, so the flag cannot stay stuck at true.
        _isConfirming.value = false
      }
    }
  }

  /**
   * Nothing is removed in the repository here. The selection becomes a CustomImage holding the
   * fetched placeholder, so the change is uploaded only when confirm runs afterwards.
   */
  fun delete() {
    viewModelScope.launch {
      _isDeleting.value = true
      try {
        val bitmap = profilePhotoRepository.fetchPlaceholder()
        _selection.value = ProfileImageSelection.CustomImage(bitmap)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        _error.value = true
      } finally {
        _isDeleting.value = false
      }
    }
  }

  /**
   * The sections are built in memory, not loaded. Each call replaces the list with three sections
   * of six avatars each.
   */
  fun fetchAvatarSections() {
    viewModelScope.launch {
      _sections.value = listOf(
        ProfileAvatarSection(
          id = "1",
          title = "Retro",
          avatars = listOf(
            ProfileAvatar(id = "retro_1", drawableRes = R.drawable.avatar_retro_1),
            ProfileAvatar(id = "retro_2", drawableRes = R.drawable.avatar_retro_2),
            ProfileAvatar(id = "retro_3", drawableRes = R.drawable.avatar_retro_3),
            ProfileAvatar(id = "retro_4", drawableRes = R.drawable.avatar_retro_4),
            ProfileAvatar(id = "retro_5", drawableRes = R.drawable.avatar_retro_5),
            ProfileAvatar(id = "retro_6", drawableRes = R.drawable.avatar_retro_6)
          ),
        ),
        ProfileAvatarSection(
          id = "2",
          title = "Funky",
          avatars = listOf(
            ProfileAvatar(id = "funky_1", drawableRes = R.drawable.avatar_funky_1),
            ProfileAvatar(id = "funky_2", drawableRes = R.drawable.avatar_funky_2),
            ProfileAvatar(id = "funky_3", drawableRes = R.drawable.avatar_funky_3),
            ProfileAvatar(id = "funky_4", drawableRes = R.drawable.avatar_funky_4),
            ProfileAvatar(id = "funky_5", drawableRes = R.drawable.avatar_funky_5),
            ProfileAvatar(id = "funky_6", drawableRes = R.drawable.avatar_funky_6)
          ),
        ),
        ProfileAvatarSection(
          id = "3",
          title = "Aquarell",
          avatars = listOf(
            ProfileAvatar(id = "aquarell_1", drawableRes = R.drawable.avatar_aquarell_1),
            ProfileAvatar(id = "aquarell_2", drawableRes = R.drawable.avatar_aquarell_2),
            ProfileAvatar(id = "aquarell_3", drawableRes = R.drawable.avatar_aquarell_3),
            ProfileAvatar(id = "aquarell_4", drawableRes = R.drawable.avatar_aquarell_4),
            ProfileAvatar(id = "aquarell_5", drawableRes = R.drawable.avatar_aquarell_5),
            ProfileAvatar(id = "aquarell_6", drawableRes = R.drawable.avatar_aquarell_6)
          ),
        )
      )
    }
  }

  /**
   * Reads the current value of the public flow. The dirty rule itself lives in
   * ProfileImageSelection.
   */
  fun isDirty() = selection.value.isDirty

  fun setSelection(selection: ProfileImageSelection) {
    // StateFlow drops a value equal to the current one, so setting the same selection again emits
    // nothing.
    _selection.value = selection
  }

}
