/*
 * Sends the hard-coded platform and version to the compatibility endpoint and converts the backend
 * Resource into a Result, where errors, validation errors and empty successes all become failures.
 */
package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.models.posts.AppCompatibilityRequest
import de.ixvorix.bonus.models.response.AppCompatibilityResponse
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.Resource

class AppCompatibilityRepository(private val backend: HttpV2Service) {
    suspend fun postAppCompatibility(): Result<AppCompatibilityResponse> {
        // Both error kinds give the same failure message, and only a success with null data gets
        // its own message.
        return when (val response = backend.post<AppCompatibilityRequest, AppCompatibilityResponse>("/api/app/compatibility", AppCompatibilityRequest("android", "4.3.4"))) {
            is Resource.Error, is Resource.ValidationError -> Result.failure(Exception("App Compatibility: Failed"))
            is Resource.Success -> response.data?.let { Result.success(it) } ?: Result.failure(Exception("App Compatibility: No Data"))
        }
    }
}
