/*
 * Every call goes to the backend under one base path and turns its response into a Result through
 * toResult. The calls follow a survey's course: the list, an intro, each question, an answer to
 * it, and completion. The repository holds no state between calls, so it checks nothing about
 * their order.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.toResult

/**
 * The surveys open to the current employee: their intro, questions, answers and completion.
 */
class SurveysRepository(private val backend: HttpV2Service) {
    suspend fun getOverviewSurveys(): Result<List<SurveyPreview>> =
        backend.get<List<SurveyPreview>>(SURVEYS).toResult()

    suspend fun getSurveyIntro(id: Int): Result<SurveyIntro> = backend.get<SurveyIntro>("$SURVEYS/$id").toResult()

    suspend fun getQuestion(id: Int, questionId: Int): Result<SurveyQuestion> =
        backend.get<SurveyQuestion>("$SURVEYS/$id/questions/$questionId").toResult()

    suspend fun postAnswer(id: Int, questionId: Int, answer: SurveyAnswerRequest): Result<GenericSurveyResponse> =
        backend.post<SurveyAnswerRequest, GenericSurveyResponse>("$SURVEYS/$id/questions/$questionId/answer", answer).toResult()

    /**
     * Completion carries no data of its own, so an empty map is posted as the request body.
     */
    suspend fun completeSurvey(id: Int): Result<SurveyCompleteResponse> =
        backend.post<Map<String, String>, SurveyCompleteResponse>("$SURVEYS/$id/complete", emptyMap()).toResult()

    private companion object {
        const val SURVEYS = "/api/v6/employees/currentUser/surveys"
    }
}
