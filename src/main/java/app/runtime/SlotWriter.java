/*
 * Declares list-style edits on a sequence of entries. onBegin does nothing unless overridden, and
 * invokeWith calls block with current() and the given parameter.
 */
package app.runtime;

public interface SlotWriter {
    void append(Object obj);

    void clear();

    void finish();

    Object current();

    void insertAt(int index, Object data);

    void move(int from, int to, int count);

    default void onBegin() {}

    void removeRange(int index, int count);

    void set(int index, Object value);

    default void invokeWith(kotlin.jvm.functions.Function2 block, Object param) {
        block.invoke(current(), param);
    }
}
