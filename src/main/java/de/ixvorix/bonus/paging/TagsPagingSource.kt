/*
 * Feeds the tag list to the Paging library as a single page: each load fetches every tag from the
 * repository and returns them with no previous or next key, so paging stops after the first page.
 */
package de.ixvorix.bonus.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import de.ixvorix.bonus.repositories.TagRepository
import de.ixvorix.bonus.models.Tag

class TagsPagingSource(
	private val tagRepo: TagRepository
) : PagingSource<Int, Tag>() {
	
	override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Tag> = try {
		
		val pageNumber = params.key ?: 0
		
		val list = tagRepo.getTags()
		
		LoadResult.Page(
			data = list,
			prevKey = null,
			nextKey = null
		)
	} catch (e: Exception) {
		LoadResult.Error(e)
	}
	
	override fun getRefreshKey(state: PagingState<Int, Tag>): Int? {
		return state.anchorPosition?.let { anchorPosition ->
			val anchorPage = state.closestPageToPosition(anchorPosition)
			// Every page has both keys null, so this yields null and a refresh restarts from the
			// initial load.
			anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
		}
	}
	
}
