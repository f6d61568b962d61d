/*
 * Routes one (p1, p2) call to one of twelve behaviors chosen by index: two content calls, a layout
 * offset, two serializer lookups, several branches that map p2 to a result, and a builder that
 * snapshots a navigation controller into a Bundle. No branch checks its inputs first. Each one
 * casts p1 and p2 to the types it expects, so pairing an index with the wrong argument types ends
 * in a ClassCastException. Index 10 writes each part of the controller state only when that part
 * is non-empty, and returns null when nothing was written.
 */
package de.ixvorix.bonus.ui.task.request

import M0.j0_2
import M0.n_2

import O5.Y_2
import O5.c7_2
import O5.g7_2
import O5.i0_2
import O5.o0_2
import O5.r6_2

import P5.z_2

import X1.m_2

import android.os.Bundle

import de.ixvorix.bonus.ui.dashboard.DashboardThunk

import e0.m0_2

import k0.y_2

import m0.b0_2

import m3.J_2
import m3.i

import qa.f_2

import r0.f0_2

// Several two-argument lambdas merged into one class, selected by index.
class IndexedFunction2(val index: Int) : (Any?, Any?) -> Any? {
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (index) {
            0 -> return `ComposableSingletons$TaskRequestViewKt`.singletonContent(
                p1 as n_2,
                p2 as Int,
            )
            1 -> return taskRequestContent(
                p1 as n_2,
                p2 as Int,
            )
            2 -> {
                // Start alignment offset, mirrored for right-to-left layouts
                val size = p1 as Int
                // For size 101, Ltr gives round((1 - 1) * 50.5) = 0, and any other direction gives
                // round((1 + 1) * 50.5) = 101, so the result is either 0 or the full size.
                return Math.round((1 + (if ((p2 as m_2) != m_2.Ltr) -1.0f * -1 else -1.0f)) * (size / 2.0f))
            }
            3 -> {
                val clazz = p1 as S9.d_2<*>
                val types = p2 as List<*>
                // The !! turns a null lookup result into a NullPointerException, which this branch
                // does not catch.
                val serializers = Y_2.e(f_2.a, types, true)!!
                return Y_2.a(clazz, serializers, DashboardThunk(types, 2))
            }
            4 -> {
                val clazz = p1 as S9.d_2<*>
                val types = p2 as List<*>
                val serializers = Y_2.e(f_2.a, types, true)!!
                // This is the same lookup as index 3 but with a different DashboardThunk argument;
                // a non-null result is wrapped by i0_2.a and a null one is passed through as null.
                val serializer = Y_2.a(clazz, serializers, DashboardThunk(types, 3))
                return if (serializer != null) i0_2.a(serializer) else null
            }
            5 -> {
                val state = p2 as y_2
                return g7_2.h(state.e.b.h(), state.e.c.h())
            }
            6 -> return l0.b_2(o0_2.a(1))
            7 -> {
                val state = p2 as l0.y_2
                return g7_2.h(state.d.b.h(), state.d.c.h())
            }
            8 -> {
                val map = (p2 as b0_2).b()
                // An empty map is returned as null rather than as an empty map.
                return if (map.isEmpty()) null else map
            }
            9 -> {
                val state = p2 as n0.b_2
                return g7_2.h(
                    (state.d.d as j0_2).h(),
                    z_2.b((state.d.e as M0.i0_2).h(), -0.5f, 0.5f),
                    state.m(),
                )
            }
            10 -> {
                // Saves the navigation controller state into a Bundle
                val controller: m3.m_2 = p2 as m3.y_2
                val impl = controller.b
                val backStackStates = impl.m
                val backQueue = impl.f
                val backStackIds = impl.l
                val navigatorNames = ArrayList<String>()
                val navigatorState = r6_2.a(*arrayOf<Pair<String, Any?>>())
                for (entry in y9.z_2.l(impl.s.a).entries) {
                    // Navigators contribute no saved state here
                    entry.key as String
                    entry.value as J_2
                }
                // savedState stays null until one of the sections below has something to write, so
                // a controller with nothing to save yields null instead of an empty Bundle.
                var savedState: Bundle? = null
                if (!navigatorNames.isEmpty()) {
                    savedState = r6_2.a(*arrayOf<Pair<String, Any?>>())
                    c7_2.e(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
                    c7_2.c(savedState, navigatorState, "android-support-nav:controller:navigatorState")
                }
                if (!backQueue.isEmpty()) {
                    if (savedState == null) {
                        savedState = r6_2.a(*arrayOf<Pair<String, Any?>>())
                    }
                    val backStack = ArrayList<Bundle>()
                    // Each back-stack entry becomes its own Bundle holding its string id, its
                    // destination id, its arguments and the entrySavedState that was passed to
                    // stateHolder.h.c.
                    for (backStackEntry in backQueue) {
                        backStackEntry as i
                        val destinationId = backStackEntry.Y.Y.a
                        val id = backStackEntry.j0
                        val stateHolder = backStackEntry.l0
                        var args = stateHolder.a()
                        val entrySavedState = r6_2.a(*arrayOf<Pair<String, Any?>>())
                        stateHolder.h.c(entrySavedState)
                        val entryState = r6_2.a(*arrayOf<Pair<String, Any?>>())
                        c7_2.d("nav-entry-state:id", id, entryState)
                        entryState.putInt("nav-entry-state:destination-id", destinationId)
                        // A missing argument Bundle is replaced by an empty one, so every entry
                        // Bundle carries the args key.
                        if (args == null) {
                            args = r6_2.a(*arrayOf<Pair<String, Any?>>())
                        }
                        c7_2.c(entryState, args, "nav-entry-state:args")
                        c7_2.c(entryState, entrySavedState, "nav-entry-state:saved-state")
                        backStack.add(entryState)
                    }
                    savedState.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
                }
                if (!backStackIds.isEmpty()) {
                    if (savedState == null) {
                        savedState = r6_2.a(*arrayOf<Pair<String, Any?>>())
                    }
                    // Both arrays are filled in the map's iteration order, so slot i of the int
                    // array matches element i of the id list; entries {5 to "a", 7 to null} give
                    // [5, 7] and ["a", ""].
                    val destinationIds = IntArray(backStackIds.size)
                    val ids = ArrayList<String>()
                    var position = 0
                    for (entry in backStackIds.entries) {
                        val destinationId = (entry.key as Number).toInt()
                        var id = entry.value as String?
                        destinationIds[position] = destinationId
                        // A null id is stored as an empty string, which keeps the id list the same
                        // length as the destination array.
                        if (id == null) {
                            id = ""
                        }
                        ids.add(id)
                        position++
                    }
                    savedState.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds)
                    c7_2.e(savedState, "android-support-nav:controller:backStackIds", ids)
                }
                if (!backStackStates.isEmpty()) {
                    if (savedState == null) {
                        savedState = r6_2.a(*arrayOf<Pair<String, Any?>>())
                    }
                    val stateIds = ArrayList<String>()
                    // Each saved-state id gets its own list under a key built from that id, so id
                    // "home" is stored under
                    // "android-support-nav:controller:backStackStates:home", and the id list
                    // written after the loop tells a reader which keys exist.
                    for (entry in backStackStates.entries) {
                        val id = entry.key as String
                        val states = entry.value as y9.k_2<*>
                        stateIds.add(id)
                        val stateBundles = ArrayList<Bundle>()
                        for (state in states) {
                            val data = (state as m3.j_2).a
                            val entryState = r6_2.a(*arrayOf<Pair<String, Any?>>())
                            c7_2.d("nav-entry-state:id", data.b as String, entryState)
                            entryState.putInt("nav-entry-state:destination-id", data.a)
                            // As with live entries, a null args Bundle is replaced by an empty
                            // one.
                            var args = data.c as Bundle?
                            if (args == null) {
                                args = r6_2.a(*arrayOf<Pair<String, Any?>>())
                            }
                            c7_2.c(entryState, args, "nav-entry-state:args")
                            c7_2.c(entryState, data.d as Bundle, "nav-entry-state:saved-state")
                            stateBundles.add(entryState)
                        }
                        val key = "android-support-nav:controller:backStackStates:" + id
                        savedState.putParcelableArrayList(key, stateBundles)
                    }
                    c7_2.e(savedState, "android-support-nav:controller:backStackStates", stateIds)
                }
                // The deep-link flag is written only when it is true, so a false flag on its own
                // still leaves the result null.
                if (controller.e) {
                    if (savedState == null) {
                        savedState = r6_2.a(*arrayOf<Pair<String, Any?>>())
                    }
                    savedState.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e)
                }
                return savedState
            }
            else -> {
                // Every index not matched above, including negative values and values above 10,
                // lands here and needs p2 to be an f0_2.
                val position = p2 as f0_2
                return g7_2.h(position.a.h(), (position.f.value as m0_2) == m0_2.Vertical)
            }
        }
    }
}
