/*
 * Packs many small one-argument actions into one function type, chosen by an integer kind and two
 * captured values, first and second. invoke casts the captured values and its argument to the
 * types that kind expects, then runs only that branch. The branches cover drawing, layout and
 * semantics setup, state and cache writes, shutdown bookkeeping, font resolution, and database
 * insert or delete calls that take a connection as the argument. Kind 9 creates an outline and
 * wraps it in a new kind-7 instance, so the two run in sequence. Most branches return Unit; the
 * others return what their last call produces.
 */
package app.dispatch2

import android.graphics.Typeface
import I0.C2_2
import I0.L0_2
import I0.Q1_2
import I0.Q3_2
import I0.a3_2
import I0.k1_2
import I0.p3_2
import I0.w3_2
import M0.C0_2
import M0.a1_2
import de.ixvorix.bonus.dao.BonusDao_Impl
import de.ixvorix.bonus.dao.ConversationDao_Impl
import de.ixvorix.bonus.dao.ConversationMessageDao_Impl
import de.ixvorix.bonus.dao.DashboardItemDao_Impl
import de.ixvorix.bonus.dao.RedemptionDao_Impl
import de.ixvorix.bonus.models.entities.ConversationEntity
import de.ixvorix.bonus.models.entities.ConversationMessageEntity
import de.ixvorix.bonus.models.entities.DashboardItemEntity
import de.ixvorix.bonus.models.entities.RedemptionEntity
import i0.V0_2
import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * kind decides both which branch invoke runs and how first and second are read, so a mismatched
 * kind and pair fails with a ClassCastException at the first cast.
 */
class MultiLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {
    /**
     * Builds a kind-8 instance from scale and size; source is not stored.
     */
    constructor(source: w3_2, scale: a0.q0_2, size: M0.c0_2) : this(8, scale, size)
    /**
     * The order is swapped on purpose: kind 3 reads the callback from first and the label from
     * second.
     */
    constructor(label: String, onClick: () -> Unit) : this(3, onClick, label)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val onDismiss = first as () -> Unit
            val shouldClose = second as (() -> Boolean)?
            val target = p as u0.g_2
            // onDismiss runs first in every case, even when the predicate then keeps the target
            // open.
            onDismiss()
            // Without a predicate the target is always closed
            if (shouldClose?.invoke() ?: true) {
                target.close()
            }
            Unit
        }
        1 -> {
            val path = first as h1.h_2
            val node = second as k1_2
            val scope = p as A1.O_2
            // scope.a() is called before drawing, as in kinds 21 and 22.
            scope.a()
            // The color is read from node.B0 at draw time, so a later change to that state is
            // picked up on the next draw; B0 must be non-null here.
            val color = (node.B0!!.d() as h1.r_2).a
            j1.d_2.Y(scope, path, h1.W_2(color), 0f, null, 60)
            Unit
        }
        2 -> {
            val state = first as a3_2
            val scaleState = second as a0.d_2
            val layer = p as h1.B_2
            val height = state.d.j.h()
            // The low 32 bits of t0 hold a float's raw bits, unpacked the same way kind 8 reads a
            // height.
            val layerHeight = Float.fromBits((0xffffffffL and (layer as h1.Q_2).t0).toInt())
            // Skipping NaN values and a zero layer height keeps the division below from producing
            // infinity or NaN.
            if (!height.isNaN() && !layerHeight.isNaN() && layerHeight != 0f) {
                val scale = (scaleState.d() as Number).toFloat()
                val scaleX = Q1_2.d(layer, scale)
                val graphics = layer as h1.Q_2
                graphics.l(scaleX)
                graphics.m(Q1_2.e(layer, scale))
                // The second argument is (height + layerHeight) / layerHeight; for example, height
                // 100 and layer height 50 give 3.0.
                graphics.v(h1.A_2.h(0.5f, (height + layerHeight) / layerHeight))
            }
            Unit
        }
        3 -> {
            val label = second as String
            val onClick = first as () -> Unit
            val semantics = p as I1.z_2
            semantics.b(I1.v_2.t, 1.0f)
            I1.x_2.c(semantics, label)
            val action = L0_2(3, onClick)
            semantics.b(I1.m_2.b, I1.a_2(null, action))
            Unit
        }
        4 -> {
            val colorState = first as a1_2
            val offsetState = second as a1_2
            val scope = p as j1.d_2
            // C2_2.c and the length below are converted through scope.w before they are used as
            // pixel sizes.
            val strokeWidth = scope.w(C2_2.c)
            val color = (colorState.getValue() as h1.r_2).a
            val length = L0.J_2.c
            val divisor = 2f
            val center = scope.w(length / divisor)
            val halfStroke = strokeWidth / divisor
            // The first draw always runs, using center minus half the stroke width; for example,
            // center 20 and stroke 4 give 18.
            j1.d_2.W(scope, color, center - halfStroke, 0L, j1.h_2(strokeWidth, 0f, 0, 0, 30), 108)
            // The second draw runs only when the offset compares greater than zero, and it is
            // placed at that offset minus half the stroke.
            if (X1.f_2.a((offsetState.getValue() as X1.f_2).X, 0f) > 0) {
                j1.d_2.W(
                    scope,
                    (colorState.getValue() as h1.r_2).a,
                    scope.w((offsetState.getValue() as X1.f_2).X) - halfStroke,
                    0L,
                    j1.g_2.a,
                    108,
                )
            }
            Unit
        }
        5 -> {
            val holder = first as J0.P_2
            val previous = second as V0_2
            val current = p as V0_2
            // A change value is built from the previous and the current value and published
            // through holder.a.
            val change = i0.I_2(previous, current)
            holder.a.setValue(change)
            Unit
        }
        6 -> {
            val scope = first as X9.B_2
            val state = second as Q3_2
            val event = p as f1.y_2
            // Each event starts work in scope with a new A0.c_2 built from the event and the
            // captured state.
            X9.D_2.A(scope, null, null, A0.c_2(event, state, null, 16), 3)
            Unit
        }
        7 -> {
            val outline = first as h1.L_2
            val colorSource = second as p3_2
            // The color is read from colorSource at each draw, not when the outline was built.
            h1.A_2.m(p as j1.d_2, outline, colorSource.a())
            Unit
        }
        8 -> {
            val scaleState = first as a1_2
            val sizeState = second as M0.c0_2
            val size = p as g1.e_2
            val scale = (scaleState.getValue() as Number).toFloat()
            // The width comes from the high 32 bits and the height from the low 32 bits; for
            // example, 10x20 at scale 2 gives 20x40.
            val width = Float.fromBits((size.a shr 32).toInt()) * scale
            val height = Float.fromBits((size.a and 0xffffffffL).toInt()) * scale
            // The state is written only when either dimension differs, so an unchanged scaled size
            // leaves sizeState untouched.
            if (Float.fromBits(((sizeState.getValue() as g1.e_2).a shr 32).toInt()) != width ||
                Float.fromBits(((sizeState.getValue() as g1.e_2).a and 0xffffffffL).toInt()) != height
            ) {
                // Width in the high 32 bits, height in the low 32 bits
                val packed = (width.toRawBits().toLong() shl 32) or
                    (height.toRawBits().toLong() and 0xffffffffL)
                sizeState.setValue(g1.e_2(packed))
            }
            Unit
        }
        9 -> {
            val shape = first as h1.U_2
            val colorSource = second as p3_2
            val cache = p as e1.c_2
            // The outline is built from the cache's current size and layout direction, together
            // with the cache itself.
            val outline = shape.createOutline(cache.X.c(), cache.X.getLayoutDirection(), cache)
            val block = MultiLambda(7, outline, colorSource)
            // Returns whatever cache.a gives back, not Unit.
            cache.a(Z.N_2(4, block))
        }
        10 -> {
            val state = first as M0.z_2
            val listener = second as X.J_2?
            state.A(p)
            if (listener != null) {
                listener.a(p)
            }
            Unit
        }
        11 -> {
            val runtime = first as C0_2
            val cause = second as Throwable?
            val other = p as Throwable?
            synchronized(runtime.c) {
                // A null cause stores null. Otherwise the second throwable is attached as
                // suppressed unless it is null or a cancellation.
                runtime.e = cause?.also { throwable ->
                    if (other != null && other !is CancellationException) {
                        throwable.addSuppressed(other)
                    }
                }
                // ShutDown is passed to runtime.u only after the cause has been recorded.
                runtime.u.l(null, M0.z0_2.ShutDown)
            }
            Unit
        }
        12 -> {
            val fontResolver = first as P1.j_2
            val request = second as P1.D_2
            val onAsyncCompletion = p as (Any?) -> Any?
            val asyncAdapter = fontResolver.d
            val loader = fontResolver.a
            val createDefault = fontResolver.f
            val family = request.a
            var resolved: Any?
            if (family is P1.l_2) {
                var fonts: List<*> = family.h0
                val weight = request.b
                val style = request.c
                var matched = ArrayList<Any?>(fonts.size)
                // The first pass keeps only fonts whose weight equals the requested one.
                for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    if ((font as P1.z_2).a == weight && style == 0) {
                        matched.add(font)
                    }
                }
                if (matched.isEmpty()) {
                    val sameStyle = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        // This filter tests the requested style, so it either keeps every font or
                        // keeps none.
                        if (style == 0) {
                            sameStyle.add(font)
                        }
                    }
                    if (!sameStyle.isEmpty()) {
                        fonts = sameStyle
                    }
                    val target = weight.X
                    // Weights below P1.t_2.Y are treated as light, weights above medium as bold,
                    // and the rest as normal.
                    if (weight.a(P1.t_2.Y) < 0) {
                        // Light request: prefer the closest lighter weight, then the closest heavier one
                        var lower: P1.t_2? = null
                        var higher: P1.t_2? = null
                        for (i in 0 until fonts.size) {
                            val candidate = (fonts[i] as P1.z_2).a
                            val value = candidate.X
                            // In each scan, lower tracks the heaviest weight under the target,
                            // higher tracks the lightest weight over it, and an exact match sets
                            // both and stops.
                            if (value < target) {
                                if (lower == null || value > lower.X) {
                                    lower = candidate
                                }
                            } else {
                                if (value <= target) {
                                    lower = candidate
                                    higher = lower
                                    break
                                }
                                if (higher == null || value < higher.X) {
                                    higher = candidate
                                }
                            }
                        }
                        // Light request: for example, a target of 300 with fonts at 200 and 400
                        // picks 200, and 400 is used only when nothing lighter exists.
                        if (lower == null) {
                            lower = higher
                        }
                        matched = ArrayList(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as P1.z_2).a == lower) {
                                matched.add(font)
                            }
                        }
                    } else {
                        val medium = P1.t_2.Z
                        if (weight.a(medium) > 0) {
                            // Bold request: prefer the closest heavier weight, then the closest lighter one
                            var lower: P1.t_2? = null
                            var higher: P1.t_2? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as P1.z_2).a
                                val value = candidate.X
                                if (value < target) {
                                    if (lower == null || value > lower.X) {
                                        lower = candidate
                                    }
                                } else {
                                    if (value <= target) {
                                        lower = candidate
                                        higher = lower
                                        break
                                    }
                                    if (higher == null || value < higher.X) {
                                        higher = candidate
                                    }
                                }
                            }
                            // Bold request: for example, a target of 700 with fonts at 600 and 900
                            // picks 900, and 600 is used only when nothing heavier exists.
                            if (higher != null) {
                                lower = higher
                            }
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as P1.z_2).a == lower) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            // Normal request: search weights up to medium first, then medium and above
                            var lower: P1.t_2? = null
                            var higher: P1.t_2? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as P1.z_2).a
                                // Only weights at or below medium take part in this scan.
                                if (candidate.X <= medium.X) {
                                    val value = candidate.X
                                    if (value < target) {
                                        if (lower == null || value > lower.X) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            lower = candidate
                                            higher = lower
                                            break
                                        }
                                        if (higher == null || value < higher.X) {
                                            higher = candidate
                                        }
                                    }
                                }
                            }
                            // The heavier candidate wins here too; for example, a target of 400
                            // with 300 and 450 both at or below medium picks 450.
                            if (higher != null) {
                                lower = higher
                            }
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as P1.z_2).a == lower) {
                                    matched.add(font)
                                }
                            }
                            // When nothing at or below medium fits, the same search runs again
                            // over weights of medium and above.
                            if (matched.isEmpty()) {
                                val minimum: P1.t_2? = P1.t_2.Z
                                var heavierLower: P1.t_2? = null
                                var heavierHigher: P1.t_2? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as P1.z_2).a
                                    if (minimum == null || candidate.X >= minimum.X) {
                                        val value = candidate.X
                                        if (value < target) {
                                            if (heavierLower == null || value > heavierLower.X) {
                                                heavierLower = candidate
                                            }
                                        } else {
                                            if (value <= target) {
                                                heavierLower = candidate
                                                heavierHigher = heavierLower
                                                break
                                            }
                                            if (heavierHigher == null || value < heavierHigher.X) {
                                                heavierHigher = candidate
                                            }
                                        }
                                    }
                                }
                                if (heavierHigher != null) {
                                    heavierLower = heavierHigher
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as P1.z_2).a == heavierLower) {
                                        matched.add(font)
                                    }
                                }
                            }
                        }
                    }
                }
                val typefaceCache = asyncAdapter.a
                var loadResult: Pair<List<*>?, Any?>? = null
                for (i in 0 until matched.size) {
                    val font = matched[i] as P1.z_2
                    // Both cache maps are read under the h0 lock: Y holds successful loads and Z
                    // holds remembered failures.
                    val cached = synchronized(typefaceCache.h0 as g7.d_2) {
                        val key = P1.e_2(font)
                        (typefaceCache.Y as X.t_2).h(key) as P1.d_2?
                            ?: (typefaceCache.Z as X.I_2).g(key) as P1.d_2?
                    }
                    val typeface: Any? = if (cached != null) {
                        // A remembered failure gives a null typeface here, so the loop moves to
                        // the next matched font without trying the load again.
                        cached.a
                    } else {
                        // Any exception from the loader is treated as a failed load.
                        val loaded = runCatching { loader.e(font) }.getOrNull()
                        val key = P1.e_2(font)
                        // Failed loads are remembered separately from successful ones
                        synchronized(typefaceCache.h0 as g7.d_2) {
                            if (loaded == null) {
                                (typefaceCache.Z as X.I_2).m(key, P1.d_2(null))
                            } else {
                                (typefaceCache.Y as X.t_2).l(key, P1.d_2(loaded))
                            }
                        }
                        loaded
                    }
                    if (typeface != null) {
                        // The first font that yields a typeface ends the search.
                        loadResult = Pair(null, P5.g_2.a(request.d, typeface, font, request.b, request.c))
                        break
                    }
                }
                // When no matched font loads, including when nothing matched at all, the family's
                // default is created from the request.
                val outcome = loadResult ?: Pair(null, createDefault.invoke(request))
                val pending = outcome.first
                val value = outcome.second
                if (pending == null) {
                    // The second argument true is passed with every result built in this branch
                    // and on the platform path below.
                    resolved = P1.F_2(value, true)
                } else {
                    val task = P1.c_2(pending, value, request, asyncAdapter.a, onAsyncCompletion, loader)
                    X9.D_2.A(asyncAdapter.b, null, X9.C_2.UNDISPATCHED, A3.E_2(task, null, 6), 1)
                    resolved = P1.E_2(task)
                }
            } else {
                resolved = null
            }
            if (resolved == null) {
                val platformResolver = fontResolver.e.X as P1.y_2
                val fontFamily = request.a
                val style = request.c
                val weight = request.b
                val platformResult: P1.F_2? = when {
                    // A null family or a P1.f_2 resolves by weight and style alone; a P1.v_2
                    // family is passed to the platform resolver as well.
                    fontFamily == null || fontFamily is P1.f_2 -> {
                        val typeface: Typeface = platformResolver.c(weight, style)
                        P1.F_2(typeface, true)
                    }
                    fontFamily is P1.v_2 -> {
                        val typeface: Typeface = platformResolver.d(fontFamily, weight, style)
                        P1.F_2(typeface, true)
                    }
                    else -> null
                }
                if (platformResult == null) {
                    // Reached only for family types this branch does not handle.
                    throw IllegalStateException("Could not load font")
                }
                resolved = platformResult
            }
            resolved
        }
        13 -> {
            val cache = first as f4.q_2
            val request = second as P1.D_2
            val result = p as P1.G_2
            // Entries are changed under cache.Y, the same lock other users of this cache are
            // expected to take.
            synchronized(cache.Y as g7.d_2) {
                // Results whose a() is true are stored for the request; any other result removes
                // the request's earlier entry.
                if (result.a()) {
                    (cache.Z as X.t_2).l(request, result)
                } else {
                    (cache.Z as X.t_2).m(request)
                }
            }
            Unit
        }
        14 -> {
            val context = first as Y9.c_2
            val action = second as A6.c_2
            // The action is only removed here; nothing in this branch runs it.
            context.Z.removeCallbacks(action)
            Unit
        }
        15 -> {
            val interaction = first as a0.G_2
            val entry = second as a0.E_2
            // The entry is handed to interaction.a before the flag is set to true.
            interaction.a.b(entry)
            interaction.b.setValue(true)
            // Returns a B1.Z_2 tagged 2 and bound to the same interaction and entry; kinds 17 to
            // 19 return the same type with tags 3, 4 and 5.
            B1.Z_2(2, interaction, entry)
        }
        16 -> {
            val scope = first as X9.B_2
            val state = second as a0.t0_2
            // The work is started with the UNDISPATCHED option, and this branch returns a new
            // a0.s0_2.
            X9.D_2.A(scope, null, X9.C_2.UNDISPATCHED, H0.g_2(state, null), 1)
            a0.s0_2()
        }
        17 -> {
            val state = first as a0.t0_2
            val child = second as a0.t0_2
            // The child is added to state.j before the returned object is built, so the list
            // already holds it when the caller receives that object.
            state.j.add(child)
            B1.Z_2(3, state, child)
        }
        18 -> {
            val state = first as a0.t0_2
            val entry = second as a0.n0_2
            // Unlike kinds 17 and 19, this branch adds nothing to the state before building its
            // result.
            B1.Z_2(4, state, entry)
        }
        19 -> {
            val state = first as a0.t0_2
            val entry = second as a0.q0_2
            // The entry is added to state.i before the tagged result is built.
            state.i.add(entry)
            B1.Z_2(5, state, entry)
        }
        20 -> {
            val registry = first as g0.j_2
            val entry = second as g0.k_2
            // Kinds 20 and 23 make the same registry call with different entry types.
            registry.c(entry)
            Unit
        }
        21 -> {
            val path = first as h1.h_2
            val brush = second as h1.n_2
            val scope = p as A1.O_2
            scope.a()
            // The brush is drawn over the path with the same trailing arguments that kind 1 uses
            // for a solid color.
            j1.d_2.Y(scope, path, brush, 0f, null, 60)
            Unit
        }
        22 -> {
            val outline = first as h1.I_2
            val brush = second as h1.n_2
            val scope = p as A1.O_2
            scope.a()
            // The outline's path, read from outline.a, is filled with the brush.
            j1.d_2.Y(scope, outline.a, brush, 0f, null, 60)
            Unit
        }
        23 -> {
            val registry = first as g0.j_2
            val entry = second as g0.h_2
            registry.c(entry)
            Unit
        }
        24 -> {
            val e = first as BonusDao_Impl
            // The element type is fixed by the DAO
            val entities = second as List<Nothing>
            val connection = p as J3.a_2
            // Kinds 24 to 28 and the fallback pass the connection argument straight to the DAO and
            // return its result.
            BonusDao_Impl.insert(e, entities, connection)
        }
        25 -> {
            val e = first as ConversationDao_Impl
            val arg = second as ConversationEntity
            val connection = p as J3.a_2
            ConversationDao_Impl.insert(e, arg, connection)
        }
        26 -> {
            val e = first as ConversationMessageDao_Impl
            val arg = second as ConversationMessageEntity
            val connection = p as J3.a_2
            ConversationMessageDao_Impl.insert(e, arg, connection)
        }
        27 -> {
            val e = first as DashboardItemDao_Impl
            val arg = second as DashboardItemEntity
            val connection = p as J3.a_2
            DashboardItemDao_Impl.insert(e, arg, connection)
        }
        28 -> {
            val e = first as DashboardItemDao_Impl
            // The element type is fixed by the DAO
            val arg = second as List<Nothing>
            val connection = p as J3.a_2
            // Same DAO as kind 27, but with a list of entities instead of a single one.
            DashboardItemDao_Impl.insert(e, arg, connection)
        }
        else -> {
            // Every kind not matched above, including negative values and values past 28, reaches
            // this delete.
            val e = first as RedemptionDao_Impl
            val arg = second as RedemptionEntity
            val connection = p as J3.a_2
            RedemptionDao_Impl.delete(e, arg, connection)
        }
    }
}
