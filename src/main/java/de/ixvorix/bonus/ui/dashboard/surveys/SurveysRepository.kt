package de.ixvorix.bonus.ui.dashboard.surveys

import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.ApiResponse

/**
 * The surveys open to the current employee.
 */
class SurveysRepository(private val backend: HttpV2Service) {
    suspend fun getOverviewSurveys(): Result<List<SurveyPreview>> =
        when (val response = backend.get<List<SurveyPreview>>("/api/v6/employees/currentUser/surveys")) {
            is ApiResponse.Success -> Result.success(response.body)
            is ApiResponse.Error -> Result.failure(Exception(response.message))
        }
}
