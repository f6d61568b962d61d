/*
 * Keeps locale settings, a mutex and a one-entry cache of the last text classification. It
 * classifies a range only when the cache does not already hold the same text and range. The mutex
 * guards only the cache check and the store, and classifyText runs without it, so concurrent
 * callers may both classify and the last store wins.
 */
package app.dispatch2

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

class TextClassifierWrapper(
    val coroutineContext: CoroutineContext,
    val context: Context,
    val bridge: TextClassifierBridge,
    val localeList: S1.b_2?,
) {
    var classifier: TextClassifier? = null
    val mutex = Mutex()
    val cache: M0.m0_2 = M0.t_2.z(null)
    val lock: Any = Any()

    /**
     * Uses every entry of localeList.X in order. Without a localeList it falls back to one locale
     * built from the first entry of S1.c_2.a.v().X.
     */
    fun toLocaleList(): LocaleList {
        return localeList?.let { settings ->
            val locales = settings.X.map { it.a }.toTypedArray()
            LocaleList(*locales)
        } ?: LocaleList(S1.c_2.a.v().X[0].a)
    }

    companion object {
        /** Classifies the range unless the cached result already matches it, then caches the new result. */
        @JvmStatic
        suspend fun classifyCached(
            wrapper: TextClassifierWrapper,
            sequence: CharSequence,
            range: Long,
            classifier: TextClassifier,
        ) {
            val mutex = wrapper.mutex
            val cache = wrapper.cache
            mutex.lock(null)
            try {
                val current = cache.value as TextClassificationResult?
                if (current != null) {
                    // A hit needs both L1.Q_2.b to accept range against the cached selection and
                    // equal text.
                    val matches = L1.Q_2.b(range, current.selection) && sequence == current.text
                    if (matches) return
                }
            } finally {
                mutex.unlock(null)
            }
            val classification: TextClassification = classifier.classifyText(
                TextClassification.Request.Builder(sequence, L1.Q_2.f(range), L1.Q_2.e(range))
                    .setDefaultLocales(wrapper.toLocaleList())
                    .build()
            )
            mutex.lock(null)
            try {
                cache.value = TextClassificationResult(sequence, range, classification)
            } finally {
                mutex.unlock(null)
            }
        }
    }
}
