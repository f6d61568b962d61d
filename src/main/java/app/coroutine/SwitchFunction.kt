/*
 * Packs many small callbacks into one function value: each instance holds an integer kind and one
 * captured object, and every call to invoke picks the branch for that kind, casts the captured
 * object and the argument to the types that branch needs, and runs it. A mismatch between kind,
 * captured object and argument fails with a ClassCastException at the first cast. Branches either
 * return Unit after a side effect or return a computed value, so callers must read the result as
 * the branch for their kind defines it. The secondary constructor always builds kind 15.
 */
package app.coroutine

import A0.G_2

import A1.L0_2

import B1.X_2

import C0.p0_2
import C0.s0_2

import I0.D1
import I0.Q1_2
import I0.Q3_2
import I0.S2_2
import I0.T2_2
import I0.X0_2
import I0.X3_2
import I0.c3
import I0.k1_2

import L1.O_2

import M0.C0_2
import M0.z0_2

import P5.C4_2
import P5.Z2_2

import U5.n0_2

import android.app.Dialog
import android.util.Log

import androidx.datastore.core.CorruptionException
import androidx.room.H_2

import c0.u0_2

import com.google.android.gms.internal.measurement.H1_2

import de.ixvorix.bonus.dao.AnalyticsDao_Impl
import de.ixvorix.bonus.ui.bonus.DefaultBonusViewModel
import de.ixvorix.bonus.ui.bonus.handleDetailIndex
import de.ixvorix.bonus.ui.bonus.handleListIndex
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyDefaultsSupplier
import de.ixvorix.bonus.vms.BonusesViewModel

import e0.r0_2

import h1.I_2
import h1.J_2
import h1.K_2
import h1.N_2
import h1.Q_2
import h1.W_2

import kotlin.jvm.internal.Ref

// One function object for many callbacks: [kind] selects the body, [objectRef] is the captured value.
class SwitchFunction(
    val kind: Int,
    val objectRef: Any?,
) : (Any?) -> Any? {

    /**
     * Kinds 0 through 28 each have their own branch; every other value, negative ones included,
     * falls to the else branch, which treats the captured object as a BonusesViewModel and the
     * argument as an Int.
     */
    override fun invoke(t: Any?): Any? {
        when (kind) {
            0 -> {
                (objectRef as G_2).a(t as Q1.g_2)
                return Unit
            }

            1 -> {
                val manager = objectRef as H1_2
                val event = t as u1.s_2
                val position = event.c
                val state = manager.h0 as p0_2
                val layout = state.d
                // The && chain stops at the first false test, so state.n() is only read when
                // state.k() holds, and layout.d() is only called once layout is known to be
                // non-null.
                val consume: Boolean = if (state.k() &&
                    state.n().a.Y.length != 0 &&
                    layout != null &&
                    layout.d() != null
                ) {
                    // The false third argument and the C0.C_2.d value are passed unchanged in
                    // every call from this branch; only the event position varies.
                    manager.p(state.n(), position, false, C0.C_2.d)
                    true
                } else {
                    false
                }
                // event.a() runs only when manager.p was called, so an event that does not meet
                // all four conditions is left untouched.
                if (consume) {
                    event.a()
                }
                return Unit
            }

            2 -> {
                val target = objectRef as F.e_2
                target.j(t)
                return Unit
            }

            3 -> {
                val owner = objectRef as c3
                val floatValue = t as Float
                // Adds the incoming float to the current h() value and writes the sum back through
                // b(); from 10.0 with 2.5 the new value is 12.5. Kind 4 does the same through
                // field o instead of j.
                val a = (owner.j as X0_2).a
                a.b(a.c.h() + floatValue)
                return Unit
            }

            4 -> {
                val owner = objectRef as X3_2
                val floatValue = t as Float
                val a = (owner.o as X0_2).a
                a.b(a.c.h() + floatValue)
                return Unit
            }

            5 -> {
                val k1 = objectRef as k1_2
                val cVar = t as e1.c_2
                // f2 is the thickness of a band measured up from the bottom edge, found by
                // multiplying cVar.b() by the value read here.
                val f = (k1.D0.d() as X1.f_2).X
                val f2 = cVar.b() * f
                val rect = h1.j_2.a()
                val shape = k1.C0_3
                // Uses the node's own C0_3 shape when it is set, and otherwise builds a fallback
                // from values read through A1.n_2.h and L0.w_2.d.
                val createOutline = (shape ?: T2_2.a(A1.n_2.h(k1, T2_2.a) as S2_2, L0.w_2.d))
                    .createOutline_Pq9zytI(cVar.X.c(), cVar.X.getLayoutDirection(), cVar)
                // Each of the three outline kinds is added to rect through its own N_2 method; any
                // other outline type throws NoWhenBranchMatchedException.
                if (createOutline is J_2) {
                    N_2.b(rect, createOutline.a)
                } else if (createOutline is K_2) {
                    N_2.a(rect, createOutline.a)
                } else {
                    if (createOutline !is I_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    N_2.c(rect, createOutline.a)
                }
                // The size long keeps width in its high 32 bits and height in its low 32 bits, so
                // the strip spans x 0 to width and y height-f2 to height; with width 100, height
                // 50 and f2 4 it covers (0, 46, 100, 50).
                val strip = h1.j_2.a()
                N_2.b(
                    strip,
                    g1.c_2(
                        0.0f,
                        Float.fromBits((cVar.X.c() and 0xffffffffL).toInt()) - f2,
                        Float.fromBits((cVar.X.c() shr 32).toInt()),
                        Float.fromBits((cVar.X.c() and 0xffffffffL).toInt())
                    )
                )
                val combined = h1.j_2.a()
                // Joins the strip and the outline path into a new path using operation code 1,
                // leaving both inputs as they were.
                combined.f(strip, rect, 1)
                return cVar.a(s0_2(1, combined, k1))
            }

            6 -> {
                val a0Var = objectRef as a0.d_2
                val u0Var = t as h1.B_2
                val floatValue = (a0Var.d() as Number).toFloat()
                val first = Q1_2.d(u0Var, floatValue)
                val second = Q1_2.e(u0Var, floatValue)
                // Guards the division: a zero second value gives scale 1.0 instead of an infinite
                // or NaN result; first 30 and second 20 give 1.5.
                val scale = if (second == 0.0f) 1.0f else first / second
                val layer = u0Var as Q_2
                layer.m(scale)
                layer.v(Q1_2.c)
                return Unit
            }

            7 -> {
                val dialog: Dialog = objectRef as D1
                t as M0.J_2
                // The argument is cast only to check its type; the dialog is shown and then
                // returned wrapped in X_2 with tag 1.
                dialog.show()
                return X_2(1, dialog)
            }

            // Rebuilds the state only when its path has no b value yet, filling that slot with the
            // captured O_2; a path that already has one, or is neither m_2 nor l_2, comes back
            // unchanged.
            8 -> {
                val a = objectRef as O_2
                var d_ = t as L1.e_2
                val currentPath = d_.a as L1.b_2
                if (currentPath is L1.m_2) {
                    if (currentPath.b == null) {
                        val str = currentPath.a
                        val j_ = currentPath.c
                        // The m_2 case returns at once with the rebuilt state, while the l_2 case
                        // stores it in d_ and returns at the end; both pass 0 and 14 to L1.e_2.a.
                        return L1.e_2.a(d_, L1.m_2(str, a, j_), 0, 14)
                    }
                }
                if (currentPath is L1.l_2) {
                    if (currentPath.b == null) {
                        val position = currentPath.a
                        val depth = currentPath.c
                        d_ = L1.e_2.a(d_, L1.l_2(position, a, depth), 0, 14)
                    }
                }
                return d_
            }

            9 -> {
                val serializer = objectRef as I7.K_2
                val corruptionException = t as CorruptionException
                // The exception is logged as a warning and not rethrown, so this function turns a
                // corruption failure into a normal return value.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruptionException)
                // The new value is built from serializer.a.a(null) with its other two fields null,
                // whatever the corrupted data held.
                return I7.J_2(serializer.a.a(null), null, null)
            }

            10 -> {
                val sheetState = objectRef as Q3_2
                t as M0.J_2
                // The argument is checked only by the cast; the result is always X_2 with tag 2
                // around the captured sheet state.
                return X_2(2, sheetState)
            }

            11 -> {
                (objectRef as M0.z_2).z(t)
                return Unit
            }

            12 -> {
                val c0 = objectRef as C0_2
                val it = t as Throwable?
                val shutDownCancellationException = X9.D_2.a("Recomposer effect job completed", it)
                // Holding c0.c makes the read of the job and the state change one step, so the job
                // cannot be set or cleared in between.
                synchronized(c0.c) {
                    val job = c0.d
                    // With a live job, the state moves to ShuttingDown, the job is cancelled with
                    // the new exception, r is cleared, and a completion handler (kind 11 of s0_2)
                    // is attached to finish later.
                    if (job != null) {
                        val stateFlow = c0.u
                        val shuttingDown = z0_2.ShuttingDown
                        stateFlow.l(null, shuttingDown)
                        job.k(shutDownCancellationException)
                        c0.r = null
                        job.a0(s0_2(11, c0, it))
                    } else {
                        c0.e = shutDownCancellationException
                        val stateFlow = c0.u
                        val shutDown = z0_2.ShutDown
                        stateFlow.l(null, shutDown)
                    }
                }
                return Unit
            }

            13 -> {
                val j_ = objectRef as X.J_2
                // f(4) runs on matching arguments before they are forwarded, so j_.a always sees
                // the updated object; other arguments are forwarded as they are.
                if (t is Y0.x_2) {
                    t.f(4)
                }
                j_.a(t)
                return Unit
            }

            14 -> {
                val j_ = objectRef as P1.j_2
                val request = t as P1.D_2
                val paths = request.b
                val activeStroke = request.c
                val save = request.d
                val extra = request.e
                // Copies the request with its first field set to null and the other four fields
                // kept, then returns the value of what j_.a produces from it.
                return j_.a(P1.D_2(null, paths, activeStroke, save, extra)).value
            }

            15 -> {
                val current = objectRef as Q1.g_2
                val command = t as Q1.g_2
                // The marker depends on identity (===), not equality, so only the very command
                // instance held as current gets " > "; every other line gets three spaces of the
                // same width.
                val builder = P1.r_2.s(if (current === command) " > " else "   ")

                // Text-bearing commands print only the text length, never the text; a commit of
                // "hi" with cursor position 1 prints as CommitTextCommand(text.length=2,
                // newCursorPosition=1).
                val description: String = when (command) {
                    is Q1.a_2 -> {
                        val textBuilder = StringBuilder("CommitTextCommand(text.length=")
                        textBuilder.append(command.a.Y.length)
                        textBuilder.append(", newCursorPosition=")
                        A7.a_2.m(textBuilder, command.b, ')')
                    }

                    is Q1.v_2 -> {
                        val textBuilder = StringBuilder("SetComposingTextCommand(text.length=")
                        textBuilder.append(command.a.Y.length)
                        textBuilder.append(", newCursorPosition=")
                        A7.a_2.m(textBuilder, command.b, ')')
                    }

                    is Q1.u_2 -> command.toString()
                    is Q1.e_2 -> command.toString()
                    is Q1.f_2 -> command.toString()
                    is Q1.w_2 -> command.toString()
                    is Q1.i -> "FinishComposingTextCommand()"
                    is Q1.d_2 -> "DeleteAllCommand()"
                    else -> {
                        // simpleName is null for anonymous classes, which then print as Unknown
                        // EditCommand: {anonymous EditCommand}.
                        val simpleName = command::class.simpleName
                        "Unknown EditCommand: ".plus(simpleName ?: "{anonymous EditCommand}")
                    }
                }

                return builder.append(description).toString()
            }

            16 -> {
                val t_ = objectRef as y.t_2
                // The argument is only type-checked; the result is always the captured object's m
                // field.
                t as Void?
                return t_.m
            }

            17 -> {
                // The argument is ignored; each call asks the supplier again for its value.
                return (objectRef as SurveyDefaultsSupplier).invoke()
            }

            18 -> {
                return (objectRef as R0.l_2).d(t as Int)
            }

            19 -> {
                val predicate = (objectRef as X0.e_2).Z
                // A missing predicate accepts everything, so null Z makes every argument pass with
                // true.
                return if (predicate != null) predicate.a(t) else true
            }

            20 -> {
                val u_ = objectRef as Y0.u_2
                // All reads and writes of the shared s state happen while holding u_.g; the !!
                // operators throw if i or its b is null.
                synchronized(u_.g) {
                    val s = u_.i!!
                    val owner = s.b!!
                    val token = s.d
                    var observations = s.c
                    // The observations map is created once, stored in s.c and registered with s.f
                    // under the owner only then; later calls reuse it without registering again.
                    if (observations == null) {
                        observations = X.D_2()
                        s.c = observations
                        s.f.m(owner, observations)
                    }
                    s.b(t, token, owner, observations)
                }
                return Unit
            }

            21 -> {
                val callable = objectRef as n0_2
                t as J3.a_2
                // The argument is only type-checked; the callable runs on each invoke and its
                // result is returned.
                return callable.call()
            }

            22 -> {
                val a_ = objectRef as androidx.room.A_2
                val db = t as K3.a_2
                // Stores the argument in a_.h on every call, replacing any earlier value.
                a_.h = db
                return Unit
            }

            23 ->
                return (objectRef as H_2).createOpenHelper(t as androidx.room.b_2)

            24 -> {
                val node = objectRef as c0.s_2
                val scope = t as e1.c_2
                val width = node.v0
                val result: e1.h_2
                // Drawing happens only when the scaled width is not negative and the smaller side
                // of the size is positive; otherwise the result comes from a0.z0_2(18).
                if (scope.b() * width >= 0.0f && g1.e_2.c(scope.X.c()) > 0.0f) {
                    // A zero width is drawn as 1 pixel; any other width becomes the ceiling of
                    // scope.b() times it, so 2.75 times 2 gives 6.
                    val strokePx: Float = if (X1.f_2.b(node.v0, 0.0f)) {
                        1.0f
                    } else {
                        val currentWidth = node.v0
                        Math.ceil((scope.b() * currentWidth).toDouble()).toFloat()
                    }
                    val minDimension = g1.e_2.c(scope.X.c())
                    val two = 2f
                    // The stroke may not exceed half the smaller side, rounded up: a side of 9
                    // caps it at 5, giving strokeWidth 5 and halfStroke 2.5.
                    val strokeWidth = Math.min(strokePx, Math.ceil((minDimension / two).toDouble()).toFloat())
                    val halfStroke = strokeWidth / two
                    // Packs halfStroke into both halves of one long, giving the offset at which
                    // the inset shape starts.
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                            (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    val insetWidth = Float.fromBits((scope.X.c() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((scope.X.c() and 0xffffffffL).toInt()) - strokeWidth
                    val widthBits = insetWidth.toRawBits().toLong()
                    // Width less the stroke goes in the high 32 bits and height less the stroke in
                    // the low 32 bits, matching the layout of scope.X.c().
                    val insetSize = (insetHeight.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
                    val doubleStroke = strokeWidth * two
                    // When two strokes are wider than the smaller side the border would cover the
                    // whole shape, so the shape is filled instead; strokeWidth 5 on a side of 9
                    // gives 10 > 9, so it fills.
                    val fillArea = doubleStroke > g1.e_2.c(scope.X.c())
                    val outline = node.x0.createOutline_Pq9zytI(scope.X.c(), scope.X.getLayoutDirection(), scope)

                    if (outline is I_2) {
                        val paint = node.w0
                        val path = outline.a
                        if (fillArea) {
                            result = scope.a(s0_2(22, outline, paint))
                        } else {
                            val bitmapConfig: Int
                            val upscalingPaint: h1.k_2?
                            if (paint is W_2) {
                                val color = h1.r_2.b(1.0f, paint.a)
                                upscalingPaint = h1.k_2(color, 5)
                                bitmapConfig = 1
                            } else {
                                bitmapConfig = 0
                                upscalingPaint = null
                            }
                            val bounds = (path as h1.h_2).d()
                            val top = bounds.b
                            val left = bounds.a
                            // node.u0 and its border path are created once and reused, and g()
                            // clears the path before each new shape is added.
                            if (node.u0 == null) {
                                node.u0 = c0.p_2()
                            }
                            val cache = node.u0!!
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = h1.j_2.a()
                                cache.d = borderPath
                            }
                            borderPath.g()
                            N_2.b(borderPath, bounds)
                            // Combines the bounds rectangle with the outline using operation code
                            // 0 and writes the result back into borderPath.
                            borderPath.f(borderPath, path, 0)
                            val bitmapRef = Ref.ObjectRef<h1.f_2>()
                            // The buffer size is the path bounds rounded up on each side, packed
                            // with width high and height low; bounds 0.2 to 10.5 wide and 0 to 4.1
                            // high give 11 by 5.
                            val widthInt = Math.ceil((bounds.c - left).toDouble()).toFloat().toInt()
                            val bufferSize = (Math.ceil((bounds.d - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL) or
                                    (widthInt.toLong() shl 32)
                            val bufferCache = node.u0!!
                            val cachedBitmap = bufferCache.a
                            val cachedCanvas = bufferCache.b
                            val currentConfig = if (cachedBitmap != null) h1.E_2(cachedBitmap.a()) else null
                            val configMatches: Int
                            // A cached bitmap of config 0 counts as a match for either request;
                            // any other cached config must equal bitmapConfig, and no cached
                            // bitmap never matches.
                            if (currentConfig == null || currentConfig.a != 0) {
                                val currentConfig2 = if (cachedBitmap != null) h1.E_2(cachedBitmap.a()) else null
                                configMatches = if (currentConfig2 == null || bitmapConfig != currentConfig2.a) 0 else 1
                            } else {
                                configMatches = 1
                            }
                            val bitmap: h1.f_2
                            val canvas: h1.b_2
                            // The cached bitmap and canvas are reused only when both exist, the
                            // draw size fits within the bitmap on both axes and the config
                            // matches; otherwise a new pair is made and stored in the cache.
                            if (cachedBitmap != null && cachedCanvas != null &&
                                !(Float.fromBits((scope.X.c() shr 32).toInt()) > cachedBitmap.a.width.toFloat()) &&
                                !(Float.fromBits((scope.X.c() and 0xffffffffL).toInt()) > cachedBitmap.a.height.toFloat()) &&
                                configMatches != 0
                            ) {
                                bitmap = cachedBitmap
                                canvas = cachedCanvas
                            } else {
                                bitmap = h1.A_2.f((bufferSize shr 32).toInt(), (bufferSize and 0xffffffffL).toInt(), bitmapConfig)
                                bufferCache.a = bitmap
                                canvas = h1.A_2.a(bitmap)
                                bufferCache.b = canvas
                            }
                            var drawScope = bufferCache.c
                            if (drawScope == null) {
                                drawScope = j1.b_2()
                                bufferCache.c = drawScope
                            }
                            val drawContext = drawScope.Y
                            val drawParams = drawScope.X
                            val canvasSize = Z2_2.b(bufferSize)
                            val layoutDirection = scope.X.getLayoutDirection()
                            val bufferScope: j1.d_2 = drawScope
                            // The draw scope's four parameters are saved here and put back after
                            // drawing, so the shared cached scope is left as it was found.
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = scope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = canvasSize
                            canvas.l()
                            // The bitmap is first painted over its full canvasSize with h1.r_2.b,
                            // so pixels from an earlier use of a reused bitmap do not show
                            // through.
                            j1.d_2.K(bufferScope, h1.r_2.b, 0L, canvasSize, 0.0f, 58)
                            val translateX = -left
                            val translateY = -top
                            (drawContext.Y as m5.i).z(translateX, translateY)
                            try {
                                // The outline is stroked at twice the stroke width; the path is
                                // centred on the outline, so half of that stroke falls on each
                                // side.
                                j1.d_2.Y(bufferScope, outline.a, paint, 0.0f, j1.h_2(doubleStroke, 0.0f, 0, 0, 30), 52)
                                val scaledWidth = Float.fromBits((bufferScope.c() shr 32).toInt())
                                val one = 1f
                                // Each scale factor is (size + 1) / size, which grows the buffer
                                // drawing by one pixel per axis about the pivot; a width of 10
                                // gives 1.1.
                                val scaleX = (scaledWidth + one) / Float.fromBits((bufferScope.c() shr 32).toInt())
                                val scaleY = (Float.fromBits((bufferScope.c() and 0xffffffffL).toInt()) + one) /
                                        Float.fromBits((bufferScope.c() and 0xffffffffL).toInt())
                                val pivot = bufferScope.R()
                                val savedSize = drawContext.x()
                                drawContext.o().l()
                                try {
                                    (drawContext.Y as m5.i).x(scaleX, scaleY, pivot)
                                    j1.d_2.Y(bufferScope, borderPath, paint, 0.0f, null, 28)
                                } finally {
                                    // This finally block undoes the scale and restores the saved
                                    // size, whether or not the border path draw succeeded.
                                    drawContext.o().j()
                                    drawContext.Q(savedSize)
                                }
                            } finally {
                                (drawContext.Y as m5.i).z(-translateX, -translateY)
                            }
                            canvas.j()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            // The finished bitmap goes into bitmapRef and, with the bounds, packed
                            // size and optional paint, into the L1.o_2 result.
                            bitmap.a.prepareToDraw()
                            bitmapRef.element = bitmap
                            result = scope.a(L1.o_2(bounds, bitmapRef, bufferSize, upscalingPaint))
                        }
                    } else if (outline is K_2) {
                        val paint = node.w0
                        val roundRect = outline.a
                        // When C4_2.b accepts the round rect, the r_2 result draws it from corner
                        // radius e alone; other round rects go through a path.
                        if (C4_2.b(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = j1.h_2(strokeWidth, 0.0f, 0, 0, 30)
                            result = scope.a(
                                c0.r_2(fillArea, paint, cornerRadius, halfStroke, strokeWidth, topLeft, insetSize, stroke)
                            )
                        } else {
                            if (node.u0 == null) {
                                node.u0 = c0.p_2()
                            }
                            val cache = node.u0!!
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = h1.j_2.a()
                                cache.d = borderPath
                            }
                            borderPath.g()
                            N_2.a(borderPath, roundRect)
                            // Filling keeps the whole round rect; otherwise an inner round rect
                            // inset by strokeWidth is cut out with operation 0, leaving a ring.
                            if (!fillArea) {
                                val innerPath = h1.j_2.a()
                                val innerWidth = roundRect.b() - strokeWidth
                                val innerHeight = roundRect.a() - strokeWidth
                                // Each inner radius comes from c0.n_2.u with the stroke width and
                                // the matching outer radius; the corners keep the order e, f, g, h
                                // of the outer shape.
                                val topLeftRadius = c0.n_2.u(strokeWidth, roundRect.e)
                                val topRightRadius = c0.n_2.u(strokeWidth, roundRect.f)
                                val bottomLeftRadius = c0.n_2.u(strokeWidth, roundRect.h)
                                val bottomRightRadius = c0.n_2.u(strokeWidth, roundRect.g)
                                N_2.a(
                                    innerPath,
                                    g1.d_2(
                                        strokeWidth, strokeWidth, innerWidth, innerHeight,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                                    )
                                )
                                borderPath.f(borderPath, innerPath, 0)
                            }
                            result = scope.a(s0_2(21, borderPath, paint))
                        }
                    } else {
                        if (outline !is J_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val paint = node.w0
                        // Filling uses offset 0 and the full size with the g_2 fill style;
                        // stroking uses the inset offset and size with a stroke of strokeWidth.
                        val offset = if (fillArea) 0L else topLeft
                        val size = if (fillArea) scope.X.c() else insetSize
                        val style: j1.e_2 = if (fillArea) j1.g_2.a else j1.h_2(strokeWidth, 0.0f, 0, 0, 30)
                        result = scope.a(c0.q_2(paint, offset, size, style))
                    }
                } else {
                    result = scope.a(a0.z0_2(18))
                }
                return result
            }

            25 -> {
                val found = objectRef as Ref.BooleanRef
                val l0_2 = t as L0_2
                val value: Boolean
                // Once found is true it stays true and s0 is no longer read; the return is its
                // negation, so calls return true until one finds s0 set, then false from then on.
                if (!found.element) {
                    value = (l0_2 as r0_2).s0
                } else {
                    value = true
                }
                found.element = value
                return !value
            }

            26 -> {
                val u0_2 = objectRef as u0_2
                val floatValue = t as Float
                val a = u0_2.a
                // f holds the fraction left over from earlier calls, so small deltas add up
                // instead of being lost to rounding.
                val d = a.h() + floatValue + u0_2.f
                // The target is clamped to 0 up to e.h(); from 10 with delta 2.3 and leftover 0.4
                // the target 12.7 stays, 3 is applied, and f becomes -0.3.
                val clamped = P5.z_2.b(d, 0.0f, u0_2.e.h().toFloat())
                val withinBounds = d == clamped
                val dispatchRawDelta = clamped - a.h()
                val e = Math.round(dispatchRawDelta)
                a.i(a.h() + e)
                u0_2.f = dispatchRawDelta - e
                // Within bounds the full incoming delta is reported as used; at a bound only the
                // part that fit is returned, so from 98 with delta 5 and limit 100 it returns 2.
                return if (!withinBounds) dispatchRawDelta else floatValue
            }

            27 ->
                return AnalyticsDao_Impl.queryWithConnection(objectRef as AnalyticsDao_Impl, t as J3.a_2)

            28 ->
                return handleDetailIndex(objectRef as DefaultBonusViewModel, t as Int)

            else ->
                return handleListIndex(objectRef as BonusesViewModel, t as Int)
        }
    }

    /**
     * The second parameter is accepted but not used; the result is always kind 15, which formats a
     * command against the given current command.
     */
    constructor(g_: Q1.g_2, source: f4.c_2) : this(
        kind = 15,
        objectRef = g_
    )
}
