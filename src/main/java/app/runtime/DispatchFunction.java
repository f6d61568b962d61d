/*
 * Runs one single-argument action chosen by kind, always passing the stored long arg. Case 0
 * completes a held continuation. Cases 1 to 11 forward to DAO query and delete helpers. The later
 * cases call into drawing and graphics objects. The constructor takes arg first and kind second,
 * the reverse of the field order.
 */
package app.runtime;

import I0.E3_2;

import O5.L6_2;

import de.ixvorix.bonus.dao.AnalyticsDao_Impl;
import de.ixvorix.bonus.dao.ConversationDao_Impl;
import de.ixvorix.bonus.dao.ConversationMessageDao_Impl;

public final class DispatchFunction implements L9.c_2 {
    public final int kind;
    public final long arg;

    public DispatchFunction(long arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Nothing happens unless both block and continuation are still set. Otherwise a
                // failure in block is wrapped by L6_2.a and handed to the continuation instead of
                // escaping invoke.
                ContinuationHolder holder = (ContinuationHolder) obj;
                L9.c_2 block = holder.block;
                if (block != null) {
                    X9.l_2 cont = holder.continuation;
                    if (cont != null) {
                        Object res;
                        try {
                            res = block.invoke(this.arg);
                        } catch (Throwable e) {
                            res = L6_2.a(e);
                        }
                        cont.resumeWith(res);
                    }
                }
                break;
            case 1:
                // Cases 1 to 11 cast the object to J3.a_2 and return the helper's result directly,
                // with arg as the helper's long parameter.
                return AnalyticsDao_Impl.cleanupOldEventsTx(this.arg, (J3.a_2) obj);
            case 2:
                return ConversationDao_Impl.runSelectById(this.arg, (J3.a_2) obj);
            case 3:
                return ConversationDao_Impl.runDeleteById(this.arg, (J3.a_2) obj);
            case 4:
                return ConversationMessageDao_Impl.runDeleteAttachmentsForConversation(this.arg, (J3.a_2) obj);
            case 5:
                return ConversationMessageDao_Impl.runOldestServerMessageIdQuery(this.arg, (J3.a_2) obj);
            case 6:
                return ConversationMessageDao_Impl.runNewestServerMessageIdQuery(this.arg, (J3.a_2) obj);
            case 7:
                return ConversationMessageDao_Impl.runDeleteAttachmentById(this.arg, (J3.a_2) obj);
            case 8:
                return ConversationMessageDao_Impl.runAttachmentsForMessageQuery(this.arg, (J3.a_2) obj);
            case 9:
                return ConversationMessageDao_Impl.runDeleteForConversation(this.arg, (J3.a_2) obj);
            case 10:
                return ConversationMessageDao_Impl.runDeleteById(this.arg, (J3.a_2) obj);
            case 11:
                return ConversationMessageDao_Impl.runDeleteAttachmentsForMessage(this.arg, (J3.a_2) obj);
            // Passes g7.g_2.b together with arg to g, then returns null rather than x9.z_2.a.
            case 12:
                ((T2.b_2) obj).g(g7.g_2.b, this.arg);
                return null;
            case 13:
                e1.c_2 drawWithContent = (e1.c_2) obj;
                // The high 32 bits of the packed long are read back as float bits. For example, if
                // they encode 300f, fullWidth is 300 and width is 150.
                float fullWidth = Float.intBitsToFloat((int) (drawWithContent.X.c() >> 32));
                float width = fullWidth / 2f;
                h1.D_2 translation = O5.X_2.d(drawWithContent, width);
                h1.k_2 rotation = new h1.k_2(this.arg, 5);
                // The resulting drawing step receives the half width, the translation computed
                // from it, and an h1.k_2 built from arg.
                return drawWithContent.a(new E3_2(width, translation, rotation, 3));
            default:
                // Any kind above 13 lands here and passes a C0.S_2 carrying arg to the object's b
                // under C0.T_2.c.
                I1.z_2 graphicsContext = (I1.z_2) obj;
                graphicsContext.b(C0.T_2.c, new C0.S_2(r0.y_2.Cursor, this.arg, C0.Q_2.Middle, true));
                break;
        }
        // Only case 0 and the default reach this return. Every other case returns earlier.
        return x9.z_2.a;
    }
}
