/*
 * Dispatches a one-argument event callback by kind. Kind 0 handles a logout Event for a
 * ContentActivity, and any other kind routes the argument to the tab options through the captured
 * target.
 */
package de.ixvorix.bonus.ui;

import de.ixvorix.bonus.models.Event;

import m3.B_2;
import m3.m_2;

import L9.c_2;

public final class EventHandlerLambda implements c_2 {
    public final int kind;
    /**
     * Must be a ContentActivity when kind is 0 and an m_2 otherwise, or the cast in invoke throws.
     */
    public final Object target;

    public EventHandlerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = kind;
        switch (i) {
            case 0: return ContentActivity$onCreate$4.handleLogoutEvent((ContentActivity) target, (Event) arg);
            default: return ContentViewKt.routeToTabOptions((m_2) target, (B_2) arg);
        }
    }
}
