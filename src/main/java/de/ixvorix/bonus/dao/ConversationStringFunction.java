/*
 * Function whose kind picks one of four actions: a conversation lookup or delete by id, a message
 * lookup by id, or a call to j1.d_2.K on the target with a number taken from an a1_2 state.
 */
package de.ixvorix.bonus.dao;

import M0.a1_2;

import P5.z_2;

public final class ConversationStringFunction implements L9.c_2 {
    public final int kind;
    public final Object value;
    public final long longValue;

    public ConversationStringFunction(int kind, long longValue, String text) {
        this.kind = kind;
        this.value = text;
        this.longValue = longValue;
    }

    /**
     * This constructor fixes kind at 3, the state branch, and keeps the state in value.
     */
    public ConversationStringFunction(long longValue, a1_2 state) {
        this.kind = 3;
        this.longValue = longValue;
        this.value = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int selected = this.kind;
        if (selected == 0) {
            return ConversationDao_Impl.getByIdBlock((String) this.value, this.longValue, (J3.a_2) obj);
        }
        if (selected == 1) {
            return ConversationDao_Impl.deleteByIdBlock((String) this.value, this.longValue, (J3.a_2) obj);
        }
        // Every kind other than 0, 1 and 2 reaches this branch, including the 3 set by the second
        // constructor.
        if (selected != 2) {
            a1_2 state = (a1_2) this.value;
            j1.d_2 target = (j1.d_2) obj;
            // The state's value is read as a Number, turned into a float, and passed through z_2.b
            // with 0.0 and 1.0, together with longValue and the constant 118.
            j1.d_2.K(target, this.longValue, 0L, 0L, z_2.b(((Number) state.getValue()).floatValue(), 0.0f, 1.0f), 118);
            return x9.z_2.a;
        }
        // Kind 2 runs the message DAO's getByIdBlock, not the conversation DAO's.
        return ConversationMessageDao_Impl.getByIdBlock((String) this.value, this.longValue, (J3.a_2) obj);
    }
}
