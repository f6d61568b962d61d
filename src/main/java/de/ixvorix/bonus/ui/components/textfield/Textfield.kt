/*
 * Styles filled text fields with dark text on light grey. Shows typed digits as a euro amount
 * while the stored text stays raw digits.
 */
package de.ixvorix.bonus.ui.components.textfield

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import de.ixvorix.bonus.ui.theme.ValueColor

@Composable
fun lightTextfieldColors(): TextFieldColors = TextFieldDefaults.colors(
    focusedTextColor = ValueColor.Text.dark,
    unfocusedTextColor = ValueColor.Text.dark,
    focusedContainerColor = ValueColor.Background.lightGrey,
    unfocusedContainerColor = ValueColor.Background.lightGrey,
    cursorColor = ValueColor.Text.dark,
    focusedLabelColor = ValueColor.Text.dark,
)

/**
 * Shows the typed digits as an amount in cents, e.g. "1234" as "12,34 €"; the cursor stays before
 * the currency sign.
 */
class CurrencyAmountInputVisualTransformation : VisualTransformation {
    // Non-digits are dropped, and empty input shows "0,00 €". For example, "1234" gives 1234 cents
    // and "12,34 €".
    override fun filter(text: AnnotatedString): TransformedText {
        val cents = text.text.filter { it.isDigit() }.toLongOrNull() ?: 0L
        val formatted = "%d,%02d €".format(cents / 100, cents % 100)
        return TransformedText(AnnotatedString(formatted), object : OffsetMapping {
            // Every offset maps to length minus 2, which is before " €". In "12,34 €" that is
            // offset 5.
            override fun originalToTransformed(offset: Int): Int = formatted.length - 2
            // Any tap in the shown text maps back to the end of the raw digits.
            override fun transformedToOriginal(offset: Int): Int = text.length
        })
    }
}
