/*
 * Serves as a one-argument Kotlin function for fourteen route configuration helpers, with the kind
 * given at construction picking the helper that invoke runs. Kinds 7 and 8 take a TransitionScope
 * and return the empty enter and exit transitions. Every other kind takes an ArgumentBuilder and
 * configures one navigation argument of a posts, redemption, registration, task, tile list or wiki
 * route.
 */
package de.ixvorix.bonus.ui;

import animation.TransitionScope;
import kotlin.jvm.functions.Function1;
import navigation.ArgumentBuilder;

// Applies one of the routes' argument or transition configurations, selected by kind.
public final class RouteDispatcher implements Function1 {
    public final int kind;

    public RouteDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The number is the only link between a construction site and its helper, so reordering
        // these cases changes what existing kinds do. Any value below 0 or above 12 falls to the
        // default; kind 20, for example, configures the wiki folder title argument.
        switch (this.kind) {
            case 0:
                return PostsDetailRoute.configureIdArgument((ArgumentBuilder) obj);
            case 1:
                return PostsDetailRoute.configureOpenSheetArgument((ArgumentBuilder) obj);
            case 2:
                return RedemptionDetailRoute.configureIdArgument((ArgumentBuilder) obj);
            case 3:
                return RegistrationRoute.configureTypeArgument((ArgumentBuilder) obj);
            case 4:
                return TaskDetailRoute.configureIdArgument((ArgumentBuilder) obj);
            case 5:
                return TileListRoute.configurePoolTypeArgument((ArgumentBuilder) obj);
            case 6:
                return TileListRoute.configureHeadlineArgument((ArgumentBuilder) obj);
            case 7:
                // The argument is cast before the call, so an object of the wrong type for the
                // kind throws ClassCastException.
                return ValueNavHostKt.noEnterTransition((TransitionScope) obj);
            case 8:
                return ValueNavHostKt.noExitTransition((TransitionScope) obj);
            case 9:
                return WikiArticleRoute.configureArticleIdArgument((ArgumentBuilder) obj);
            case 10:
                return WikiArticleRoute.configureArticleTitleArgument((ArgumentBuilder) obj);
            case 11:
                return WikiEntryResolverRoute.configureLinkIdArgument((ArgumentBuilder) obj);
            case 12:
                return WikiFolderRoute.configureFolderIdArgument((ArgumentBuilder) obj);
            default:
                return WikiFolderRoute.configureFolderTitleArgument((ArgumentBuilder) obj);
        }
    }
}
