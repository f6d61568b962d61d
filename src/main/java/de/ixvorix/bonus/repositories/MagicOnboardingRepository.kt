/*
 * Sends the scanned onboarding payload to the backend after recording whether the dev environment
 * was chosen. It then turns the backend's Resource reply into a Kotlin Result.
 */
package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.ui.onboarding.qrCode.Env
import de.ixvorix.bonus.util.Resource

class MagicOnboardingRepository(private val backend: HttpV2Service, private val dataStore:DataStoreService) {

    suspend fun fetch(eoData: String, host: String, env: Env) : Result<MagicOnboardingResponse> {

        // The dev flag is written before the request, so it stays stored even when the request
        // fails.
        dataStore.setIsDev(env == Env.DEV)

        val data = MagicOnboardingRequest(eoData)
        val result = backend.post<MagicOnboardingRequest, MagicOnboardingResponse>("/api/app/magic/onboarding", data)

        // Error and ValidationError give the same failure message. A Success with null data also
        // fails, so a successful Result always carries a response.
        return when(result){
            is Resource.Error -> failHalt("Magic Onboarding Fetch: Failed")
            is Resource.Success -> if(result.data != null) Result.success(result.data) else failHalt("Magic Onboarding Fetch: No Data")
            is Resource.ValidationError -> failHalt("Magic Onboarding Fetch: Failed")
        }
    }
}

private fun failHalt(message: String): Result<MagicOnboardingResponse> = Result.failure(Exception(message))
