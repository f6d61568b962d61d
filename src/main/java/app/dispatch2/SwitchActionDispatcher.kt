/*
 * Wraps one of many deferred actions as a no-argument function. switchId picks the branch, and the
 * two stored arguments are cast to what that branch needs only when invoke runs. Most ids forward
 * both arguments to a view handler. The others launch coroutines, compute a packed magnifier
 * position, walk a hash set's metadata words, search a slot table for an object, or write into a
 * holder. Each invoke repeats its branch's work with the same arguments.
 */
package app.dispatch2

import android.content.Context
import de.ixvorix.bonus.models.BonusesFilterItem
import de.ixvorix.bonus.models.BonusesFilterSection
import de.ixvorix.bonus.models.ProfileAvatar
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.models.messenger.PendingAttachment
import de.ixvorix.bonus.ui.assistant.AssistantTag
import de.ixvorix.bonus.ui.assistant.AssistantViewKt
import de.ixvorix.bonus.ui.assistant.AssistantViewModel
import de.ixvorix.bonus.ui.bonus.BonusDetailViewKt
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterModalViewKt
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewKt
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewModel
import de.ixvorix.bonus.ui.bonus.PoolPointsViewModel
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewKt
import de.ixvorix.bonus.ui.coupon.VoucherViewKt
import de.ixvorix.bonus.ui.dashboard.posts.PdfViewKt
import de.ixvorix.bonus.ui.dashboard.posts.PostContent
import de.ixvorix.bonus.ui.dashboard.posts.PostContentsViewKt
import de.ixvorix.bonus.ui.dashboard.surveys.InputKt
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyIntro
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyIntroViewKt
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyOption
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyQuestionOptionsViewKt
import de.ixvorix.bonus.ui.dashboard.surveys.SurveySuccessInfo
import de.ixvorix.bonus.ui.dashboard.surveys.SurveySuccessViewKt
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyViewModel
import de.ixvorix.bonus.ui.menu.ChangePasswordViewKt
import de.ixvorix.bonus.ui.menu.ProfileImageEditViewKt
import de.ixvorix.bonus.ui.messenger.AttachmentViewsKt
import de.ixvorix.bonus.vms.BonusesViewModel
import de.ixvorix.bonus.vms.ChangePasswordViewModel
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The casts in invoke must match switchId, or invoke throws ClassCastException.
 */
class SwitchActionDispatcher(val switchId: Int, val firstArg: Any?, val secondArg: Any?) : Function0<Any?> {
    /**
     * The arguments are swapped: scope becomes firstArg and modalState becomes secondArg, which is
     * what branch 2 casts.
     */
    constructor(modalState: I0.a3_2, scope: CoroutineScope) : this(2, scope, modalState) {
    }

    constructor(scope: CoroutineScope, continuation: Function1<*, *>) : this(0, scope, continuation) {
    }

    override fun invoke(): Any? {
        when (this.switchId) {
            // This id and the ones near the end of the when only cast both arguments and return
            // what the named handler returns.
            11 -> return AssistantViewKt.sendMessage(firstArg as AssistantViewModel, secondArg as B1.e1_2)
            12 -> return AssistantViewKt.selectTagPrompt(firstArg as Function1<*, *>, secondArg as AssistantTag)
            13 -> return BonusDetailViewKt.selectPoolType(firstArg as PoolPointsViewModel, secondArg as PoolType)
            19 -> return VoucherUpdateBalanceViewKt.invokePartialRedeemedRemaining(firstArg as Function2<*, *, *>, secondArg as M0.c0_2)
            21 -> return PdfViewKt.openFile(firstArg as Context, secondArg as File)
            28 -> return ProfileImageEditViewKt.onAvatarClick(firstArg as Function1<*, *>, secondArg as ProfileAvatar)
            0 -> {
                // UNDISPATCHED starts block at once on the calling thread, and it keeps running
                // there until its first suspension before invoke returns Unit.
                val block = secondArg as suspend () -> Unit
                (firstArg as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) { block() }
                return Unit
            }
            1 -> {
                // Magnifier center for the handle being dragged, or an unspecified offset
                val box = firstArg as BoxOwner
                val magnifierSize = ((secondArg as M0.c0_2).value as X1.l_2).a
                val dragPosition = box.currentDragPosition()
                // center keeps this packed constant unless every check below passes: a drag
                // position, non-empty transformed text, a dragging handle, field state with layout
                // and text, and x close enough to its line.
                var center = 9205357640488583168L
                if (dragPosition != null) {
                    val position = dragPosition.a
                    val transformedText = box.transformedText()
                    if (transformedText != null && transformedText.Y.length != 0) {
                        val handle = box.draggingHandle.value as r0.y_2?
                        if (handle != null) {
                            // Cursor and SelectionStart take the high 32 bits of fieldValue().b,
                            // and SelectionEnd takes the low 32 bits. For 0x0000000300000007 they
                            // give 3 and 7.
                            val rawOffset = when (handle) {
                                r0.y_2.Cursor, r0.y_2.SelectionStart -> box.fieldValue().b shr 32
                                r0.y_2.SelectionEnd -> box.fieldValue().b and 0xffffffffL
                            }.toInt()
                            val fieldState = box.fieldState
                            if (fieldState != null) {
                                val layout = fieldState.d()
                                if (layout != null) {
                                    val currentState = box.fieldState
                                    if (currentState != null) {
                                        val fieldText = currentState.a.a
                                        if (fieldText != null) {
                                            // The offset is mapped into the transformed text and
                                            // then clamped to its length. With a length of 5, a
                                            // mapped 9 becomes 5 and a negative value becomes 0.
                                            val offset = box.offsetMapping.originalToTransformed(rawOffset).coerceIn(0, fieldText.Y.length)
                                            val x = Float.fromBits((layout.d(position) shr 32).toInt())
                                            val result = layout.a
                                            val paragraph = result.b
                                            val line = paragraph.d(offset)
                                            val lineLeft = result.d(line)
                                            val lineRight = result.e(line)
                                            // min and max order the two bounds because coerceIn
                                            // throws when its minimum exceeds its maximum.
                                            val clampedX = x.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                            // The center is set when X1.l_2.a(magnifierSize, 0L)
                                            // holds, or when x is within half of the integer in
                                            // magnifierSize's high 32 bits from clampedX. With 100
                                            // there the limit is 50, so x 130 against clampedX 100
                                            // sets it, but x 170 does not.
                                            if (X1.l_2.a(magnifierSize, 0L)
                                                || !(abs(x - clampedX) > (magnifierSize shr 32).toInt() / 2)) {
                                                val top = paragraph.f(line)
                                                // The midpoint of paragraph.f(line) and
                                                // paragraph.b(line): 20 and 40 give 30.
                                                val centerY = (paragraph.b(line) - top) / 2 + top
                                                // x goes in the high half and y in the low half,
                                                // both as raw float bits. Masking y stops a negative
                                                // float's sign extension from filling the high half.
                                                center = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return g1.b_2(center)
            }
            2 -> {
                val modalState = secondArg as I0.a3_2
                val coroutineScope = firstArg as CoroutineScope
                // I0.K1_2 is launched only when modalState.d.d returns true for PartiallyExpanded,
                // and the branch returns true either way.
                if (modalState.d.d.invoke(I0.b3_2.PartiallyExpanded) as Boolean) {
                    coroutineScope.launch(block = I0.K1_2(modalState, null, 7) as suspend CoroutineScope.() -> Unit)
                }
                return true
            }
            3 -> {
                val scope = firstArg as CoroutineScope
                val state = secondArg as I0.Q3_2
                scope.launch(block = J0.r_2(state, null, 0) as suspend CoroutineScope.() -> Unit)
                return true
            }
            4 -> {
                val lockHolder = firstArg as f4.m_2
                val listener = secondArg as M0.y0_2
                // listener runs only when get() on lockHolder.Y returns 0; any other value skips
                // it.
                if ((lockHolder.Y as U0.a_2).get() == 0) {
                    listener.invoke()
                }
                return Unit
            }
            5 -> {
                val set = firstArg as X.J_2
                val sink = secondArg as M0.z_2
                // Metadata word i covers elements i*8 to i*8+7, one byte each, lowest byte first.
                val elements = set.b
                val metadata = set.a
                // Only words 0 to size-2 are scanned, so a metadata array with fewer than two
                // words calls sink for nothing.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        // Each metadata byte below 0x80 marks an occupied slot
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every word before lastIndex and 7 for the last one.
                            // With lastIndex 2, index 0 gives 8 - (1 ushr 31) = 8, and index 2
                            // gives 8 - (-1 ushr 31) = 7.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    // The element index is the word index times 8 plus the byte
                                    // position, so word 2, byte 5 is element 21.
                                    sink.A(elements[(index shl 3) + offset])
                                }
                                slot = slot shr 8
                            }
                            // Only the last word reads fewer than 8 bytes, so this return ends the
                            // scan there. A skipped last word ends at the index check instead.
                            if (count != 8) {
                                return Unit
                            }
                        }
                        if (index == lastIndex) {
                            return Unit
                        }
                        index++
                    }
                }
                return Unit
            }
            6 -> {
                val matchResult = firstArg as Regex
                val matcherInput = secondArg as CharSequence
                return matchResult.find(matcherInput, 0)
            }
            7 -> {
                val composer = (firstArg as Z0.d_2).X
                val slotTable = composer.c
                val slotReader = slotTable.g()
                var entry: Z0.i? = null
                var groupIndex = 0
                try {
                    // Groups are visited in index order, and the first identity match wins. It can
                    // match the group's key or one of its slots, either directly or through the a
                    // of an M0.G0.
                    search@ while (groupIndex < slotTable.Y) {
                        if (slotReader.l(groupIndex)) {
                            val groupKey = slotReader.n(groupIndex)
                            if (groupKey === secondArg || (groupKey as? M0.G0)?.a === secondArg) {
                                entry = Z0.i(groupIndex, null)
                                break
                            }
                        }
                        val groups = slotReader.b
                        val dataStart = M0.O0_2.c(groups, groupIndex)
                        val nextGroup = groupIndex + 1
                        // Groups take 5 ints each, so offset 4 of the next group bounds this
                        // group's slots, and the last group uses slotReader.e. dataStart 10 with a
                        // bound of 13 gives slots 0 to 2.
                        val slotCount = (if (nextGroup < slotReader.c) groups[nextGroup * 5 + 4] else slotReader.e) - dataStart
                        var relativeIndex = 0
                        while (relativeIndex < slotCount) {
                            val slotValue = slotReader.h(groupIndex, relativeIndex)
                            if (slotValue === secondArg || (slotValue as? M0.G0)?.a === secondArg) {
                                entry = Z0.i(groupIndex, relativeIndex)
                                break@search
                            }
                            relativeIndex++
                        }
                        groupIndex = nextGroup
                    }
                } finally {
                    // c() runs in finally, so it is called whether the search breaks, finishes or
                    // throws, and the same holds for the second reader.
                    slotReader.c()
                }
                // A second reader is opened only after a hit. composer.E() is appended after what
                // P5.k3_2.c collects, and no hit gives an empty list.
                val data = if (entry != null) {
                    val slotReader2 = slotTable.g()
                    val collected = try {
                        P5.k3_2.c(slotReader2, entry.a, entry.b)
                    } finally {
                        slotReader2.c()
                    }
                    collected + composer.E()
                } else {
                    emptyList()
                }
                return Z0.a_2(data)
            }
            8 -> {
                (firstArg as Z9.l_2).f(secondArg)
                return Unit
            }
            9 -> {
                val outlineHolder = firstArg as c0.o_2
                val outline = secondArg as A1.O_2
                outlineHolder.A0 = outlineHolder.v0.createOutline(outline.X.c(), outline.layoutDirection, outline)
                return Unit
            }
            10 -> {
                val resultHolder = firstArg as Ref.ObjectRef<Any?>
                // The result goes back through resultHolder instead of the return value, so the
                // caller reads element after invoke.
                resultHolder.element = A1.n_2.h(secondArg as c0.K_2, y1.b0_2.a)
                return Unit
            }
            // Any id not listed, negatives included, falls to the final else and its attachment
            // handler.
            14 -> return BonusesFilterModalViewKt.applySelectedItems(firstArg as BonusesViewModel, secondArg as M0.a1_2)
            15 -> return BonusesFilterModalViewKt.resetFilterSelection(firstArg as BonusesViewModel, secondArg as BonusesFilterViewModel)
            16 -> return BonusesFilterViewKt.reportItemSelected(firstArg as Function1<*, *>, secondArg as BonusesFilterItem)
            17 -> return BonusesFilterViewKt.reportSectionId(firstArg as Function1<*, *>, secondArg as BonusesFilterSection)
            18 -> return BonusesFilterViewKt.invokeBothActions(firstArg as Function0<*>, secondArg as Function0<*>)
            20 -> return VoucherViewKt.copyToClipboard(firstArg as B1.x0_2, secondArg as String)
            22 -> return PostContentsViewKt.openImagePreview(firstArg as Function1<*, *>, secondArg as PostContent.Image)
            23 -> return InputKt.invokeTextChanged(firstArg as Function1<*, *>, secondArg as String)
            24 -> return SurveyIntroViewKt.proceedToNextStep(firstArg as SurveyViewModel, secondArg as SurveyIntro)
            25 -> return SurveyQuestionOptionsViewKt.onCompactOptionSelected(firstArg as Function1<*, *>, secondArg as SurveyOption)
            26 -> return SurveySuccessViewKt.submitSuccessInfo(firstArg as SurveySuccessInfo, secondArg as Function1<*, *>)
            27 -> return ChangePasswordViewKt.dismissPasswordChange(firstArg as Function0<*>, secondArg as ChangePasswordViewModel)
            else -> return AttachmentViewsKt.invokePreviewTap(firstArg as Function1<*, *>, secondArg as PendingAttachment)
        }
    }
}
