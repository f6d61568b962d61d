/*
 * Three-argument dispatcher for content lambdas on the messenger, QR scanner, setup, task and task
 * notification screens. Kinds 0 to 9 cast the three arguments to the types each target expects and
 * forward them. The default branch builds its result inline instead. It reads a long value through
 * the composer, keeps a draw callback built from that value, and returns the incoming modifier
 * combined with an element made from that callback.
 */
package de.ixvorix.bonus.ui.messenger;

import C0.y0_2;
import C0.z0_2;

import M0.d_2;
import M0.m_2;

import a1.r_2;

import de.ixvorix.bonus.ui.dashboard.posts.GalleryItem;
import de.ixvorix.bonus.ui.onboarding.qrCode.ComposableSingletons$QRCodeScannerViewKt;
import de.ixvorix.bonus.ui.setup.whatIsValue.ComposableSingletons$WhatIsValueStepViewKt;
import de.ixvorix.bonus.ui.task.ComposableSingletons$TasksViewKt;
import de.ixvorix.bonus.ui.task.notification.ComposableSingletons$TaskNotificationViewKt;

import i0.H0_2;

public final class ComposableSingletonTripleLambda implements L9.f_2 {
    public final int kind;

    public ComposableSingletonTripleLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                // The casts are checked only when they run, so pairing a kind with arguments of
                // the wrong types throws a ClassCastException.
                return ComposableSingletons$ConversationsViewKt.loadingSpinnerItem((k0.c_2) obj, (M0.n_2) obj2, (Integer) obj3);
            case 1:
                return ComposableSingletons$MessageBubbleKt.slateTextButton((H0_2) obj, (M0.n_2) obj2, (Integer) obj3);
            case 2:
                return ComposableSingletons$MessageBubbleKt.redTextButton((H0_2) obj, (M0.n_2) obj2, (Integer) obj3);
            case 3:
                return ComposableSingletons$NewConversationViewKt.sectionHeaderItem((k0.c_2) obj, (M0.n_2) obj2, (Integer) obj3);
            case 4:
                return ConversationViewKt.galleryItemUrl((GalleryItem) obj, (M0.n_2) obj2, (Integer) obj3);
            case 5:
                return ComposableSingletons$QRCodeScannerViewKt.buttonContent((H0_2) obj, (M0.n_2) obj2, (Integer) obj3);
            case 6:
                return ComposableSingletons$WhatIsValueStepViewKt.invokeContent((String) obj, (M0.n_2) obj2, (Integer) obj3);
            case 7:
                return ComposableSingletons$TasksViewKt.renderNoTasksItem((k0.c_2) obj, (M0.n_2) obj2, (Integer) obj3);
            case 8:
                return ComposableSingletons$TasksViewKt.renderButtonLabel((H0_2) obj, (M0.n_2) obj2, (Integer) obj3);
            case 9:
                return ComposableSingletons$TaskNotificationViewKt.buttonContent((H0_2) obj, (M0.n_2) obj2, (Integer) obj3);
            default:
                {
                    r_2 modifier = (r_2) obj;
                    M0.n_2 composer = (M0.n_2) obj2;
                    ((Integer) obj3).getClass();
                    M0.s_2 composerImpl = (M0.s_2) composer;
                    composerImpl.W(-2126899193);
                    long a = ((y0_2) composerImpl.j(z0_2.a)).a;
                    boolean e = composerImpl.e(a);
                    Object object = composerImpl.L();
                    // Remember the draw callback for the current color
                    if (e || object == m_2.a) {
                        object = new d_2(a, 13);
                        composerImpl.h0(object);
                    }
                    // The cast assumes that the stored object is the callback built above;
                    // anything else stored there would fail here.
                    L9.c_2 drawCallback = (L9.c_2) object;
                    r_2 result = modifier.f(e1.g_2.e(a1.o_2.X, drawCallback));
                    composerImpl.p(false);
                    return result;
                }
        }
    }
}
