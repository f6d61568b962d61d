/*
 * Loads one post for a detail screen and exposes it and an error state as read-only state flows.
 * initialize starts the load. On success the post is published, marked read in both the repository
 * override and the held copy, and the indicators repository is reset and fetched. setLiked passes
 * the current post to PostLikeUseCase, whose callbacks patch the held post or show a toast.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.R
import de.ixvorix.bonus.repositories.IndicatorsRepository
import de.ixvorix.bonus.repositories.PostsRepository
import de.ixvorix.bonus.ui.bonus.ErrorState
import de.ixvorix.bonus.ui.onboarding.resetPassword.showCustomNativeToast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PostDetailViewModel(
    private val context: Context,
    private val postsRepository: PostsRepository,
    private val postLikeUseCase: PostLikeUseCase,
    private val indicatorsRepository: IndicatorsRepository
) : ViewModel() {
    /**
     * Stays null until a load fails. A failure fills it with the general error title and message
     * from string resources.
     */
    private val _errorState = MutableStateFlow<ErrorState?>(null)
    val errorState = _errorState.asStateFlow()

    private val _post = MutableStateFlow<Post?>(null)
    val post = _post.asStateFlow()

    private fun showGeneralErrorToast() {
        showCustomNativeToast(
            context = context,
            title = context.getString(R.string.validation_error_general_title),
            subtitle = context.getString(R.string.validation_error_general_text),
            success = false,
        )
    }

    fun initialize(postID: Int) {
        getPost(postID)
    }

    /**
     * Reads the post state when the coroutine runs. If no post has loaded yet, the id is null and
     * the use case returns without any update or error.
     */
    fun setLiked(toggledLiked: Boolean) {
        viewModelScope.launch {
            postLikeUseCase.execute(
                postId = post.value?.id,
                previousLiked = post.value?.liked ?: false,
                previousCount = post.value?.likesCount ?: 0,
                liked = toggledLiked,
                onUpdate = { liked, count ->
                    _post.update { currentPost ->
                        currentPost?.copy(liked = liked, likesCount = count)
                    }
                },
                onError = { showGeneralErrorToast() }
            )
        }
    }

    private fun getPost(postID: Int) {
        viewModelScope.launch {
            postsRepository.getPost(postID)
                .onSuccess { newPost ->
                    _post.value = newPost

                    // The read flag goes into the repository override and is mirrored into the
                    // held copy, so both show the post as read.
                    postsRepository.updateOverride(postID) { it.copy(read = true) }
                    _post.update { it?.copy(read = true) }

                    indicatorsRepository.resetAndFetch()
                }
                .onFailure {
                    // A failed load only sets the error state. The post flow keeps its previous
                    // value, which is null on a first load.
                    _errorState.value =
                        ErrorState(
                            title = context.getString(R.string.validation_error_general_title),
                            message = context.getString(R.string.validation_error_general_text),
                        )
                }
        }
    }
}
