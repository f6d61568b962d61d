/*
 * Packs one deferred call into a two-argument callable that holds a boolean in Y and four objects
 * in Z, h0, i0 and j0. Each constructor fixes X, and invoke casts the stored objects for the
 * target that X selects, adding the composer and the unboxed int. Kind 0 calls method a on the
 * stored q3_2 and returns x9.z_2.a. Kinds 1 and 2 call an assistant sheet and a quick menu. The
 * default branch, which the constructors reach only with 3, builds participant menu items.
 */
package I0;

import de.ixvorix.bonus.models.entities.ConversationParticipantEntity;
import de.ixvorix.bonus.ui.assistant.AssistantViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardQuickMenuViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel;

import java.util.List;

public final class o3_2 implements L9.e_2 {
    public final int X;
    public final Object Z;
    public final boolean Y;
    public final Object h0;
    public final Object i0;
    public final Object j0;

    /**
     * The changed argument is not stored, so case 0 relies on a fixed flag constant instead.
     */
    public o3_2(q3_2 receiver, boolean enabled, g0.i composeLayoutState, m3_2 bonusColors, h1.U_2 composeShape,
            int changed) {
        X = 0;
        q3_2 instance = q3_2.a;
        q3_2 instanceCopy = q3_2.a;
        Z = receiver;
        Y = enabled;
        h0 = composeLayoutState;
        i0 = bonusColors;
        j0 = composeShape;
    }

    @Override
    public final Object invoke(Object composerObj, Object intArg) {
        M0.n_2 composer;
        int changedFlags;
        // X selects which captured composable this lambda calls again
        switch (this.X) {
            case 0:
                Object fifthArg = this.j0;
                Object thirdField = this.i0;
                Object secondField = this.h0;
                Object firstField = this.Z;
                q3_2 instance = q3_2.a;
                q3_2 instanceCopy = q3_2.a;
                composer = (M0.n_2) composerObj;
                ((Integer) intArg).getClass();
                // Flags come from the constant 114822145 through M0.t_2.I, not from intArg.
                changedFlags = M0.t_2.I(114822145);
                ((q3_2) firstField).a(this.Y, (g0.i) secondField, (m3_2) thirdField, (h1.U_2) fifthArg, composer, changedFlags);
                // The receiver's result is dropped, and the shared x9.z_2.a is returned.
                return x9.z_2.a;
            case 1:
                Object fifthArg0 = this.j0;
                Object thirdField0 = this.i0;
                Object secondField0 = this.h0;
                Object firstField0 = this.Z;
                composer = (M0.n_2) composerObj;
                int intValue0 = ((Integer) intArg).intValue();
                return AssistantViewKt.renderModalSheet((L9.c_2) firstField0, (a3_2) secondField0, (String) thirdField0, this.Y, (L9.a_2) fifthArg0, composer, intValue0);
            case 2:
                Object fifthArg1 = this.j0;
                Object thirdField1 = this.i0;
                Object secondField1 = this.h0;
                Object firstField1 = this.Z;
                composer = (M0.n_2) composerObj;
                int intValue1 = ((Integer) intArg).intValue();
                // Y goes first because invokeQuickMenuViewContent takes the boolean before the
                // list held in Z.
                return DashboardQuickMenuViewKt.invokeQuickMenuViewContent(this.Y, (List) firstField1, (L9.c_2) secondField1, (M0.a1_2) thirdField1, (M0.a1_2) fifthArg1, composer, intValue1);
            // Reached by kind 3 from the model-and-entity constructor.
            default:
                Object fifthArg2 = this.j0;
                Object thirdField2 = this.i0;
                Object secondField2 = this.h0;
                Object firstField2 = this.Z;
                composer = (M0.n_2) composerObj;
                int intValue2 = ((Integer) intArg).intValue();
                return ConversationDetailViewKt.participantMenuItems((ConversationDetailViewModel) firstField2, (ConversationParticipantEntity) secondField2, this.Y, (M0.c0_2) thirdField2, (M0.c0_2) fifthArg2, composer, intValue2);
        }
    }

    public o3_2(L9.c_2 callback, a3_2 state, String text, boolean enabled, L9.a_2 action) {
        X = 1;
        Z = callback;
        h0 = state;
        i0 = text;
        Y = enabled;
        j0 = action;
    }

    /**
     * Model and entity go to Z and h0 and the two states to i0 and j0, matching the default
     * branch's casts.
     */
    public o3_2(ConversationDetailViewModel model, ConversationParticipantEntity entity, boolean enabled,
            M0.c0_2 firstState, M0.c0_2 secondState) {
        X = 3;
        Z = model;
        h0 = entity;
        Y = enabled;
        i0 = firstState;
        j0 = secondState;
    }

    /**
     * The list lands in Z and the callback in h0, the slots case 2 casts them from.
     */
    public o3_2(boolean enabled, List items, L9.c_2 callback, M0.c0_2 firstState, M0.c0_2 secondState) {
        X = 2;
        Y = enabled;
        Z = items;
        h0 = callback;
        i0 = firstState;
        j0 = secondState;
    }
}
