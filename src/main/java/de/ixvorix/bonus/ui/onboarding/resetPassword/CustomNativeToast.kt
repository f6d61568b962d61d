/*
 * Builds and shows a toast with a custom view. The view is a rounded card, slate on success and
 * dark red otherwise, holding a bold white title and an optional smaller subtitle. The toast sits
 * near the bottom and spans the screen width. The dp helpers turn sizes into pixels for the
 * display's density, and the Context extension forwards to the main function with the default
 * duration.
 */
package de.ixvorix.bonus.ui.onboarding.resetPassword

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.graphics.toArgb
import de.ixvorix.bonus.ui.theme.ValueColor

fun showCustomNativeToast(
    context: Context,
    title: String,
    subtitle: String = "",
    success: Boolean,
    duration: Int = Toast.LENGTH_LONG
) {
    val color = if (success) {
        ValueColor.UI.slate700
    } else {
        ValueColor.UI.darkRed
    }
    val toast = Toast(context)

    val horizontalPadding = 16.dpPx(context)
    val cornerRadius = 10.dpPxF(context)

    val container = FrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The outer frame fills the width, and this side padding keeps the card 16dp off the
        // screen edges.
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
    }

    val content = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        setPadding(24.dpPx(context), 16.dpPx(context), 24.dpPx(context), 16.dpPx(context))
        // The corner radius uses the Float helper, so the fractional pixels are kept.
        setBackground(GradientDrawable().apply {
            setColor(color.toArgb())
            this.cornerRadius = cornerRadius
        })
    }

    val titleView = TextView(context).apply {
        text = title
        setTextColor(Color.WHITE)
        textSize = 16f
        typeface = Typeface.DEFAULT_BOLD
        textAlignment = TextView.TEXT_ALIGNMENT_VIEW_START
    }
    content.addView(titleView)

    // An empty subtitle adds no view, so the card also gets no 8dp gap under the title.
    if (subtitle.isNotEmpty()) {
        val subtitleView = TextView(context).apply {
            text = subtitle
            setTextColor(Color.WHITE)
            textSize = 14f
            typeface = Typeface.DEFAULT
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 8.dpPx(context)
            }
        }
        content.addView(subtitleView)
    }

    container.addView(content)
    toast.view = container
    // FILL_HORIZONTAL stretches the toast across the width. The y offset of 100 is passed in raw
    // pixels, not dp.
    toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 100)
    toast.duration = duration
    toast.show()
}

/**
 * Truncates to whole pixels. For example, 10dp at density 2.75 is 27.5, which becomes 27.
 */
private fun Int.dpPx(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}

/**
 * Keeps the fractional value, so 10dp at density 2.75 stays 27.5.
 */
private fun Int.dpPxF(context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    )
}

/**
 * The same toast, called on the context.
 */
fun Context.showCustomNativeToast(title: String, subtitle: String = "", success: Boolean) =
    showCustomNativeToast(this, title, subtitle, success)
