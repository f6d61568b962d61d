/*
 * Holds the dashboard's survey previews and the currently selected survey as read-only state flows
 * for the UI. Construction starts the first load, and fetchPreview can be called again to reload,
 * moving the loading and error flags as it goes.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DashboardSurveysViewModel(val surveysRepository: SurveysRepository) : ViewModel() {

    /**
     * Null means not loaded yet or a reload in progress, which is distinct from an empty list.
     */
    private val _surveys = MutableStateFlow<List<SurveyPreview>?>(null)
    val surveys: StateFlow<List<SurveyPreview>?> = _surveys.asStateFlow()

    private val _survey = MutableStateFlow<SurveyPreview?>(null)
    val survey: StateFlow<SurveyPreview?> = _survey.asStateFlow()

    private val _loadingPreview = MutableStateFlow(false)
    val loadingPreview = _loadingPreview.asStateFlow()

    private val _previewError = MutableStateFlow(false)
    val previewError = _previewError.asStateFlow()

    init {
        fetchPreview()
    }

    /**
     * The flags and list are reset before the coroutine launches, so observers see the loading
     * state at once.
     */
    fun fetchPreview() {
        _previewError.value = false
        _loadingPreview.value = true
        _surveys.value = null
        viewModelScope.launch {
            surveysRepository.getOverviewSurveys()
                .also {
                    // A successful result fills the list and ends loading; a failed result instead
                    // clears loading and raises the error flag, so only one branch runs per
                    // result.
                    if (it.isSuccess) {
                        _surveys.value = it.getOrNull()
                        _loadingPreview.value = false
                    }
                }
                .also {
                    if (it.exceptionOrNull() != null) {
                        _loadingPreview.value = false
                        _previewError.value = true
                    }
                }
        }
    }

    /**
     * The selection is stored independently of the list; passing null clears it.
     */
    fun setSurvey(preview: SurveyPreview?) {
        _survey.value = preview
    }
}
