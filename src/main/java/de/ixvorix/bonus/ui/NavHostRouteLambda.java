/*
 * Selects one of nineteen screen functions by route index. Each screen gets only the captured host
 * plus the per-call scope, entry, composer and change flags. Indices 0 to 3 are auth screens for
 * resending email and recovering the company id, password or registration code; the rest belong to
 * the value host. The index is fixed per instance, so one instance always renders the same screen.
 */
package de.ixvorix.bonus.ui;

import M0.n_2;
import m3.i;
import m3.y_2;

import L9.g_2;

import Z.m_2;

public final class NavHostRouteLambda implements g_2 {
    public final int routeIndex;
    public final y_2 host;

    /**
     * The index is the last constructor argument, after the host.
     */
    public NavHostRouteLambda(y_2 host, int routeIndex) {
        this.routeIndex = routeIndex;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int i = routeIndex;
        m_2 scope = (m_2) scopeArg;
        i entry = (i) entryArg;
        n_2 composer = (n_2) composerArg;
        // A null or non-Integer changedArg fails here, before any screen is chosen.
        int changed = ((Integer) changedArg).intValue();
        // Index 18 and any out-of-range value, such as 19 or -1, fall to the task request form
        // screen instead of failing.
        switch (i) {
            case 0: return AuthNavHostKt.resendEmailScreen(host, scope, entry, composer, changed);
            case 1: return AuthNavHostKt.forgotCompanyIdScreen(host, scope, entry, composer, changed);
            case 2: return AuthNavHostKt.forgotPasswordScreen(host, scope, entry, composer, changed);
            case 3: return AuthNavHostKt.forgotRegistrationCodeScreen(host, scope, entry, composer, changed);
            // Every index from 4 onward routes to a value-host screen.
            case 4: return ValueNavHostKt.voucherScreen(host, scope, entry, composer, changed);
            case 5: return ValueNavHostKt.changePasswordScreen(host, scope, entry, composer, changed);
            case 6: return ValueNavHostKt.profileImageEditScreen(host, scope, entry, composer, changed);
            case 7: return ValueNavHostKt.webViewScreen(host, scope, entry, composer, changed);
            case 8: return ValueNavHostKt.passkeysScreen(host, scope, entry, composer, changed);
            case 9: return ValueNavHostKt.newConversationScreen(host, scope, entry, composer, changed);
            case 10: return ValueNavHostKt.addMembersScreen(host, scope, entry, composer, changed);
            case 11: return ValueNavHostKt.conversationEditScreen(host, scope, entry, composer, changed);
            case 12: return ValueNavHostKt.postDetailScreen(host, scope, entry, composer, changed);
            case 13: return ValueNavHostKt.helpHubScreen(host, scope, entry, composer, changed);
            case 14: return ValueNavHostKt.wikiFolderScreen(host, scope, entry, composer, changed);
            case 15: return ValueNavHostKt.wikiArticleScreen(host, scope, entry, composer, changed);
            case 16: return ValueNavHostKt.taskDetailScreen(host, scope, entry, composer, changed);
            case 17: return ValueNavHostKt.taskRequestScreen(host, scope, entry, composer, changed);
            default: return ValueNavHostKt.taskRequestFormScreen(host, scope, entry, composer, changed);
        }
    }
}
