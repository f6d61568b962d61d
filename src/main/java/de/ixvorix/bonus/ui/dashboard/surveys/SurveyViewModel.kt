package de.ixvorix.bonus.ui.dashboard.surveys

import android.content.Context
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.bonus.ErrorState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * One survey, from its intro through its questions to the success step. Answers are sent as the
 * employee moves on; completing waits for them and lets the backend name a missing question.
 */
class SurveyViewModel(
    private val context: Context,
    private val surveysRepository: SurveysRepository,
) : ViewModel() {

    sealed class Step {
        data object Idle : Step()
        data object Intro : Step()
        data object Question : Step()
        data class Success(val info: SurveySuccessInfo) : Step()
    }

    private val _step = MutableStateFlow<Step>(Step.Idle)
    val step: StateFlow<Step> = _step.asStateFlow()

    private val _surveyIntro = MutableStateFlow<SurveyIntro?>(null)
    val surveyIntro: StateFlow<SurveyIntro?> = _surveyIntro.asStateFlow()

    private val _question = MutableStateFlow<SurveyQuestion?>(null)
    val question: StateFlow<SurveyQuestion?> = _question.asStateFlow()

    internal val _selectedOptions = MutableStateFlow<List<SurveyOption>>(emptyList())
    val selectedOptions: StateFlow<List<SurveyOption>> = _selectedOptions.asStateFlow()

    internal val _text = MutableStateFlow("")
    val text: StateFlow<String> = _text.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _loadingComplete = MutableStateFlow(false)
    val loadingComplete: StateFlow<Boolean> = _loadingComplete.asStateFlow()

    private val _errorState = MutableStateFlow<ErrorState?>(null)
    val errorState: StateFlow<ErrorState?> = _errorState.asStateFlow()

    /** Answers on their way to the backend, by question id. */
    private val pendingAnswers = MutableStateFlow<Map<Int, SurveyAnswerRequest>>(emptyMap())
    val syncInProgress: StateFlow<Boolean> = MappedFlow(pendingAnswers).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Answers the backend did not take, by question id, until retryFailedAnswers sends them again. */
    private val failedAnswers = mutableStateMapOf<Int, SurveyAnswerRequest>()
    val hasFailedAnswers: Boolean
        get() = failedAnswers.isNotEmpty()

    /** Called after a single choice is picked; the quick start card uses it to move on by itself. */
    var callbackAnswerSync: (() -> Unit)? = null

    private var surveyId: Int? = null
    private val questions = mutableMapOf<Int, SurveyQuestion>()
    private val answerJobs = mutableListOf<Job>()

    init {
        viewModelScope.launch { question.collect(QuestionCollector(this@SurveyViewModel)) }
        viewModelScope.launch { surveyIntro.collect(SurveyIntroCollector(this@SurveyViewModel)) }
        viewModelScope.launch { step.collect(StepCollector(this@SurveyViewModel)) }
    }

    /**
     * Opens the survey at [questionId], or at its intro without one. The question already shown is
     * kept, so a sheet opened on the quick start's question goes on from there.
     */
    fun loadSurvey(id: Int, questionId: Int? = null) {
        if (surveyId == id && questionId != null && _question.value?.id == questionId) return
        surveyId = id
        _errorState.value = null
        if (questionId != null) {
            showQuestion(questionId)
            return
        }
        viewModelScope.launch {
            _loading.value = true
            surveysRepository.getSurveyIntro(id)
                .onSuccess {
                    _surveyIntro.value = it
                    _step.value = Step.Intro
                }
                .onFailure { showError(it) }
            _loading.value = false
        }
    }

    fun onStep(step: Step) {
        // The completion state belongs to the last question; any other step clears it.
        if (step !is Step.Success) _loadingComplete.value = false
    }

    /** Loads a question ahead of time, so moving on shows it at once. */
    fun prefetchQuestion(questionId: Int) {
        val id = surveyId ?: return
        if (questions.containsKey(questionId)) return
        viewModelScope.launch {
            surveysRepository.getQuestion(id, questionId).onSuccess { questions.putIfAbsent(questionId, it) }
        }
    }

    /**
     * Goes to the step that follows: the question [nextQuestionId], the success step with
     * [successInfo], or [errorState]; with none of them the survey is completed.
     */
    fun getNextStep(nextQuestionId: Int?, successInfo: SurveySuccessInfo?, errorState: ErrorState?) {
        when {
            errorState != null -> _errorState.value = errorState
            nextQuestionId != null -> showQuestion(nextQuestionId)
            successInfo != null -> _step.value = Step.Success(successInfo)
            else -> completeSurvey()
        }
    }

    fun setSelectedSingleChoiceQuestion(option: SurveyOption) {
        _selectedOptions.value = listOf(option)
        callbackAnswerSync?.invoke()
    }

    /** Adds or removes [option]; a full selection takes no more. */
    fun setMultiChoiceQuestion(option: SurveyOption) {
        val selected = _selectedOptions.value
        val allowed = currentQuestion()?.settings?.allowedSelections ?: 1
        _selectedOptions.value = when {
            option in selected -> selected - option
            selected.size < allowed -> selected + option
            else -> selected
        }
    }

    fun setSelectedSliderQuestion(value: Int) {
        _selectedOptions.value = listOf(currentQuestion()?.options?.firstOrNull { it.value == value } ?: SurveyOption(value = value))
    }

    fun setText(text: String) {
        _text.value = text
    }

    fun getHintText(question: SurveyQuestion): String =
        if (question.type == SurveyQuestionType.SELECTION && question.isMultipleChoice) {
            context.getString(R.string.survey_multiple_choice_hint, question.settings?.allowedSelections ?: 1)
        } else {
            ""
        }

    /**
     * Sends the answer to the current question and moves on. Returns the question that follows,
     * or the current one when it was the last and the survey is being completed.
     */
    fun onNextQuestion(): Int {
        val current = currentQuestion() ?: return -1
        val id = surveyId ?: return -1
        val questionId = current.id ?: return -1
        val selected = _selectedOptions.value
        val text = _text.value.takeIf { current.type == SurveyQuestionType.TEXT && it.isNotBlank() }
        val value = text ?: selected.firstOrNull()?.value?.takeIf { current.type == SurveyQuestionType.SLIDER_10 }?.toString()
        if (selected.isNotEmpty() || value != null) {
            val answer = SurveyAnswerRequest(selected.mapNotNull { it.id }, value)
            questions[questionId] = current.copy(selectedOptions = answer.selectedOptionIds, value = text)
            sendAnswer(id, questionId, answer)
        }
        getNextStep(current.nextQuestionId, null, null)
        return current.nextQuestionId ?: questionId
    }

    fun onPreviousQuestion() {
        val previous = currentQuestion()?.previousQuestionId
        when {
            previous != null -> showQuestion(previous)
            _surveyIntro.value != null -> _step.value = Step.Intro
        }
    }

    fun onNextQuestionText() {
        onNextQuestion()
    }

    fun onPreviousQuestionText() {
        onPreviousQuestion()
    }

    fun retryFailedAnswers() {
        val id = surveyId ?: return
        val failed = failedAnswers.toMap()
        failedAnswers.clear()
        failed.forEach { (questionId, answer) -> sendAnswer(id, questionId, answer) }
    }

    /** Forgets the survey, so the next loadSurvey starts over. */
    fun resetSurvey() {
        answerJobs.forEach { it.cancel() }
        answerJobs.clear()
        surveyId = null
        questions.clear()
        failedAnswers.clear()
        pendingAnswers.value = emptyMap()
        _step.value = Step.Idle
        _surveyIntro.value = null
        _question.value = null
        _selectedOptions.value = emptyList()
        _text.value = ""
        _loading.value = false
        _loadingComplete.value = false
        _errorState.value = null
    }

    private fun currentQuestion(): SurveyQuestion? =
        _question.value ?: _surveyIntro.value?.nextQuestionId?.let { questions[it] }

    private fun showQuestion(questionId: Int) {
        val id = surveyId ?: return
        questions[questionId]?.let {
            _question.value = it
            _step.value = Step.Question
            return
        }
        viewModelScope.launch {
            _loading.value = true
            surveysRepository.getQuestion(id, questionId)
                .onSuccess {
                    questions[questionId] = it
                    _question.value = it
                    _step.value = Step.Question
                }
                .onFailure { showError(it) }
            _loading.value = false
        }
    }

    private fun sendAnswer(id: Int, questionId: Int, answer: SurveyAnswerRequest) {
        pendingAnswers.value += questionId to answer
        answerJobs += viewModelScope.launch {
            surveysRepository.postAnswer(id, questionId, answer).onFailure { failedAnswers[questionId] = answer }
            pendingAnswers.value -= questionId
        }
    }

    private fun completeSurvey() {
        val id = surveyId ?: return
        viewModelScope.launch {
            _loadingComplete.value = true
            WaitForAllTasksCompleted(answerJobs.toList())()
            surveysRepository.completeSurvey(id)
                .onSuccess {
                    // A missing answer sends the employee back to its question.
                    if (it.nextQuestionId != null) _loadingComplete.value = false
                    getNextStep(it.nextQuestionId, it.successInfo ?: SurveySuccessInfo(), null)
                }
                .onFailure {
                    _loadingComplete.value = false
                    showError(it)
                }
        }
    }

    private fun showError(error: Throwable) {
        _errorState.value = ErrorState(context.getString(R.string.error_couldNotLoadData), error.message)
    }
}
