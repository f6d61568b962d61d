/*
 * Holds the fourteen values one list-building body needs. When invoked, it forwards them with the
 * argument to AssistantViewKt.renderLazyColumn$lambda$1$lambda$0. There is only one body, so the
 * class has no caseIndex.
 */
package de.ixvorix.bonus.ui.assistant;

import B1.e1_2;
import B1.x0_2;

import L9.Function1;

import M0.a1_2;
import M0.b0_2;
import M0.c0_2;

import k0.s_2;

public final class AssistantSetupLambda implements Function1 {
    public final a1_2 banner;
    public final X1.c_2 content;
    public final a1_2 context;
    public final a1_2 footer;
    public final a1_2 header;
    public final a1_2 icon;
    public final a1_2 label;
    public final e1_2 navigator;
    public final x0_2 options;
    public final b0_2 scrollState;
    public final a1_2 subtitle;
    public final a1_2 title;
    public final AssistantViewModel viewModel;
    public final c0_2 actions;

    /**
     * Most parameters are typed c0_2 but are stored in a1_2 fields, which compiles only because
     * c0_2 is assignable to a1_2. Only actions stays typed as c0_2.
     */
    public AssistantSetupLambda(c0_2 context, AssistantViewModel viewModel, e1_2 navigator, c0_2 header, c0_2 title, c0_2 subtitle, x0_2 options, b0_2 scrollState, c0_2 footer, c0_2 banner, c0_2 icon, c0_2 actions, c0_2 label, X1.c_2 content) {
        this.context = context;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.options = options;
        this.scrollState = scrollState;
        this.footer = footer;
        this.banner = banner;
        this.icon = icon;
        this.actions = actions;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object value) {
        // Fields are copied to locals before the call. The target takes them by position, so this
        // order must match its parameter list exactly, with the composer last.
        a1_2 context = this.context;
        AssistantViewModel viewModel = this.viewModel;
        e1_2 navigator = this.navigator;
        a1_2 header = this.header;
        a1_2 title = this.title;
        a1_2 subtitle = this.subtitle;
        x0_2 options = this.options;
        b0_2 scrollState = this.scrollState;
        a1_2 footer = this.footer;
        a1_2 banner = this.banner;
        a1_2 icon = this.icon;
        c0_2 actions = this.actions;
        a1_2 label = this.label;
        X1.c_2 content = this.content;
        // The argument must be an s_2, or the cast throws ClassCastException before the body runs.
        s_2 composer = (s_2) value;
        return AssistantViewKt.renderLazyColumn$lambda$1$lambda$0(context, viewModel, navigator, header, title, subtitle, options, scrollState, footer, banner, icon, actions, label, content, composer);
    }
}
