/*
 * Wraps an integer selector and one untyped payload into a no-argument function, so one class can
 * stand in for many different callbacks. Invoking it casts the payload to the type the selected
 * branch expects, runs that branch and returns its result, or Unit for the side-effect-only
 * branches. Most branches forward to a single view-model action or accessor. The larger ones
 * decode an image into a drawable with orientation and scaling, guard access to a navigation
 * entry's saved state, and send a remote action's pending intent.
 */
package de.ixvorix.bonus.ui.menu

import androidx.lifecycle.p_2
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewModel
import de.ixvorix.bonus.ui.onboarding.companyId.postCompanyIdAction
import de.ixvorix.bonus.ui.onboarding.onContinueClicked
import de.ixvorix.bonus.ui.onboarding.onPostClicked
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewModel
import de.ixvorix.bonus.ui.onboarding.RegisterEmailViewModel
import de.ixvorix.bonus.ui.onboarding.RegistrationSuccessViewModel
import de.ixvorix.bonus.ui.setup.SetupPageModel
import de.ixvorix.bonus.ui.setup.invokeSecondaryButtonTap
import de.ixvorix.bonus.vms.ChangePasswordViewModel
import de.ixvorix.bonus.vms.CouponsViewModel
import de.ixvorix.bonus.vms.ProfileImageEditViewModel
import de.ixvorix.bonus.vms.TasksViewModel
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import la.g_2
import m3.s_2
import na.b0_2
import r0.M_2
import r0.f0_2
import e0.m0_2
import k0.y_2
import O5.O4
import O5.W6_2
import O5.y0_2

/**
 * Both fields are fixed at construction, and each call to invoke runs the chosen branch again with
 * no caching; a payload whose type does not match its kind fails with ClassCastException.
 */
class DispatchTask(@JvmField val kind: Int, @JvmField val payload: Any?) : () -> Any? {
    /**
     * Any kind outside 0 to 28 reaches the final else branch, which then requires a z.a_2 payload.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> submitPasswordChange(payload as ChangePasswordViewModel)
        1 -> launchImagePicker(payload as c.f_2)
        2 -> deleteProfileImage(payload as ProfileImageEditViewModel)
        3 -> onPostClicked(payload as RegisterEmailViewModel)
        4 -> onContinueClicked(payload as RegistrationSuccessViewModel)
        5 -> postCompanyIdAction(payload as CompanyIdViewModel)
        6 -> QRCodeViewModel.findBackCameraId(payload as QRCodeViewModel)
        7 -> invokeSecondaryButtonTap(payload as SetupPageModel)
        8 -> CouponsViewModel.redemptionPageOf(payload as CouponsViewModel)
        9 -> TasksViewModel.taskPageOf(payload as TasksViewModel)
        10 -> Z9.o_2.a((payload as Z9.l_2).e()) as e0.g0_2?
        11 -> {
            val serializer = payload as ja.d_2
            // The descriptor is named "kotlinx.serialization.Polymorphic" and has no type
            // parameters; its last argument is a deferred kind-15 action that holds the same
            // serializer.
            val descriptor = y0_2.c(
                "kotlinx.serialization.Polymorphic",
                la.c_2.b,
                arrayOf<g_2>(),
                de.ixvorix.bonus.ui.coupon.DispatchAction(15, serializer)
            )
            la.b_2(descriptor, serializer.a)
        }
        12 -> (payload as y_2).h().n
        13 -> (payload as k4.i).v0.value as u4.i
        14 -> {
            // Decodes the image source into a drawable, applying EXIF orientation, sampling and density scaling.
            val decoder = payload as l4.e_2
            val options = BitmapFactory.Options()
            val target = decoder.b
            val imageSource = decoder.a

            // Y holds a throwable recorded while the source was read. It is rethrown after each
            // pass so that a read failure surfaces as itself rather than as an undecodable image.
            val safeSource = l4.b_2(imageSource.n())
            val bufferedSource = O4.b(safeSource)

            // The first pass reads only the size, MIME type and config without pixels, and its
            // results drive every choice below. The same buffered source is read again for EXIF
            // and for the full decode.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(Ea.y_2(bufferedSource.n()), null, options)
            safeSource.Y?.let { throw it }

            options.inJustDecodeBounds = false

            val mimeType = options.outMimeType
            val policyOrdinal = decoder.d.ordinal
            // Policy ordinal 0 never reads EXIF, 1 reads it only when the MIME type is in
            // l4.l_2.a, and 2 always reads it.
            val orientation = when (policyOrdinal) {
                0 -> l4.h_2.c
                1, 2 -> {
                    if (policyOrdinal == 1 && (mimeType == null || mimeType !in l4.l_2.a)) {
                        l4.h_2.c
                    } else {
                        val exif = Y2.g_2(l4.i(Ea.y_2(bufferedSource.n())))
                        val exifOrientation = exif.c(1, "Orientation")
                        // EXIF values 2, 4, 5 and 7 are mirrored. Rotation maps 3 and 4 to 180, 5
                        // and 8 to 270, and 6 and 7 to 90, so value 7 yields a flip plus 90
                        // degrees.
                        val flipped = exifOrientation == 2 || exifOrientation == 7 ||
                            exifOrientation == 4 || exifOrientation == 5
                        val degrees = when (exif.c(1, "Orientation")) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        l4.h_2(flipped, degrees)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            val rotationDegrees = orientation.b
            val flipHorizontal = orientation.a

            safeSource.Y?.let { throw it }

            options.inMutable = false
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 26) {
                val colorSpace = target.c
                if (colorSpace != null) {
                    b1.n_2.t(options, colorSpace)
                }
            }

            val premultiplied = target.h
            val context = target.a
            val scale = target.d

            options.inPremultiplied = premultiplied
            var config: Bitmap.Config? = target.b
            // A flip or rotation later draws the bitmap onto a new Canvas bitmap. In that case a
            // null config, or one that W6_2.c accepts, is replaced with ARGB_8888.
            if ((flipHorizontal || rotationDegrees > 0) && (config == null || W6_2.c(config))) {
                config = Bitmap.Config.ARGB_8888
            }
            // When target.g is set, ARGB_8888 JPEGs drop to RGB_565, because JPEG carries no alpha
            // channel.
            if (target.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            // If the bounds pass reported RGBA_F16, that config is kept unless HARDWARE was
            // requested.
            options.inPreferredConfig =
                if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

            val source = imageSource.k()
            // In this case there is no sampling; the source's own density b is scaled to the
            // display density.
            if (source is l4.o_2 && scale == v4.g_2.c) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = source.b
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val originalWidth = options.outWidth
                val originalHeight = options.outHeight
                // Non-positive bounds mean the first pass could not measure the image, so it is
                // decoded at full size.
                if (originalWidth <= 0 || originalHeight <= 0) {
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    // The target size applies to the image after rotation, so for 90 or 270
                    // degrees the measured width and height are swapped.
                    val swap = rotationDegrees == 90 || rotationDegrees == 270
                    val decWidth = if (swap) originalHeight else originalWidth
                    val decHeight = if (swap) originalWidth else originalHeight

                    val precision = target.e
                    val dstWidth = if (scale == v4.g_2.c) decWidth else y4.e_2.d(scale.a, precision)
                    val dstHeight = if (scale == v4.g_2.c) decHeight else y4.e_2.d(scale.b, precision)

                    val widthRatio = Integer.highestOneBit(decWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(decHeight / dstHeight)
                    var sampleSize = when (precision.ordinal) {
                        0 -> minOf(widthRatio, heightRatio)
                        1 -> maxOf(widthRatio, heightRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (sampleSize < 1) sampleSize = 1
                    options.inSampleSize = sampleSize

                    // Continuing the example, sample size 2 gives 2000x1500 and fractions 0.5 and
                    // 0.667, so precision 0 scales by 0.667. Sample size 4 gives 1000x750 and
                    // fractions 1.0 and 1.333, so precision 1 takes 1.0 and skips scaling.
                    val sampledWidth = decWidth / sampleSize.toDouble()
                    val sampledHeight = decHeight / sampleSize.toDouble()
                    val widthFraction = dstWidth / sampledWidth
                    val heightFraction = dstHeight / sampledHeight
                    var fraction = when (precision.ordinal) {
                        0 -> maxOf(widthFraction, heightFraction)
                        1 -> minOf(widthFraction, heightFraction)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // When target.f is set, upscaling is forbidden and the image keeps its sampled
                    // size.
                    if (target.f && fraction > 1.0) fraction = 1.0
                    val shouldBeScaled = fraction != 1.0
                    options.inScaled = shouldBeScaled
                    // The fraction becomes the ratio inTargetDensity/inDensity. Int.MAX_VALUE is
                    // used on one side so the other side keeps as much precision as possible; for
                    // example, 0.5 sets the target to roughly half of Int.MAX_VALUE.
                    if (shouldBeScaled) {
                        if (fraction > 1.0) {
                            options.inDensity = N9.a_2.c(Int.MAX_VALUE / fraction)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = N9.a_2.c(Int.MAX_VALUE * fraction)
                        }
                    }
                }
            }

            // The use block closes the buffered source after this final read, so no later step may
            // read it.
            var bitmap = bufferedSource.use { BitmapFactory.decodeStream(Ea.y_2(it), null, options) }
            safeSource.Y?.let { throw it }
            if (bitmap == null) {
                throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            }
            // Giving the bitmap the display density makes the drawable's intrinsic size equal its
            // pixel size.
            bitmap.density = context.resources.displayMetrics.densityDpi

            // The flip is applied before the rotation, both about the centre. The mapped bounds
            // then show how far the result left the origin, and the translation moves it back
            // inside the new bitmap.
            if (flipHorizontal || rotationDegrees > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (flipHorizontal) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(rect)
                if (rect.left != 0.0f || rect.top != 0.0f) {
                    matrix.postTranslate(-rect.left, -rect.top)
                }
                // Only quarter turns swap the output width and height.
                val rotated = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(rotated).drawBitmap(bitmap, matrix, l4.k_2.a)
                // Once drawn, the untransformed bitmap is recycled, so only the rotated copy is
                // used.
                bitmap.recycle()
                bitmap = rotated
            }

            val drawable = BitmapDrawable(context.resources, bitmap)
            // The flag is true when the pixels differ from the source's native size, whether by
            // sampling or by density scaling.
            l4.g_2(drawable, options.inSampleSize > 1 || options.inScaled)
        }
        15 -> {
            val descriptor = payload as la.h_2
            b0_2.f(descriptor, descriptor.k)
        }
        16 -> {
            val entryState = (payload as m3.i).l0
            // The saved state is available only between creation and destruction. Being added to
            // the back stack is checked first, then destruction, and only then is the handle
            // built.
            if (!entryState.i) {
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
            }
            if (entryState.j.d == p_2.DESTROYED) {
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
            }
            (Z7.o_2.a(entryState.a, entryState.m.value as androidx.lifecycle.g0_2, 4)
                .a(p3.b_2::class) as p3.b_2).a
        }
        17 -> payload as g1.c_2
        18 -> {
            val sheetState = payload as p0.g_2
            // Invokes S0 with the negation of R0, toggling that state through its callback.
            sheetState.S0.invoke(!sheetState.R0)
            Unit
        }
        19 -> s_2(payload as String)
        20 -> payload as L1.g_2
        21 -> (payload as M_2).d()
        22 -> f0_2(payload as m0_2, 0.0f)
        23 -> X1.j_2((payload as X1.k_2).c())
        24 -> (payload as y0.e_2).q0()
        25 -> {
            (payload as u0.g_2).close()
            Unit
        }
        26 -> {
            val actionIntent = (payload as RemoteAction).actionIntent
            // On API 34 and later the intent is sent with an options bundle built from
            // ActivityOptions.makeBasic(), and a cancelled intent is only logged. Below 34,
            // CanceledException propagates to the caller.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    actionIntent.send(v3.c_2.b(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                }
            } else {
                actionIntent.send()
            }
            Unit
        }
        27 -> {
            val point: a1.q_2 = payload as x0.j_2
            // When r0_3 is set, the point goes to x0.h_2.b; otherwise the constant u0.c_2.b is
            // returned.
            if (point.r0_3) x0.h_2.b(point) else u0.c_2.b
        }
        28 -> kotlin.jvm.internal.l_2.i(payload as Array<Any?>)
        // Maps the state's enum ordinal to its index.
        else -> when ((payload as z.a_2).a().ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
