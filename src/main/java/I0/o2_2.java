/*
 * Draws the outlined decoration of a text input and wraps a text field around it, with both
 * methods following a composer change-flag protocol. Method a turns the enabled, error and
 * selected states into a border width, a border colour and a container colour, then paints them
 * onto the modifier with the given shape. Method b filters the text, builds default padding and
 * the optional label, and hands everything to J0.g0_2.a. Both methods compute per-argument change
 * bits and let the composer decide whether the body runs. Each then stores a restart object in the
 * scope so the same call can run again with the arguments it resolved.
 */
package I0;

import P5.y4_2;

public final class o2_2 {
    /**
     * Shared instance; the class holds no per-call state.
     */
    public static final o2_2 a = new o2_2();
    /**
     * Width that a uses for the unselected state when bit 0x80 of $defChanged is set.
     */
    public static final float d = 1.0f;
    /**
     * Width that a uses for the selected state when bit 0x40 of $defChanged is set.
     */
    public static final float e = 2.0f;
    public static final float b = 56.0f;
    public static final float c = 280.0f;

    /**
     * Arguments map to 3-bit groups of the change word in order. enabled uses bits 1–3, isError
     * 4–6, composeLayoutState 7–9, modifier 10–12, bonusColors 13–15, composeShape 16–18,
     * selectedWidth 19–21 and unselectedWidth 22–24. Bits 3, 6 and 7 of $defChanged mark modifier,
     * selectedWidth and unselectedWidth as defaulted.
     */
    public final void a(boolean enabled, boolean isError, g0.i composeLayoutState, a1.r_2 composeModifier, m3_2 bonusColors,
            h1.U_2 composeShape, float selectedWidth, float unselectedWidth, M0.n_2 composer, int $changedIn,
            int $defChanged) {
        M0.s_2 $composer = (M0.s_2) composer;
        $composer.Y(1035477640);
        // Each argument gets a bit group telling whether it changed since the last composition
        int $changed = ($composer.g(enabled) ? 4 : 2) | $changedIn | ($composer.g(isError) ? 32 : 16)
                | ($composer.f(composeLayoutState) ? 256 : 128);
        int sizeMask = $defChanged & 8;
        a1.r_2 modifier;
        // A defaulted modifier gets the fixed group 0xc00 and is replaced by a1.o_2.X only once
        // the body runs.
        if (sizeMask != 0) {
            $changed |= 0xc00;
            modifier = composeModifier;
        } else if (($changedIn & 0xc00) == 0) {
            modifier = composeModifier;
            $changed |= $composer.f(composeModifier) ? 2048 : 1024;
        } else {
            modifier = composeModifier;
        }
        int dirty = $changed | ($composer.f(bonusColors) ? 16384 : 8192) | ($composer.f(composeShape) ? 131072 : 65536);
        if ((0x180000 & $changedIn) == 0) {
            int bits;
            // A defaulted width is never compared, so its group gets the 524288 pattern, and that
            // group is cleared again when the default applies.
            if (($defChanged & 0x40) == 0 && $composer.c(selectedWidth)) {
                bits = 1048576;
            } else {
                bits = 524288;
            }
            dirty |= bits;
        }
        if ((0xc00000 & $changedIn) == 0) {
            int bits;
            if (($defChanged & 0x80) == 0 && $composer.c(unselectedWidth)) {
                bits = 8388608;
            } else {
                bits = 4194304;
            }
            dirty |= bits;
        }
        // The mask keeps bit 0 and the lowest bit of each group. The result equals 38347922 only
        // when no force bit is set and every group carries the unchanged pattern; anything else is
        // passed to O as true.
        if ($composer.O(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            $composer.T();
            // When bit 0 of $changedIn is set and y() is false, the caller's values stand and only
            // the default width groups are cleared. Otherwise the defaults apply: the modifier
            // becomes a1.o_2.X, the selected width e (2.0) and the unselected width d (1.0).
            if (($changedIn & 1) != 0 && !$composer.y()) {
                $composer.R();
                if (($defChanged & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if (($defChanged & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
            } else {
                if (sizeMask != 0) {
                    modifier = a1.o_2.X;
                }
                if (($defChanged & 0x40) != 0) {
                    dirty &= ~0x380000;
                    selectedWidth = e;
                }
                if (($defChanged & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                    unselectedWidth = d;
                }
            }
            $composer.q();
            // dirty >> 6 & 0xe moves composeLayoutState's group from bits 7–9 down to the first
            // slot for y4_2.a. Its boolean result picks the selected look.
            boolean wasSelected = (Boolean) y4_2.a(composeLayoutState, $composer, dirty >> 6 & 0xe).getValue();
            float border2 = J0.g0_2.a;
            long targetColor = bonusColors.c(enabled, isError, wasSelected);
            L0.A_2 effectType = L0.A_2.FastEffects;
            a0.c0_2 chromeEffects = E2_2.A(effectType, $composer);
            M0.a1_2 colorHolder;
            // When enabled, colour and width go through Z.d0_2.a and a0.f_2.a with specs from
            // E2_2.A. When disabled, they are plain holders from M0.t_2.D, with the width fixed at
            // unselectedWidth. Distinct W keys keep the two paths in separate groups.
            if (enabled) {
                $composer.W(-1674507999);
                colorHolder = Z.d0_2.a(targetColor, chromeEffects, $composer, 0, 12);
                $composer.p(false);
            } else {
                $composer.W(-1674427244);
                colorHolder = M0.t_2.D(new h1.r_2(targetColor), $composer);
                $composer.p(false);
            }
            a0.c0_2 spatialEffects = E2_2.A(L0.A_2.FastSpatial, $composer);
            M0.a1_2 sizeHolder;
            if (enabled) {
                $composer.W(-1674245832);
                sizeHolder = a0.f_2.a(wasSelected ? selectedWidth : unselectedWidth, spatialEffects, $composer);
                $composer.p(false);
            } else {
                $composer.W(-1674063769);
                sizeHolder = M0.t_2.D(new X1.f_2(unselectedWidth), $composer);
                $composer.p(false);
            }
            // Combines the current width and colour into one style through c0.n_2.a. Its fields a
            // and b then go into c0.n_2.i together with the shape.
            M0.a1_2 styleState = M0.t_2.D(
                    c0.n_2.a(((X1.f_2) sizeHolder.getValue()).X, ((h1.r_2) colorHolder.getValue()).a), $composer);
            // Priority is disabled, then error, then selected. For example, enabled=true,
            // isError=true and selected=true picks h, not e.
            M0.a1_2 boxColor = Z.d0_2.a(
                    !enabled ? bonusColors.g : isError ? bonusColors.h : wasSelected ? bonusColors.e : bonusColors.f,
                    E2_2.A(effectType, $composer), $composer, 0, 12);
            c0.u_2 style = (c0.u_2) styleState.getValue();
            a1.r_2 styledModifier = c0.n_2.i(modifier, style.a, style.b, composeShape);
            // Wraps a reference to boxColor's getValue in p3_2, so C0.s0_2 receives a producer of
            // the colour rather than the colour itself.
            m2_2 valueGetter = new m2_2(0, 0, M0.a1_2.class, boxColor, "value", "getValue()Ljava/lang/Object;");
            p3_2 colorProducer = new p3_2(valueGetter);
            i0.r_2.a(e1.g_2.e(styledModifier, new C0.s0_2(9, composeShape, colorProducer)), $composer, 0);
        } else {
            $composer.R();
        }
        M0.x0_2 scope = $composer.r();
        if (scope != null) {
            // The restart object gets the resolved modifier and widths, but the caller's original
            // flag words.
            scope.d = new k2_2(this, enabled, isError, composeLayoutState, modifier, bonusColors, composeShape,
                    selectedWidth, unselectedWidth, $changedIn, $defChanged);
        }
    }

    /**
     * Change groups follow the argument order across two words. value to leadingIcon fill $changed
     * bits 1–30, and trailingIcon onward fill $changed2, with an extra slot compared as null
     * between trailingIcon and suffix.
     */
    public final void b(String value, L9.e_2 innerContent, boolean enabled, boolean singleLine,
            Q1.G_2 composeTextFilter, g0.i composeLayoutState, boolean isError, L9.e_2 label, L9.e_2 placeholder,
            L9.e_2 leadingIcon, L9.e_2 trailingIcon, L9.e_2 suffix, L9.e_2 supportingText, m3_2 bonusColors,
            i0.v0_2 composeContentPadding, U0.e_2 containerContent, M0.n_2 composer, int $changedIn) {
        M0.s_2 $composer = (M0.s_2) composer;
        $composer.Y(-1732281618);
        int $changed;
        // A group is measured only when the caller left it zero; otherwise the caller's bits are
        // kept as they are.
        if (($changedIn & 6) == 0) {
            $changed = ($composer.f(value) ? 4 : 2) | $changedIn;
        } else {
            $changed = $changedIn;
        }
        if (($changedIn & 0x30) == 0) {
            $changed |= $composer.h(innerContent) ? 32 : 16;
        }
        if (($changedIn & 0x180) == 0) {
            $changed |= $composer.g(enabled) ? 256 : 128;
        }
        int changedMark = 2048;
        if (($changedIn & 0xc00) == 0) {
            $changed |= $composer.g(singleLine) ? 2048 : 1024;
        }
        int sameMark = 8192;
        if (($changedIn & 0x6000) == 0) {
            $changed |= $composer.f(composeTextFilter) ? 16384 : 8192;
        }
        if ((0x30000 & $changedIn) == 0) {
            $changed |= $composer.f(composeLayoutState) ? 131072 : 65536;
        }
        if (($changedIn & 0x180000) == 0) {
            $changed |= $composer.g(isError) ? 1048576 : 524288;
        }
        if (($changedIn & 0xc00000) == 0) {
            $changed |= $composer.h(label) ? 8388608 : 4194304;
        }
        if (($changedIn & 0x6000000) == 0) {
            $changed |= $composer.h(placeholder) ? 67108864 : 33554432;
        }
        if (($changedIn & 0x30000000) == 0) {
            $changed |= $composer.h(leadingIcon) ? 536870912 : 268435456;
        }
        // Change bits for the remaining arguments, which do not fit into the first flag word
        int $changed2 = 0xd80000 | ($composer.h(trailingIcon) ? 4 : 2) | ($composer.h(null) ? 32 : 16)
                | ($composer.h(suffix) ? 256 : 128) | (!$composer.h(supportingText) ? 1024 : changedMark)
                | ($composer.f(bonusColors) ? 16384 : sameMark) | 0x10000;
        int matchBit = 1;
        i0.v0_2 contentPadding;
        // The body runs unless both words reduce to their unchanged patterns: 306783378 for the
        // first and 4793490 for the second.
        if ($composer.O($changed & 1, ($changed & 0x12492493) != 306783378 || ($changed2 & 0x492493) != 4793490)) {
            $composer.T();
            int dirty2;
            // Both branches clear the padding group from dirty2. Only the default branch builds
            // new padding, with J0.g0_2.a on all four sides.
            if (($changedIn & 1) != 0 && !$composer.y()) {
                $composer.R();
                dirty2 = $changed2 & ~0x70000;
                contentPadding = composeContentPadding;
            } else {
                float padding = J0.g0_2.a;
                i0.z0_2 defaultPadding = new i0.z0_2(padding, padding, padding, padding);
                dirty2 = $changed2 & ~0x70000;
                contentPadding = defaultPadding;
            }
            $composer.q();
            // The filtered text is cached in the slot. It is recomputed only when value's group
            // reads 4, the filter's group reads 16384, or the slot holds M0.m_2.a. For example, a
            // changed value sets its group to 4, so filter runs again.
            int invalid = (($changed & 0xe) == 4 ? 1 : 0) | (($changed & 0xe000) != 16384 ? 0 : matchBit);
            Object remembered = $composer.L();
            if (invalid != 0 || remembered == M0.m_2.a) {
                remembered = composeTextFilter.filter(new L1.g_2(value));
                $composer.h0(remembered);
            }
            // Takes the display string that J0.g0_2.a shows from the filtered result.
            String displayText = ((Q1.E_2) remembered).a.Y;
            J0.h0_2 variant = J0.h0_2.Outlined;
            w3_2 wrapper = new w3_2();
            U0.e_2 labelContent;
            // A null label passes null content; otherwise the label is wrapped through n2_2 under
            // key -1459717586. The two W keys keep these paths in separate groups.
            if (label == null) {
                $composer.W(1927058812);
                $composer.p(false);
                labelContent = null;
            } else {
                $composer.W(1927058813);
                labelContent = U0.j_2.c(-1459717586, new n2_2(0, label), $composer);
                $composer.p(false);
            }
            // These shifts move each group from this method's argument order into J0.g0_2.a's
            // order. For example, $changed << 3 & 0x380 moves innerContent's group from bits 4–6
            // to bits 7–9, its third slot after variant and displayText.
            int shiftedRight = $changed >> 9;
            int shiftedLeft = dirty2 << 21;
            J0.g0_2.a(variant, displayText, innerContent, wrapper, labelContent, placeholder, leadingIcon,
                    trailingIcon, suffix, supportingText, singleLine, enabled, isError, composeLayoutState,
                    contentPadding, bonusColors, containerContent, $composer,
                    $changed << 3 & 0x380 | 6 | shiftedRight & 0x70000 | shiftedRight & 0x380000
                    | shiftedLeft & 0x1c00000 | shiftedLeft & 0xe000000 | shiftedLeft & 0x70000000,
                    $changed & 0x380 | (dirty2 >> 9 & 0xe | $changed >> 6 & 0x70) | shiftedRight & 0x1c00
                    | $changed >> 3 & 0xe000 | dirty2 << 6 & 0x380000 | 0xc00000);
        } else {
            $composer.R();
            contentPadding = composeContentPadding;
        }
        M0.x0_2 scope = $composer.r();
        if (scope != null) {
            // Captures contentPadding as resolved, so a restart after the default branch passes
            // the default padding.
            scope.d = new l2_2(this, value, innerContent, enabled, singleLine, composeTextFilter, composeLayoutState,
                    isError, label, placeholder, leadingIcon, trailingIcon, suffix, supportingText, bonusColors,
                    contentPadding, containerContent, $changedIn);
        }
    }
}
