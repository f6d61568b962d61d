/*
 * Keeps one backing object in store, chosen by the constructor and tagged by kind, and every
 * method casts store to the type it expects. The default kind is a case-insensitive TreeMap that
 * the header methods treat as names mapped to value lists. Kind 3 is a list that findMatch and
 * addEntry fill with SourceEntry path records. Kind 4 is a HashMap that getOrCompute uses to hold
 * results of create, and kind 7 is a Cache that loadList fills per index. A caller may use only
 * the methods that match the store it built, or the cast fails with ClassCastException.
 */
package app.headers

import app.runtime.ComposerEmpty
import app.runtime.ComposerKt
import app.runtime.LocationRecord
import app.runtime.TreeNode
import config.Config
import request.RequestLine
import stream.BufferedSink
import stream.RequestBody
import stream.Sink
import stream.StreamHolder
import cache.Cache
import cache.Registry
import source.SourceEntry
import keys.Keyed
import checks.Checkable
import strings.SpacerKt
import strings.StreamBuffer
import strings.Subject
import loading.Loader
import loadable.Loadable
import util.Buffer2
import util.Lists
import time.Timeout
import preconditions.Checks
import android.content.Context
import java.util.Arrays
import java.util.Collections
import java.util.TreeMap

@Suppress("UNCHECKED_CAST")
abstract class HeaderStore : HeaderAccess, Keyed, Sink, SpacerKt {

    /**
     * Set once by the constructor that ran; toString reads it, and kind 0 means store is the list
     * given to the list constructor.
     */
    @JvmField
    val kind: Int

    @JvmField
    val store: Any?

    constructor(holder: StreamHolder?) {
        // Kind 2 wraps a StreamHolder, which checkRequestState casts store back to.
        kind = 2
        Checks.notNull(holder)
        store = holder
    }

    constructor(values: List<*>?) {
        kind = 0
        store = values
    }

    // The kind selects which backing store is created.
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> store = ArrayList<Any?>()
            4 -> store = HashMap<Any?, Any?>()
            5 -> store = ComposerKt.mutableStateOf(false)
            6 -> store = StreamBuffer()
            7 -> {
                Registry.empty
                store = Cache()
            }
            8 -> store = Buffer2()
            else -> store = TreeMap<String, Any?>(String.CASE_INSENSITIVE_ORDER)
        }
    }

    open fun putHeader(key: String, value: String) {
        (store as TreeMap<String, String>).put(key, value)
    }

    open fun validateName(name: String) {
    }

    open fun validateValue(value: String) {
    }

    open fun checkRequestState() {
        val requestBody = (store as StreamHolder).requestBody
        StreamHolder.ensureReady(requestBody)
        requestBody.checkState()
    }

    /**
     * Read-only view, so callers cannot change the map through the returned set.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> =
        Collections.unmodifiableSet((store as Map<String, List<String>>).entries)

    override fun isAllowed(): Boolean = true

    override fun clear() {
        (store as MutableMap<*, *>).clear()
    }

    override fun contains(name: String): Boolean = (store as Map<*, *>).containsKey(name)

    /**
     * The base class has no stream, request or context, so these accessors always throw.
     */
    override fun response(): BufferedSink = throw NullPointerException()
    override fun source(): RequestBody = throw NullPointerException()
    override fun context(): Context = throw NullPointerException()

    override fun getValues(name: String): List<String>? {
        return (store as Map<String, List<String>>)[name]
    }

    override fun addValues(key: String, values: List<String>) {
        // Creates the list before the loop, so an empty values list still registers the key; if
        // one value fails validation, the values added before it stay.
        val valuesList = this.listFor(key)
        for (value in values) {
            this.validateValue(value)
            valuesList.add(value)
        }
    }

    override fun body(): Timeout = throw NullPointerException()

    override fun isEmpty(): Boolean = (store as Map<*, *>).isEmpty()

    override fun request(): RequestLine = throw NullPointerException()

    override fun toList(): List<*> = store as List<*>

    /**
     * Needs a list store; for example, [x] where x.isBlank() is true gives true.
     */
    override fun isEmptyOrBlank(): Boolean {
        val list = store as List<*>
        return list.isEmpty() || (list.size == 1 && (list[0] as Checkable).isBlank())
    }

    open fun append(name: String, value: String) {
        validateValue(value)
        listFor(name).add(value)
    }

    override fun names(): Set<String> = (store as Map<String, *>).keys

    open fun observeStrings(stringValues: Subject) {
        stringValues.forEach { name, values -> addValues(name, values) }
    }

    // Walks the source tree looking for target and records every node on the path to it.
    open fun findMatch(index: Int, node: TreeNode, target: Any?): Boolean {
        val children = node.children
        // A node with no children counts as a match and is recorded with a null child.
        if (children == null) {
            addEntry(index, node, null)
            return true
        }
        val size = children.size
        for (i in 0 until size) {
            val childObj = children[i]
            if (childObj is LocationRecord) {
                if (childObj == target) {
                    // Entries are added as the recursion unwinds, so for A holding B holding
                    // target, the list gets (0, B, target) and then (0, A, B), innermost first.
                    addEntry(0, node, childObj)
                    return true
                }
            } else {
                if (childObj !is TreeNode) {
                    throw IllegalStateException("Unexpected child source info $childObj")
                }
                if (this.findMatch(index, childObj, target)) {
                    addEntry(0, node, childObj)
                    return true
                }
            }
        }
        return false
    }

    open fun addEntry(index: Int, node: TreeNode, child: Any?) {
        val entry = SourceEntry(index, node, child)
        (store as ArrayList<Any?>).add(entry)
    }

    open fun listFor(key: String): MutableList<String> {
        // validateName runs only when the key is first inserted; if it throws, the key is not
        // stored.
        return (store as MutableMap<String, MutableList<String>>).getOrPut(key) {
            val list = ArrayList<String>()
            validateName(key)
            list
        }
    }

    open fun getOrCompute(key: Any?): Any? {
        val map = store as HashMap<Any?, Any?>
        synchronized(map) {
            // Uses containsKey, so a null returned by create is cached and is not computed again.
            // create runs while the map lock is held.
            if (!map.containsKey(key)) {
                val result = this.create(key)
                map.put(key, result)
                return result
            }
            return map[key]
        }
    }

    override fun toString(): String = when (kind) {
        0 -> {
            val buffer = StringBuilder()
            val list = store as List<*>
            if (list.isNotEmpty()) {
                buffer.append("values=")
                // For example, a list [a, b] gives "values=[a, b]", and an empty list gives an
                // empty string.
                buffer.append(Arrays.toString(list.toTypedArray()))
            }
            buffer.toString()
        }
        else -> super.toString()
    }

    open fun firstValue(name: String): String? {
        // Gives null when the name has no list.
        val values = getValues(name) ?: return null
        return Lists.firstOrNull(values) as String?
    }

    /**
     * Gives an empty string when the name is absent.
     */
    open fun getOrEmpty(name: String): String = (store as TreeMap<String, String>)[name] ?: ""

    open fun loadList(loader: Loader, index: Int, constraints: Long): List<*> {
        val cache = store as Cache
        val list = cache.get(index) as List<*>?
        if (list != null) return list
        val items = loader.itemsAt(index)
        val length = items.size
        val results = ArrayList<Any?>(length)
        for (i in 0 until length) {
            // Each item is loaded with the same constraints, so three items at index give a
            // three-element list that is cached under that index.
            results.add((items[i] as Loadable).load(constraints))
        }
        cache.set(index, results)
        return results
    }

    open fun addIfEmpty(index: Int, value: Any?, node: TreeNode, extra: Any?) {
        // Records an entry only when value is the ComposerEmpty marker; any other value returns
        // without change.
        if (value != ComposerEmpty.value) {
            return
        }
        addEntry(index, node, null)
    }

    abstract fun validate(value: Any?)

    abstract fun apply(config: Config)

    abstract fun reset()

    abstract fun create(key: Any?): Any?

    abstract fun createValue(): Any?

    abstract fun makeDefault(): Any?
}
