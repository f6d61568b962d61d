package de.ixvorix.bonus.ui.dashboard.surveys

import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.toResult

/**
 * The surveys open to the current employee.
 */
class SurveysRepository(private val backend: HttpV2Service) {
    suspend fun getOverviewSurveys(): Result<List<SurveyPreview>> =
        backend.get<List<SurveyPreview>>("/api/v6/employees/currentUser/surveys").toResult()
}
