/*
 * Turns one Function1 call into a call to one of thirty static helpers, picked by an integer fixed
 * when the object is built. The helpers are for HTTP and JSON client setup, bonus list content and
 * keys, a query mapper, navigation arguments and pop-up options, and validation message
 * formatting. invoke casts its single argument to the parameter type of the chosen helper and
 * returns that helper's result unchanged. The object holds no state besides the selector, so one
 * instance can be reused for every call that needs the same body.
 */
package de.ixvorix.bonus.repositories;

import semantics.AgbSemantics;

import functions.Function1;

import engine.EngineConfig;

import defaults.RequestDefaults;

import negotiation.ContentNegotiationConfig;

import retry.RetryConfig;

import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.messenger.ChatRealtimeService;
import de.ixvorix.bonus.ui.bonus.BonusRedeemViewKt;
import de.ixvorix.bonus.ui.bonus.BonusesViewKt;
import de.ixvorix.bonus.ui.bonus.DefaultBonusListViewKt;
import de.ixvorix.bonus.ui.bonus.DefaultBonusListViewModel;
import de.ixvorix.bonus.ui.bonus.FavoriteBonusesViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterModalViewKt;
import de.ixvorix.bonus.ui.components.MainNavigationBarKt;

import lazylist.LazyListScope;

import navigation.NavArgumentBuilder;
import navigation.PopUpToBuilder;

import json.JsonConfig;

import validation.FieldErrors;

// One function object shared by many lambdas; the selector picks which body runs.
public final class DispatchFunction implements Function1 {
    /**
     * Set once and never changed. Only values 0 through 28 reach a named case; every other value,
     * including negatives, runs the default body.
     */
    public final int selector;

    public DispatchFunction(int selector) {
        this.selector = selector;
    }

    /**
     * The input must match the type the selected case casts to, or the cast throws
     * ClassCastException before any helper runs. For example, selector 11 needs a Bonus, while
     * selector 9 needs a LazyListScope.
     */
    @Override
    public final Object invoke(Object input) {
        // Example: a DispatchFunction built with 16 goes straight to
        // DefaultBonusListViewKt.bonusKey and hands back whatever key that helper returns.
        switch (selector) {
            case 0:
                return ValidationErrorException.formatFieldErrors((FieldErrors) input);
            case 1:
                return ValidationErrorException.formatMessage((String) input);
            case 2:
                return HttpV2Service.configureJson((JsonConfig) input);
            case 3:
                return HttpV2Service.configureEngine((EngineConfig) input);
            case 4:
                return HttpV2Service.configureRetry((RetryConfig) input);
            case 5:
                return HttpV2Service.configureContentNegotiation((ContentNegotiationConfig) input);
            case 6:
                return HttpV2Service.configureDefaultRequest((RequestDefaults) input);
            case 7:
                return ChatRealtimeService.configureJson((JsonConfig) input);
            case 8:
                return BonusRedeemViewKt.applyAgbSemantics((AgbSemantics) input);
            case 9:
                return BonusesViewKt.bonusesContent((LazyListScope) input);
            case 10:
                return BonusesViewKt.loadingContent((LazyListScope) input);
            case 11:
                return BonusesViewKt.bonusKey((Bonus) input);
            case 12:
                return BonusesViewKt.emptyContent((LazyListScope) input);
            case 13:
                return DefaultBonusListViewKt.headerContent((LazyListScope) input);
            case 14:
                return DefaultBonusListViewKt.bonusesContent((LazyListScope) input);
            case 15:
                return DefaultBonusListViewKt.loadingContent((LazyListScope) input);
            case 16:
                return DefaultBonusListViewKt.bonusKey((Bonus) input);
            case 17:
                return DefaultBonusListViewKt.emptyContent((LazyListScope) input);
            case 18:
                return DefaultBonusListViewModel.mapQuery((String) input);
            case 19:
                return FavoriteBonusesViewKt.headerContent((LazyListScope) input);
            case 20:
                return FavoriteBonusesViewKt.favoritesContent((LazyListScope) input);
            case 21:
                return FavoriteBonusesViewKt.bonusKey((Bonus) input);
            case 22:
                return FavoriteBonusesViewKt.loadingContent((LazyListScope) input);
            case 23:
                return FavoriteBonusesViewKt.emptyContent((LazyListScope) input);
            case 24:
                return FavoriteBonusesViewKt.errorContent((LazyListScope) input);
            case 25:
                return FavoriteBonusesViewKt.footerContent((LazyListScope) input);
            case 26:
                return BonusesFilterModalViewKt.sectionArgument((NavArgumentBuilder) input);
            case 27:
                return BonusesFilterModalViewKt.filterArgument((NavArgumentBuilder) input);
            case 28:
                return MainNavigationBarKt.popUpSaveState((PopUpToBuilder) input);
            // Handles selector 29 and any value outside 0–28, so an unexpected selector still runs
            // popUpInclusive and never throws for being out of range.
            default:
                return MainNavigationBarKt.popUpInclusive((PopUpToBuilder) input);
        }
    }
}
