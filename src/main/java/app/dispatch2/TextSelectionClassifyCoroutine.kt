/*
 * Asks the platform classifier for a suggested selection around a range and returns it, keeping
 * the owner's cache in step. On API 31 and up, the suggestion's own classification is stored
 * directly. Otherwise, classifyCached classifies the suggested range separately.
 */
package app.dispatch2

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class TextSelectionClassifyCoroutine(
    private val selectionRange: Long,
    private val owner: TextClassifierWrapper,
    private val inputText: CharSequence,
) {

    suspend fun invokeSuspend(classifier: TextClassifier): L1.Q_2 {
        val wrapper = owner
        val selectionRequest =
            TextSelection.Request.Builder(
                inputText,
                L1.Q_2.f(selectionRange),
                L1.Q_2.e(selectionRange),
            )
                .setDefaultLocales(wrapper.toLocaleList())
        val sdkInt = Build.VERSION.SDK_INT
        // setIncludeTextClassification exists only from API 31.
        if (sdkInt >= 31) {
            selectionRequest.setIncludeTextClassification(true)
        }
        val suggestion = classifier.suggestSelection(selectionRequest.build())
        // The suggested range, not the requested one, is what gets cached and returned.
        val result = L1.H_2.b(suggestion.selectionStartIndex, suggestion.selectionEndIndex)
        if (sdkInt < 31 || suggestion.textClassification == null) {
            TextClassifierWrapper.classifyCached(wrapper, inputText, result, classifier)
            return L1.Q_2(result)
        }
        val mutex = wrapper.mutex
        mutex.lock(null)
        try {
            wrapper.cache.value = TextClassificationResult(
                inputText,
                result,
                suggestion.textClassification!!,
            )
        } finally {
            mutex.unlock(null)
        }
        return L1.Q_2(result)
    }
}
