/*
 * Holds the state behind the posts list: a pager over PostsPagingSource whose pages are cached in
 * the view model scope, the list's scroll state, and a like action. The like action runs the like
 * use case in a coroutine and shows a general error toast if that use case reports failure.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import de.ixvorix.bonus.R
import de.ixvorix.bonus.repositories.PostsRepository
import de.ixvorix.bonus.ui.onboarding.resetPassword.showCustomNativeToast
import kotlinx.coroutines.launch

class PostsViewModel(
    private val context: Context,
    val postsRepository: PostsRepository,
    private val postLikeUseCase: PostLikeUseCase
) : ViewModel() {

    var listState = LazyListState()

    /**
     * Loads pages of 20 posts. cachedIn keeps the loaded pages in viewModelScope so new collectors
     * get them replayed.
     */
    val pagingFlow = Pager(PagingConfig(20)) {
        PostsPagingSource(postsRepository)
    }.flow.cachedIn(viewModelScope)

    private fun showGeneralErrorToast() {
        val title = context.getString(R.string.something_went_wrong)
        val text = context.getString(R.string.try_again_later)
        context.showCustomNativeToast(title, text, false)
    }

    /**
     * A null liked flag is sent as not liked and a null likes count as 0, together with the target
     * liked value.
     */
    fun setLiked(post: PostPreview, liked: Boolean) {
        viewModelScope.launch {
            postLikeUseCase.execute(
                post.id,
                post.liked ?: false,
                post.likesCount ?: 0,
                liked,
                onError = {
                    showGeneralErrorToast()
                })
        }
    }
}
