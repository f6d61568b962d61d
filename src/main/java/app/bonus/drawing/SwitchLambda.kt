/*
 * Packs many unrelated zero-argument actions into one Function0. A private constructor stores a
 * case number and three untyped slots, and invoke picks the branch for that number, casts the
 * slots to the types the branch expects, and runs it. Which object sits in which slot depends on
 * the constructor used, so callers must pair arguments and case numbers the same way the branches
 * read them. The branches include sheet expansion, coroutine launches, swapping composer state,
 * assembling slot traces, an atomic packed counter, forwarding to screen callbacks, and draining
 * queued bring-into-view requests.
 */
package app.bonus.drawing

import android.content.Context
import androidx.compose.runtime.collection.MutableVector
import app.activity.ComposeFunction2Ref
import app.checks.LogSink
import app.core.CounterHost
import app.geometry.Bounds
import app.layout.BoundsSource
import app.layout.ChildCoordinates
import app.lists.ComposeStateRef
import app.lists.ConfigResult
import app.lists.ListItemScope
import app.paging.ProgressNode
import app.platform.ClipboardAccess
import app.relocation.HostSource
import app.runtime.ComposerCore
import app.runtime.LocalValues
import app.runtime.LocationRecord
import app.runtime.SlotCursor
import app.runtime.SlotEditor
import app.runtime.StateFlowRef
import app.runtime.WritableValue
import app.runtime.changes.FrameSource
import app.runtime.changes.RecordedChanges
import app.scrolling.ComposeLayoutState
import app.scrolling.DeltaAnimation
import app.scrolling.PendingMeasure
import app.scrolling.ResetGuard
import app.snapshots.FilterItemState
import app.support.ConfigStore
import app.support.DimensionsSuspend
import app.tooling.ItemEntry
import app.tooling.ItemEntryList
import app.tracing.SlotTraces
import app.unit.ProgressState
import app.unit.ScreenDensity
import app.work.PackedCounter
import app.work.WorkerHandle
import de.ixvorix.bonus.dao.MessageWithAttachments
import de.ixvorix.bonus.models.Bonus
import de.ixvorix.bonus.models.entities.ConversationMessageEntity
import de.ixvorix.bonus.models.entities.ConversationParticipantEntity
import de.ixvorix.bonus.ui.assistant.ConversationItem
import de.ixvorix.bonus.ui.assistant.launchReservedHeightCalc
import de.ixvorix.bonus.ui.assistant.renderPlaceholderItem
import de.ixvorix.bonus.ui.bonus.Filter.renderCategoryView
import de.ixvorix.bonus.ui.dashboard.DashboardItemSliderModel
import de.ixvorix.bonus.ui.dashboard.openBonusDetail
import de.ixvorix.bonus.ui.messenger.addSelectedMembers
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel
import de.ixvorix.bonus.ui.messenger.ConversationViewModel
import de.ixvorix.bonus.ui.messenger.selectForChat
import de.ixvorix.bonus.ui.messenger.replyToMessage
import de.ixvorix.bonus.ui.messenger.showMessageAttachments
import de.ixvorix.bonus.ui.messenger.copyMessageText
import de.ixvorix.bonus.ui.messenger.sendMessage
import de.ixvorix.bonus.ui.setup.SetupPageModel
import de.ixvorix.bonus.ui.setup.handlePrimaryButtonTap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the case number that invoke switches on plus three untyped slots. Each constructor decides
 * which argument lands in which slot, and only the branch for that case number fixes the type each
 * slot must have.
 */
class SwitchLambda private constructor(
    val caseIndex: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?
) : Function0<Any?> {

    /**
     * Fixes case 2. The composer goes to primary, the recorded changes to tertiary and the slot
     * cursor to secondary, matching the casts in that branch.
     */
    constructor(composer: ComposerCore, tertiaryArg: RecordedChanges, secondaryArg: SlotCursor, locals: LocalValues) : this(
        caseIndex = 2, primary = composer, tertiary = tertiaryArg, secondary = secondaryArg
    )

    /**
     * Fixes case 5. There invoke passes secondary as the scope, primary as the state ref and
     * tertiary as the density to launchReservedHeightCalc.
     */
    constructor(scope: CoroutineScope, model: ComposeStateRef, handler: ScreenDensity) : this(
        caseIndex = 5, primary = model, secondary = scope, tertiary = handler
    )

    /**
     * The second parameter fills tertiary and the third fills secondary, so callers must order
     * arguments by slot, not by their position in the branch's call.
     */
    constructor(primaryArg: Any?, tertiaryArg: Any?, secondaryArg: Any?, index: Int) : this(
        caseIndex = index, primary = primaryArg, secondary = secondaryArg, tertiary = tertiaryArg
    )

    /**
     * This overload is told apart by its CoroutineScope second argument, which fills secondary.
     * That suits the branches that cast secondary to a scope, such as 0, 1 and 14.
     */
    constructor(primaryArg: Any?, scope: CoroutineScope, tertiaryArg: Any?, index: Int) : this(
        caseIndex = index, primary = primaryArg, secondary = scope, tertiary = tertiaryArg
    )

    /**
     * Each branch does its own casts, so a slot holding the wrong type throws ClassCastException
     * here, not at construction. Any case number outside 0 to 18 runs the final branch.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val self = primary as ClickHandler
            val scope = secondary as CoroutineScope
            val handler = tertiary as ClickHandler
            // The sheet expands only when the drag state's confirmation callback accepts Expanded.
            // The branch returns true whether or not it launched.
            if (self.dragState.confirmValueChange.invoke(ModalSheetState.Expanded) as Boolean) {
                scope.launch(block = ExpandSheetSuspend(handler, null, 6))
            }
            true
        }

        1 -> {
            val dimensions = primary as Dimensions
            val scope = secondary as CoroutineScope
            val state = tertiary as WritableValue<Boolean>
            if (dimensions.isVisible()) {
                // The launch comes before the flag is cleared, and both happen only while
                // isVisible holds; otherwise nothing changes.
                scope.launch(
                    block = DimensionsSuspend(dimensions, null, 1)
                )
                state.value = false
            }
            Unit
        }

        2 -> {
            val composer = primary as ComposerCore
            val nodeSet = tertiary as RecordedChanges
            val slots = secondary as SlotCursor

            // The record holder, slot table, stack, owner and enabled flag are swapped inside
            // nested try blocks. Each finally restores one of them in reverse order even when the
            // body throws, so the composer is left as it was.
            val snapshot = composer.snapshotState
            val previousRecord = snapshot.recordHolder
            try {
                snapshot.recordHolder = nodeSet

                val previousSlotTable = composer.slotTable
                val previousStack = composer.stack
                val previousOwner = composer.owner

                composer.stack = null
                composer.owner = null
                try {
                    composer.slotTable = slots
                    val previousEnabled = snapshot.enabled
                    try {
                        snapshot.enabled = false
                        throw NullPointerException()
                    } finally {
                        snapshot.enabled = previousEnabled
                    }
                } finally {
                    composer.slotTable = previousSlotTable
                    composer.stack = previousStack
                    composer.owner = previousOwner
                }
            } finally {
                snapshot.recordHolder = previousRecord
            }
        }

        3 -> {
            val location = primary as LocationRecord?
            val host = tertiary as SlotEditor
            val reader = secondary as FrameSource
            if (location != null) {
                // When a location is given, the host moves by the difference between its measured
                // position and its current offset, so the offset read next already includes that
                // move.
                host.adjust(host.measure(location) - host.offset)
            }

            val offset = host.offset
            val frames = SlotTraces.framesOf(host, null, offset, null)
            val anchorIndex = frames.lastOrNull()?.index
            var entries = reader.read(anchorIndex)
            // The reader's first entry is replaced by one that keeps its group but carries the
            // anchor index, which ties the reader's entries to the last frame. With no frames or
            // no entries, the list passes through unchanged.
            if (anchorIndex != null && entries.isNotEmpty()) {
                val head = entries.first()
                entries = listOf(ItemEntry(head.group, null, anchorIndex)) + entries.drop(1)
            }

            ItemEntryList(frames + entries)
        }

        4 -> {
            val worker = primary as WorkerHandle
            val host = tertiary as CounterHost
            val expected = secondary as Ref.IntRef

            worker.release()

            val stateRef: AtomicInteger = host.counter as PackedCounter
            val targetProgress = expected.element
            // Decrements the counter only while its packed phase bits match the expected value
            while (true) {
                val current = stateRef.get()
                // Phase is the four bits 27 to 30. For current = (3 shl 27) + 5 the phase is 3,
                // and with an expected value of 3, next becomes (3 shl 27) + 4.
                val phase = (current ushr 27) and 15
                val next = if (phase == targetProgress) current - 1 else current
                // A failed compare-and-set means the value changed in between, so the loop rereads
                // and retries. When the phases differ, current is written back unchanged, which
                // still ends the loop.
                if (stateRef.compareAndSet(current, next)) break
            }

            Unit
        }

        // Cases 5 to 15 only forward the slots to screen-level functions, in each function's own
        // argument order, and return whatever that function returns.
        5 -> launchReservedHeightCalc(
            secondary as CoroutineScope, primary as ComposeStateRef, tertiary as ScreenDensity
        )

        6 -> renderPlaceholderItem(
            primary as ClipboardAccess,
            tertiary as ConversationItem,
            secondary as WritableValue<Boolean>
        )

        7 -> renderCategoryView(
            primary as Function1<Any?, Any?>,
            tertiary as FilterItemState,
            secondary as Function0<Any?>
        )

        8 -> openBonusDetail(
            primary as Function1<Any?, Any?>,
            tertiary as DashboardItemSliderModel,
            secondary as Bonus
        )

        9 -> addSelectedMembers(
            primary as ConversationDetailViewModel,
            tertiary as Function0<Any?>,
            secondary as WritableValue<Any?>
        )

        10 -> selectForChat(
            primary as ConversationParticipantEntity,
            tertiary as WritableValue<Any?>,
            secondary as WritableValue<Any?>
        )

        11 -> showMessageAttachments(
            primary as ConversationMessageEntity,
            tertiary as MessageWithAttachments,
            secondary as WritableValue<Any?>
        )

        12 -> replyToMessage(
            primary as ConversationViewModel,
            tertiary as MessageWithAttachments,
            secondary as WritableValue<Any?>
        )

        13 -> copyMessageText(
            primary as ClipboardAccess,
            tertiary as MessageWithAttachments,
            secondary as WritableValue<Any?>
        )

        14 -> sendMessage(
            primary as ConversationViewModel,
            secondary as CoroutineScope,
            tertiary as ComposeStateRef
        )

        15 -> handlePrimaryButtonTap(
            primary as SetupPageModel, tertiary as Context, secondary as ComposeFunction2Ref
        )

        16 -> {
            val layout = primary as ComposeLayoutState
            val node = tertiary as DeltaAnimation
            val pending = secondary as PendingMeasure

            val entry = layout.requestQueue
            // Resumes and removes queued requests from the end while their bounds are null or fully visible
            while (true) {
                // The loop stops at the first request, counting from the end, whose bounds exist
                // and fail isReady. Requests before it stay suspended even if their own bounds
                // would pass.
                val requests = entry.requests as MutableVector<ResetGuard>
                if (requests.size == 0) break
                val target = requests.last().currentBounds.invoke() as Bounds?
                if (target != null && !layout.isReady(target, 0L, 0L, 3)) {
                    break
                }
                val slice = entry.requests as MutableVector<ResetGuard>
                slice.removeAt(slice.size - 1).continuation.resume(Unit)
            }

            // The flag is cleared only when the callback yields bounds that pass isReady. Null
            // bounds leave it set, unlike the queue loop, where null bounds resume a request.
            if (layout.pendingRemeasure) {
                val remeasureTarget = layout.pendingRemeasureCallback.invoke() as Bounds?
                if (remeasureTarget != null && layout.isReady(remeasureTarget, 0L, 0L, 3)) {
                    layout.pendingRemeasure = false
                }
            }

            // Measurement reruns with the pending data only after the queue and flag updates, and
            // its result is stored in the animation node.
            node.value = layout.measureAgain(pending, 0L)

            Unit
        }

        17 -> {
            val state = primary as StateFlowRef
            val model = tertiary as ComposeStateRef
            val config = secondary as ListItemScope
            // The state value is read once, so the ConfigResult and its ConfigStore see the same
            // value.
            val value = state.value
            ConfigResult(
                model,
                value,
                config,
                ConfigStore(model.core.currentState.value, value)
            )
        }

        18 -> {
            val first = primary as WritableValue<Any?>
            val second = tertiary as WritableValue<Any?>
            val supplier = secondary as Function0<Any?>
            // The supplier may return any Number; toInt truncates, so 2.7 becomes 2.
            ProgressNode(
                first.value as Function4<Any?, Any?, Any?, Any?, Any?>,
                second.value as Function1<Any?, Any?>,
                (supplier.invoke() as Number).toInt()
            )
        }

        else -> {
            val host = primary as HostSource
            // When no child rectangle is found, the branch returns null instead of bounds.
            val closestRect = host.findChild(tertiary as ChildCoordinates, secondary as BoundsSource)
            if (closestRect != null) {
                val scope = host.scope
                val bounds = closestRect
                // A zero view size only logs a warning; the offset is still computed and applied.
                if (ProgressState.isZero(scope.viewSize, 0L)) {
                    LogSink.warn("Expected BringIntoViewRequester to not be used before parents are placed.")
                }

                val size = scope.offsetFor(bounds, scope.viewSize, 0L)
                // Flips the sign bit of both packed 32-bit halves
                val rect = bounds.translate(size xor -0x7fffffff80000000L)
                rect
            } else null
        }
    }
}
