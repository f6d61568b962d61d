/*
 * Holds the current user's profile photo URLs in two observable state flows and caches only the
 * thumbnail URL in the data store. initialize restores the cached thumbnail, fetch reloads both
 * URLs from the backend and rewrites the cache, and reset clears both URLs and the cache. upload
 * posts a bitmap and, on success, calls fetch so observers see the new URLs. Upload and
 * placeholder failures are thrown as exceptions, while fetch ignores errors.
 */
package de.ixvorix.bonus.repositories

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import de.ixvorix.bonus.models.Empty
import de.ixvorix.bonus.models.response.ProfilePhotoResponse
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.util.ApiResponse
import de.ixvorix.bonus.util.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProfilePhotoRepository(
    private val backend: HttpV2Service,
    private val dataStore: DataStoreService,
) {
    /**
     * Stays null until initialize or fetch sets it, and is exposed read-only through thumbnailUrl.
     */
    private val _thumbnailUrl = MutableStateFlow<String?>(null)
    val thumbnailUrl = _thumbnailUrl.asStateFlow()

    /**
     * Not cached, so after initialize alone it stays null until a successful fetch.
     */
    private val _originalUrl = MutableStateFlow<String?>(null)
    val originalUrl = _originalUrl.asStateFlow()

    suspend fun fetch() {
        when (val response = backend.get<ProfilePhotoResponse>("/api/v6/employees/currentUser/profile/photo")) {
            is ApiResponse.Success -> {
                val data: ProfilePhotoResponse = response.body
                _thumbnailUrl.value = data.thumbnailUrl
                _originalUrl.value = data.originalUrl
                dataStore.setProfilePhotoThumbnailUrl(data.thumbnailUrl)
            }

            // Errors leave the current urls unchanged
            is ApiResponse.Error -> {
            }
        }
    }

    suspend fun fetchPlaceholder(): Bitmap {
        val response = backend.getImageBytes("/api/v6/employees/currentUser/profile/photo/placeholder")

        when (response) {
            is ApiResponse.Success -> {
                val bytes = response.body

                // decodeByteArray returns null for bytes it cannot decode, and that null becomes
                // an exception here.
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    ?: throw Exception("Failed to decode placeholder image")
            }

            is ApiResponse.Error -> {
                throw Exception("Failed to fetch placeholder")
            }
        }
    }

    suspend fun initialize() {
        _thumbnailUrl.value = dataStore.getProfilePhotoThumbnailUrl()
    }

    suspend fun reset() {
        _thumbnailUrl.value = null
        _originalUrl.value = null
        dataStore.setProfilePhotoThumbnailUrl(null)
    }

    suspend fun upload(bitmap: Bitmap) {
        // The success result carries no body, so the following fetch supplies the new photo's
        // URLs.
        when (val result = backend.postMultiPartForm<Empty>("/api/v6/employees/currentUser/profile/photo", emptyMap(), bitmap, "photo")) {
            is Resource.Success -> {
                fetch()
            }

            is Resource.Error -> {
                throw Exception(result.message)
            }

            is Resource.ValidationError -> {
                // If validationError is null, the exception is thrown with a null message.
                throw Exception(result.validationError?.message)
            }
        }
    }
}
