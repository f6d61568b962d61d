/*
 * Holds a classified text together with its packed selection range and the platform
 * TextClassification, and gives it value equality. The context-menu builder compares a cached
 * result's text and selection against the current ones to decide whether to reuse it. Equality,
 * hashing and printing all go through the Selection helpers, so the packed Long is compared and
 * shown as a range rather than a raw number.
 */
package app.dispatch2

import android.view.textclassifier.TextClassification
import app.text.Selection
import app.util.HashUtils

class TextClassificationResult(text: CharSequence, selection: Long, textClassification: TextClassification) {
    val text: CharSequence
    val selection: Long
    val textClassification: TextClassification

    init {
        this.text = text
        this.selection = selection
        this.textClassification = textClassification
    }

    /**
     * Two results are equal only when the text, the packed selection and the classification all
     * match. The selection is compared through Selection.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextClassificationResult) return false
        val result = other
        if (text != result.text) return false
        if (!Selection.equals(selection, result.selection)) return false
        if (textClassification != result.textClassification) return false
        return true
    }

    /**
     * The text hash is multiplied by 31 and mixed with the selection. The classification hash is
     * then added.
     */
    override fun hashCode(): Int {
        val base = text.hashCode() * 31
        return HashUtils.mix(base, 31, selection) + textClassification.hashCode()
    }

    override fun toString(): String {
        return "TextClassificationResult(text=" + text + ", selection=" + Selection.toStr(selection) + ", textClassification=" + textClassification + ")"
    }
}
