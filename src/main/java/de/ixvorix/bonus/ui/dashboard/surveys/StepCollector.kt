/*
 * Hands every step emitted by the collected flow to the view model's onStep, unchanged.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.coroutines.flow.FlowCollector

internal class StepCollector(private val model: SurveyViewModel) : FlowCollector<SurveyViewModel.Step> {
    
    override suspend fun emit(step: SurveyViewModel.Step) {
        model.onStep(step)
    }
}
