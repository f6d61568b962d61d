/*
 * Runs one of 28 small bodies, chosen by the integer kind, on two captured values that each body
 * casts to the types it expects. The secondary constructors fix the kind for three cases and place
 * their arguments in the slots those branches read. Most kinds forward to a named handler. The
 * others do one of these: build serial descriptors or alternative-name maps, trim a back stack,
 * check camera stream use cases, update or restyle state, open a link, or fire an activity for a
 * text classification.
 */
package de.ixvorix.bonus.ui.messenger

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification

import B1.h1_2
import B1.m0_2

import E.L0_2

import L1.Q_2

import M0.a1_2
import M0.c0_2

import O5.y0_2

import P5.X2_2

import de.ixvorix.bonus.dao.ConversationListRow
import de.ixvorix.bonus.models.TaskTemplate
import de.ixvorix.bonus.models.entities.TaskEntity
import de.ixvorix.bonus.ui.bonus.CallbackPair
import de.ixvorix.bonus.ui.bonus.openAgbLink
import de.ixvorix.bonus.ui.coupon.CouponLambdaDispatcher
import de.ixvorix.bonus.ui.menu.passkeys.AuthManagerViewModel
import de.ixvorix.bonus.ui.onboarding.companyId.navigateToQrCodeRoute
import de.ixvorix.bonus.ui.onboarding.login.submitPassword
import de.ixvorix.bonus.ui.setup.whatIsValue.WhatIsValueViewModel
import de.ixvorix.bonus.ui.setup.whatIsValue.onSkipClick
import de.ixvorix.bonus.ui.task.onTaskItemClick
import de.ixvorix.bonus.ui.task.request.selectTaskTemplateAction

import ja.e_2

import kotlinx.serialization.json.internal.JsonException

import kotlin.jvm.internal.Ref

import m0.J_2
import m0.b0_2

import n0.r_2

import oa.d_2

import r0.j0_2

/**
 * Runs one of several lambda bodies, selected by [kind], with the captured [first] and [second] values.
 */
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any? {
    /**
     * Fixes kind 17 and stores key as first and holder as second, the order branch 17 reads them
     * in.
     */
    constructor(holder: na.y_2, key: String) : this(17, key, holder)
    /**
     * Fixes kind 14, the back-stack trimming branch, with state as first and entry as second.
     */
    constructor(state: m3.k_2, entry: m3.i, flag: Boolean) : this(14, state, entry)
    /**
     * Fixes kind 23, with annotation as first and handler as second, as branch 23 expects.
     */
    constructor(scope: j0_2?, annotation: L1.e_2, handler: h1_2) : this(23, annotation, handler)

    /**
     * The casts are not checked against kind, so a first or second value of the wrong type makes
     * that branch throw ClassCastException. Every kind from 27 upward falls through to the text
     * classification branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            // The handler takes the captured values in reverse order: second is its first
            // argument.
            0 -> return updateConversationInput(second as c0_2, first as String)
            1 -> return handleConversationViewAction(first as Function1<*, *>, second as ConversationViewModel)
            2 -> return lastVisibleDay(first as k0.y_2, second as List<*>)
            3 -> return openConversation(first as Function1<*, *>, second as ConversationListRow)
            4 -> return scrollToTopThenInvoke(first as p1.a_2, second as Function0<*>)
            5 -> return onCreateConversationClick(first as NewConversationViewModel, second as Function0<*>)
            6 -> return navigateToQrCodeRoute(first as Function1<*, *>, second as a1_2)
            7 -> return submitPassword(first as AuthManagerViewModel, second as b1.i)
            8 -> return onSkipClick(first as WhatIsValueViewModel, second as Function0<*>)
            9 -> return onTaskItemClick(first as TaskEntity, second as Function1<*, *>)
            10 -> return selectTaskTemplateAction(first as Function1<*, *>, second as TaskTemplate)
            11 -> {
                val serialName = first as String
                val serializer = second as ja.f_2
                return y0_2.c(serialName, la.c_2.c, arrayOf<la.g_2>(), e_2(serializer, 0))
            }
            12 -> {
                val state = first as M0.G_2
                val owner = second as l0.y_2
                // Kinds 12 and 15 follow the same pattern: C0.l_2 combines the current state value
                // with the range read from the owner, and the owner, value and bounds build the
                // result.
                val value = state.value as l0.g_2
                val range = owner.d.f.value as R9.g_2
                val bounds = C0.l_2(range, value)
                return l0.h_2(owner, value, bounds)
            }
            13 -> {
                val group = first as X0.g_2
                val content = second as X0.c_2
                val emptyMap = y9.u_2.X
                return b0_2(group, emptyMap, content)
            }
            14 -> {
                // Keeps only the back stack entries that come before the given entry.
                val state = first as m3.k_2
                val entry = second as m3.i
                // Reading and rewriting the stack under the lock on state.a keeps other holders of
                // that lock from changing it in between.
                synchronized(state.a) {
                    val backStack = state.b
                    val current = backStack.value as Iterable<*>
                    val kept = ArrayList<Any?>()
                    for (item in current) {
                        // The items are compared with equals, and the loop stops at the first
                        // match, so the entry and everything after it are dropped. For [A, B, C]
                        // with entry B the result is [A]. If the entry is absent, the whole list
                        // is kept.
                        if (item == entry) {
                            break
                        }
                        kept.add(item)
                    }
                    backStack.l(null, kept)
                }
                return Unit
            }
            15 -> {
                val state = first as M0.G_2
                val owner = second as n0.B_2
                val value = state.value as n0.q_2
                val range = (owner.d.f as J_2).value as R9.g_2
                val bounds = C0.l_2(range, value)
                return r_2(owner, value, bounds)
            }
            16 -> {
                (first as n3.n_2).e(second as m3.i, false)
                return Unit
            }
            17 -> {
                val holder = second as na.y_2
                val serialName = first as String
                // If holder.c is set it is returned as is. Otherwise a descriptor is built from
                // the enum constants in holder.b, with one k call per constant in declaration
                // order. For three constants the size is 3, followed by three k calls.
                var descriptor: na.d0_2? = holder.c as na.x_2?
                if (descriptor == null) {
                    val values = holder.b as Array<Enum<*>>
                    val created = na.x_2(serialName, values.size)
                    for (value in values) {
                        created.k(value.name, false)
                    }
                    descriptor = created
                }
                return descriptor
            }
            18 -> {
                val serialName = first as String
                val holder = second as na.y_2
                // The descriptor's body is a CouponLambdaDispatcher of kind 28 that captures the
                // same holder.
                return y0_2.c(serialName, la.k_2.e, arrayOf<la.g_2>(), CouponLambdaDispatcher(28, holder))
            }
            19 -> {
                // Builds the map of alternative names to element indices, rejecting duplicates.
                val descriptor = first as la.g_2
                val json = second as d_2
                val map = LinkedHashMap<String, Int>()
                json.a
                pa.q_2.o(descriptor, json)
                val count = descriptor.d()
                // For each element, only annotations of type oa.x_2 are kept, and y9.m_2.U reduces
                // them to one or null. An element with no such annotation adds no names.
                for (index in 0 until count) {
                    val annotations = descriptor.h(index)
                    val matching = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is oa.x_2) {
                            matching.add(annotation)
                        }
                    }
                    val jsonNames = y9.m_2.U(matching) as oa.x_2?
                    if (jsonNames != null) {
                        val names = jsonNames.names
                        if (names != null) {
                            for (name in names) {
                                // The label reads "enum value" when the descriptor kind equals
                                // la.j_2.b and "property" otherwise.
                                val elementKind = if (descriptor.c() == la.j_2.b) "enum value" else "property"
                                // A name already in the map throws, whether it came from another
                                // element or from the same element's list. For example, element 0
                                // naming "a" and element 2 naming "a" throws while reading element
                                // 2, and the message cites both elements.
                                if (map.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + elementKind + " " + descriptor.e(index) +
                                        " is already one of the names for " + elementKind + " " +
                                        descriptor.e((y9.z_2.e(name, map) as Number).toInt()) + " in " + descriptor
                                    throw JsonException(message)
                                }
                                map[name] = index
                            }
                        }
                    }
                }
                // When no names were found, the shared y9.u_2.X is returned instead of the new
                // empty map.
                return if (map.isEmpty()) y9.u_2.X else map
            }
            20 -> {
                // True only if every stream use case in the list is supported by the camera.
                val session = first as r.c0_2
                val configs = second as List<*>
                val characteristics = session.m
                r.b0_2.a
                // The result stays false below API 33 and when the camera reports no stream use
                // cases, or reports an empty list.
                var allSupported = false
                if (Build.VERSION.SDK_INT >= 33) {
                    val useCases = characteristics.a(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES) as LongArray?
                    if (useCases != null && useCases.size != 0) {
                        val supported = HashSet<Any?>()
                        for (useCase in useCases) {
                            supported.add(useCase)
                        }
                        // The flag is set to true only after a non-empty use-case list has been
                        // seen. An empty configs list then yields true.
                        allSupported = true
                        for (config in configs) {
                            // Any config whose use case is missing from the reported set makes the
                            // result false and stops the scan.
                            if (!supported.contains((config as L0_2).c.X)) {
                                allSupported = false
                                break
                            }
                        }
                    }
                }
                return allSupported
            }
            21 -> {
                val newValue = first as Q1.x_2
                val state = second as c0_2
                // A new value is written only when its b differs according to Q_2.b or its c
                // differs, so an equal value leaves the state untouched.
                if (!Q_2.b(newValue.b, (state.value as Q1.x_2).b) ||
                    newValue.c != (state.value as Q1.x_2).c
                ) {
                    state.value = newValue
                }
                return Unit
            }
            22 -> {
                val holder = first as j0_2?
                var result = second as L1.g_2?
                if (holder != null) {
                    val modifiers = holder.c
                    val style: L1.g_2?
                    if (modifiers.isEmpty()) {
                        style = holder.b
                    } else {
                        val builder = r0.Q_2(holder.b)
                        val size = modifiers.size
                        for (index in 0 until size) {
                            (modifiers[index] as (Any?) -> Any?).invoke(builder)
                        }
                        style = builder.b
                    }
                    // The computed style is written back to holder.b even when it is null. A null
                    // style leaves result as the passed-in second.
                    holder.b = style
                    if (style != null) {
                        result = style
                    }
                }
                return result
            }
            23 -> {
                val annotation = first as L1.e_2
                val handler = second as h1_2
                val link = annotation.a as L1.n_2
                // For an m_2 link, a callback pair opens it through openAgbLink. Without one,
                // link.a goes to the handler, and an IllegalArgumentException from the handler is
                // swallowed.
                if (link is L1.m_2) {
                    val callback: CallbackPair? = link.c
                    if (callback != null) {
                        openAgbLink(callback.first, callback.second, link)
                    } else {
                        try {
                            (handler as m0_2).a(link.a)
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                } else if (link is L1.l_2) {
                    // An l_2 link without a callback does nothing. Links of any other type are
                    // ignored.
                    val callback: CallbackPair? = link.c
                    if (callback != null) {
                        openAgbLink(callback.first, callback.second, link)
                    }
                }
                return Unit
            }
            24 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as Function0<*>).invoke()
                return Unit
            }
            25 -> {
                // The function's result is passed through A, packed by X2_2.b, and wrapped in
                // X1.j_2.
                val packed = X2_2.b((first as y0.e_2).A((second as Function0<*>).invoke() as y1.u_2))
                return X1.j_2(packed)
            }
            26 -> {
                val node = first as u0.d_2
                val event = second as u0.g_2
                // The event goes straight to the node's d callback.
                node.d.invoke(event)
                return Unit
            }
            else -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                // The request code is the hash of the classified text, or 0 when there is no text.
                val activity = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    201326592
                )
                // From API 34 the intent is sent with options built from
                // ActivityOptions.makeBasic, and a CanceledException is only logged. Below that,
                // send has no catch, so the exception reaches the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(v3.c_2.b(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $activity error: $e")
                    }
                } else {
                    activity.send()
                }
                return Unit
            }
        }
    }
}
