/*
 * Packs seven captured values for one of four screen builders and, on a three-argument invoke,
 * forwards them together with the call's arguments. Each constructor fixes the kind and spreads
 * its parameters across the same eight fields, whose names do not describe what each branch keeps
 * in them. invoke() casts every field back to the type its constructor stored there. A
 * constructor's assignments and the matching branch's casts must therefore change together, or a
 * ClassCastException follows.
 */
package de.ixvorix.bonus.ui.help;

import B1.e1_2;

import L9.f_2;

import M0.a1_2;
import M0.b0_2;
import M0.c0_2;

import android.content.Context;
import android.net.Uri;

import de.ixvorix.bonus.ui.messenger.ConversationEditViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationEditViewModel;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewModel;
import de.ixvorix.bonus.ui.onboarding.qrCode.UniversalLinkViewModel;
import de.ixvorix.bonus.ui.task.request.TaskRequestViewKt;
import de.ixvorix.bonus.vms.HelpHubViewModel;

import h1.n_2;

import i0.A_2;
import i0.v0_2;

public final class ScreenContent implements f_2 {
    /**
     * The slots are shared across kinds. For example, callback holds the h1.n_2 value in kind 0,
     * the first launcher in kind 1, the QRCodeViewModel in kind 2 and the Context in kind 3.
     */
    public final Object callback;
    /**
     * This field is typed a1_2, so kinds 0, 1 and 3 store c0_2 values here and their branches cast
     * back to c0_2. Kind 2 passes it on without a cast.
     */
    public final a1_2 index;
    public final Object handler;
    public final Object provider;
    public final int kind;
    public final Object sheetState;
    public final Object state;
    public final Object extra;

    /**
     * Kind 2: the first c0_2 goes to provider and is passed first to QRCodeViewKt.LoadingContent,
     * ahead of the two view models.
     */
    public ScreenContent(c0_2 writableValue, QRCodeViewModel qRCodeViewModel, UniversalLinkViewModel universalLinkViewModel, L9.c_2 function1, c0_2 writableValue2, c0_2 writableValue3, b0_2 intValueHolder) {
        this.kind = 2;
        this.provider = writableValue;
        this.callback = qRCodeViewModel;
        this.handler = universalLinkViewModel;
        this.state = function1;
        this.sheetState = writableValue2;
        this.index = writableValue3;
        this.extra = intValueHolder;
    }

    /**
     * Kind 0, for HelpHubViewKt.buildHelpHubItemRow. Its branch receives a k0.c_2 as the first
     * call argument, after the seven stored values.
     */
    public ScreenContent(n_2 boxScope, a1_2 valueHolder, HelpHubViewModel helpHubViewModel, e1_2 bonusItem, a1_2 valueHolder2, c0_2 writableValue, c0_2 writableValue2) {
        this.kind = 0;
        this.callback = boxScope;
        this.provider = valueHolder;
        this.handler = helpHubViewModel;
        this.state = bonusItem;
        this.sheetState = valueHolder2;
        this.index = writableValue;
        this.extra = writableValue2;
    }

    /**
     * Kind 3, for TaskRequestViewKt.attachmentMenu. The Uri sits in sheetState, and the four
     * launchers go into provider, handler, state and extra in that order.
     */
    public ScreenContent(Context context, c.f_2 launcherHandle, Uri uri, c.f_2 launcherHandle2, c.f_2 launcherHandle3, c.f_2 launcherHandle4, c0_2 writableValue) {
        this.kind = 3;
        this.callback = context;
        this.provider = launcherHandle;
        this.sheetState = uri;
        this.handler = launcherHandle2;
        this.state = launcherHandle3;
        this.extra = launcherHandle4;
        this.index = writableValue;
    }

    /**
     * Kind 1, for ConversationEditViewKt.buildImageDropdownMenu. The String is kept in extra and
     * cast back to String in the branch.
     */
    public ScreenContent(c.f_2 launcherHandle, c.f_2 launcherHandle2, ConversationEditViewModel conversationEditViewModel, String text, c0_2 writableValue, a1_2 valueHolder, a1_2 valueHolder2) {
        this.kind = 1;
        this.callback = launcherHandle;
        this.handler = launcherHandle2;
        this.state = conversationEditViewModel;
        this.extra = text;
        this.index = writableValue;
        this.provider = valueHolder;
        this.sheetState = valueHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch casts obj to its own scope type (k0.c_2 for kind 0, A_2 for kinds 1 and 3,
        // v0_2 for kind 2) and obj2 to M0.n_2, then unboxes obj3, which throws
        // NullPointerException if it is null.
        switch (this.kind) {
            case 0:
                return HelpHubViewKt.buildHelpHubItemRow((n_2) this.callback, (a1_2) this.provider, (HelpHubViewModel) this.handler, (e1_2) this.state, (a1_2) this.sheetState, (c0_2) this.index, (c0_2) this.extra, (k0.c_2) obj, (M0.n_2) obj2, ((Integer) obj3).intValue());
            case 1:
                return ConversationEditViewKt.buildImageDropdownMenu((c.f_2) this.callback, (c.f_2) this.handler, (ConversationEditViewModel) this.state, (String) this.extra, (c0_2) this.index, (a1_2) this.provider, (a1_2) this.sheetState, (A_2) obj, (M0.n_2) obj2, ((Integer) obj3).intValue());
            case 2:
                return QRCodeViewKt.LoadingContent((a1_2) this.provider, (QRCodeViewModel) this.callback, (UniversalLinkViewModel) this.handler, (L9.c_2) this.state, (a1_2) this.sheetState, this.index, (b0_2) this.extra, (v0_2) obj, (M0.n_2) obj2, ((Integer) obj3).intValue());
            default:
                return TaskRequestViewKt.attachmentMenu((Context) this.callback, (c.f_2) this.provider, (Uri) this.sheetState, (c.f_2) this.handler, (c.f_2) this.state, (c.f_2) this.extra, (c0_2) this.index, (A_2) obj, (M0.n_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
