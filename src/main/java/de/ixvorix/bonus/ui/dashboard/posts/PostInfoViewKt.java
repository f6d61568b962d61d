/*
 * Lays out a post's author line as an outer row. That row holds an inner row with
 * ProfileAvatarView and a name column, then an element of weight 1.0F, an optional badge text and
 * an optional resource drawn through h1_2.a. Change and default bits are resolved first, nodes are
 * written only when composerImpl.O returns true, and otherwise composerImpl.R is called. Either
 * way, a lambda that reruns PostInfoView with the resolved arguments is then attached to the
 * result of composerImpl.r.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import A1.e_2;
import A1.f_2;
import A1.g_2;

import I0.C3_2;
import I0.Y3_2;
import I0.Z3_2;
import I0.h1_2;
import I0.t0_2;
import I0.u0_2;

import L1.S_2;

import M0.b1_2;
import M0.r0_2;
import M0.x0_2;

import O5.X6_2;
import O5.Y6_2;

import com.google.android.gms.internal.measurement.q1_2;

import de.ixvorix.bonus.ui.theme.Dimension;
import de.ixvorix.bonus.ui.theme.ValueColor;

import i0.E0;
import i0.G0;
import i0.L0_2;
import i0.m0_2;

public final class PostInfoViewKt {
    /**
     * Bits 1, 8, 0x10 and 0x20 of defaults make modifier, isLoading, showVerified and
     * showSeparator fall back to emptyModifier, false, false and true. author and label have no
     * default bit.
     */
    public static final void PostInfoView(a1.r_2 modifier, PostAuthor author, String label, boolean isLoading, boolean showVerified, boolean showSeparator, M0.n_2 composer, int changed, int defaults) {
        // dirty starts as the caller's changed and gets one two-bit slot per argument: modifier
        // 0x6, author 0x30, isLoading 0xC00, showVerified 0x6000 and showSeparator 0x30000.
        int dirty = changed;
        final M0.s_2 composerImpl = (M0.s_2)composer;
        composerImpl.Y(-86173176);
        // Collect which arguments changed since the last composition
        int modifierDefault = defaults & 1;
        a1.r_2 currentModifier;
        // A defaulted modifier marks its whole slot (6 = 4 | 2), so the passed value is never
        // inspected.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        }
        else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        }
        else {
            currentModifier = modifier;
        }
        // Because author has no default bit, its slot is either taken from changed or set to 32 or
        // 16.
        if ((changed & 0x30) == 0) {
            dirty |= (composerImpl.f(author) ? 32 : 16);
        }
        // The three booleans follow the same pattern. A default fills the slot (0xC00 = 2048 |
        // 1024), and an empty slot otherwise gets the higher code when composerImpl.g returns
        // true.
        int isLoadingDefault = defaults & 8;
        if (isLoadingDefault != 0) {
            dirty |= 0xC00;
        }
        else if ((changed & 0xC00) == 0) {
            dirty |= (composerImpl.g(isLoading) ? 2048 : 1024);
        }
        int showVerifiedDefault = defaults & 0x10;
        if (showVerifiedDefault != 0) {
            dirty |= 0x6000;
        }
        else if ((changed & 0x6000) == 0) {
            dirty |= (composerImpl.g(showVerified) ? 16384 : 8192);
        }
        int showSeparatorDefault = defaults & 0x20;
        if (showSeparatorDefault != 0) {
            dirty |= 0x30000;
        }
        else if ((0x30000 & changed) == 0) {
            dirty |= (composerImpl.g(showSeparator) ? 131072 : 65536);
        }
        // Mask 0x12413 keeps bit 0 plus the lower code of each slot. 74770 is 0x12412, so the
        // second argument is false only when bit 0 is clear and every slot holds its lower code.
        // Example: changed 0, defaults 0 and every f and g call false give dirty
        // 2|16|1024|8192|65536 = 74770, so the argument is false.
        if (composerImpl.O(dirty & 1, (0x12413 & dirty) != 74770)) {
            // Defaults are applied only inside this branch; on the else path the passed values
            // stay, and the restart lambda captures them with the same defaults.
            a1.r_2 emptyModifier = a1.o_2.X;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            if (isLoadingDefault != 0) {
                isLoading = false;
            }
            showVerified = showVerifiedDefault != 0 ? false : showVerified;
            // showSeparator is the only flag whose default is true.
            showSeparator = showSeparatorDefault != 0 ? true : showSeparator;
            i0.d_2 startArrangement = i0.k_2.a;
            final Dimension.Padding padding = Dimension.Padding.INSTANCE;
            G0 outerRowPolicy = E0.a(i0.k_2.g(padding.getXSmall_D9Ej5fM()), a1.c_2.n0, composerImpl, 48);
            // The hash and locals are read before a0 starts the node. Then k(nodeFactory) runs
            // when composerImpl.S is true, or k0 otherwise, and policy, locals, hash and modifier
            // are written through the shared setters. The same sequence repeats for every node
            // below.
            int outerHash = Long.hashCode(composerImpl.T);
            r0_2 outerLocals = composerImpl.l();
            a1.r_2 outerModifier = a1.a_2.c(composerImpl, currentModifier);
            A1.i.b.getClass();
            final g_2 nodeFactory = A1.h_2.b;
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.k0();
            }
            final f_2 setMeasurePolicy = A1.h_2.f;
            M0.t_2.F(setMeasurePolicy, composerImpl, outerRowPolicy);
            final f_2 setLocals = A1.h_2.e;
            M0.t_2.F(setLocals, composerImpl, outerLocals);
            Integer outerHashKey = outerHash;
            final f_2 setHash = A1.h_2.g;
            M0.t_2.x(composerImpl, outerHashKey, setHash);
            final e_2 updateNode = A1.h_2.h;
            M0.t_2.B(updateNode, composerImpl);
            final f_2 setModifier = A1.h_2.d;
            M0.t_2.F(setModifier, composerImpl, outerModifier);
            i0.i innerSpacing = i0.k_2.g(padding.getXSmall_D9Ej5fM());
            final a1.i centerVertically = a1.c_2.o0;
            G0 innerRowPolicy = E0.a(innerSpacing, centerVertically, composerImpl, 48);
            int innerHash = Long.hashCode(composerImpl.T);
            r0_2 innerLocals = composerImpl.l();
            // The inner row gets emptyModifier; the caller's modifier reaches only the outer row.
            a1.r_2 innerModifier = a1.a_2.c(composerImpl, emptyModifier);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.k0();
            }
            M0.t_2.F(setMeasurePolicy, composerImpl, innerRowPolicy);
            M0.t_2.F(setLocals, composerImpl, innerLocals);
            q1_2.m(innerHash, composerImpl, setHash, composerImpl, updateNode);
            M0.t_2.F(setModifier, composerImpl, innerModifier);
            // A null author passes a null image URL instead of failing.
            ProfileAvatarViewKt.ProfileAvatarView(author != null ? author.getImageURL() : null, composerImpl, 0);
            a1.h_2 centerHorizontally = a1.c_2.q0;
            i0.z_2 columnPolicy = i0.y_2.a(i0.k_2.g(2), centerHorizontally, composerImpl, 54);
            int columnHash = Long.hashCode(composerImpl.T);
            r0_2 columnLocals = composerImpl.l();
            a1.r_2 columnModifier = a1.a_2.c(composerImpl, emptyModifier);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.k0();
            }
            M0.t_2.F(setMeasurePolicy, composerImpl, columnPolicy);
            M0.t_2.F(setLocals, composerImpl, columnLocals);
            q1_2.m(columnHash, composerImpl, setHash, composerImpl, updateNode);
            M0.t_2.F(setModifier, composerImpl, columnModifier);
            String name;
            // A null author or a null name shows an empty string.
            if (author == null || (name = author.getName()) == null) {
                name = "";
            }
            final b1_2 typographyKey = Z3_2.a;
            S_2 nameStyle = ((Y3_2)composerImpl.j(typographyKey)).j;
            final P1.t_2 fontWeight = P1.t_2.j0;
            final b1_2 colorsKey = u0_2.a;
            // The name uses style j and color q read from the composer, and fontWeight, which the
            // badge text reuses.
            C3_2.b(name, null, ((t0_2)composerImpl.j(colorsKey)).q, null, 0L, null, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composerImpl, 1572864, 24960, 110522);
            // The a0 calls of the column and the inner row are matched by these two p(true) calls.
            // The outer row's a0 is matched by the last p(true) in the branch, so keep this
            // pairing when adding nodes.
            composerImpl.p(true);
            composerImpl.p(true);
            if (!(1.0F > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero");
            }
            // An m0_2 built with weight 1.0F and true is placed between the name group and the
            // trailing badge and resource.
            i0.e_2.g(composerImpl, new m0_2(1.0F, true));
            // The badge needs showSeparator true and isLoading false, so with both defaults (true,
            // false) it is shown.
            if (showSeparator && !isLoading) {
                // Each branch of this if calls W with its own key, and the p(false) after the if
                // serves both branches. The else key 161820478 is also used by the showVerified
                // else branch.
                composerImpl.W(164651801);
                a1.r_2 badgeModifier = i0.e_2.D(c0.n_2.g(e1.g_2.b(emptyModifier, q0.e_2.a()), h1.r_2.e, h1.A_2.b), padding.getXSmall_D9Ej5fM(), padding.getXxxSmall_D9Ej5fM());
                G0 badgeRowPolicy = E0.a(i0.k_2.g(padding.getXSmall_D9Ej5fM()), centerVertically, composerImpl, 48);
                int badgeHash = Long.hashCode(composerImpl.T);
                r0_2 badgeLocals = composerImpl.l();
                a1.r_2 badgeNodeModifier = a1.a_2.c(composerImpl, badgeModifier);
                composerImpl.a0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                }
                else {
                    composerImpl.k0();
                }
                M0.t_2.F(setMeasurePolicy, composerImpl, badgeRowPolicy);
                M0.t_2.F(setLocals, composerImpl, badgeLocals);
                q1_2.m(badgeHash, composerImpl, setHash, composerImpl, updateNode);
                M0.t_2.F(setModifier, composerImpl, badgeNodeModifier);
                // The badge text comes from resource 2131886333 and uses style k and color p,
                // unlike the name's j and q.
                String badgeText = Y6_2.c(composerImpl, 2131886333);
                S_2 badgeStyle = ((Y3_2)composerImpl.j(typographyKey)).k;
                C3_2.b(badgeText, null, ((t0_2)composerImpl.j(colorsKey)).p, null, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composerImpl, 1572864, 0, 131002);
                composerImpl.p(true);
            }
            else {
                composerImpl.W(161820478);
            }
            composerImpl.p(false);
            // Unlike the badge, this item ignores isLoading and depends on showVerified alone.
            if (showVerified) {
                composerImpl.W(165363282);
                // Resource 2131230923 is passed with modifier L0_2.k(emptyModifier, 20) and the
                // dark color from ValueColor.Text.
                h1_2.a(X6_2.a(2131230923, composerImpl, 6), null, L0_2.k(emptyModifier, 20), ValueColor.Text.INSTANCE.getDark_0d7_KjU(), composerImpl, 3512);
            }
            else {
                composerImpl.W(161820478);
            }
            composerImpl.p(false);
            // Matches the outer row's a0.
            composerImpl.p(true);
        }
        else {
            // When composerImpl.O returns false, no nodes are written and the defaults stay
            // unapplied.
            composerImpl.R();
        }
        // If composerImpl.r returns null, no restart lambda is attached.
        final x0_2 endRestartGroup = composerImpl.r();
        if (endRestartGroup != null) {
            final a1.r_2 composeModifier = currentModifier;
            final boolean restartIsLoading = isLoading;
            final boolean restartShowVerified = showVerified;
            final boolean restartShowSeparator = showSeparator;
            // Reruns PostInfoView with the resolved modifier and flags, the same author and label,
            // changed with bit 0 set through M0.t_2.I, and the original defaults, then returns
            // x9.z_2.a.
            endRestartGroup.d = (nextComposer, ignoredFlags) -> {
                PostInfoView(composeModifier, author, label, restartIsLoading, restartShowVerified, restartShowSeparator, (M0.n_2)nextComposer, M0.t_2.I(changed | 1), defaults);
                return x9.z_2.a;
            };
        }
    }
}
