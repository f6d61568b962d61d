/*
 * Prefetches the question an emitted survey intro points to; null intros and intros without a next
 * id are ignored.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.coroutines.flow.FlowCollector

internal class SurveyIntroCollector(private val model: SurveyViewModel) : FlowCollector<SurveyIntro?> {
    
    override suspend fun emit(intro: SurveyIntro?) {
        if (intro?.nextQuestionId != null) {
            model.prefetchQuestion(intro.nextQuestionId)
        }
    }
}
