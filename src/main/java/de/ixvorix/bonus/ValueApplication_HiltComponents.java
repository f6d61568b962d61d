/*
 * Declares the Hilt component hierarchy for the application as abstract classes, each with a
 * Builder. Builder methods chain the components: SingletonC gives retained and service builders,
 * ActivityRetainedC gives activity builders, ActivityC gives fragment and view builders, and
 * FragmentC gives view-with-fragment builders. A scope object such as the activity, fragment,
 * view, service or saved state handle is handed to each Builder before build. The *BuilderModule
 * interfaces bind each concrete Builder to Hilt's generic builder type. Entry-point interfaces on
 * each class let framework managers and app classes reach bindings or injectors in the matching
 * component.
 */
package de.ixvorix.bonus;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import de.ixvorix.bonus.services.messenger.MessengerPushHandler;
import de.ixvorix.bonus.ui.ContentActivity_GeneratedInjector;
import de.ixvorix.bonus.vms.BonusesViewModelEntryPoint;

import java.util.Map;
import java.util.Set;

public final class ValueApplication_HiltComponents {
    /**
     * Private constructor, because the class only groups the nested types.
     */
    private ValueApplication_HiltComponents() {
    }

    /**
     * Lets the ActivityC builder be requested as the generic ActivityComponentBuilder.
     */
    public interface ActivityCBuilderModule {
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Lets the ActivityRetainedC builder be requested as the generic
     * ActivityRetainedComponentBuilder.
     */
    public interface ActivityRetainedCBuilderModule {
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Component that lasts across configuration changes of an activity; it hands out ActivityC
     * builders and exposes its own lifecycle.
     */
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        public interface Builder extends ActivityRetainedComponentBuilder {
            @Override
            ActivityRetainedComponent build();

            @Override
            ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);
        }

        @Override
        public abstract ActivityComponentBuilder activityComponentBuilder();

        @Override
        public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
    }

    /**
     * Lets the ServiceC builder be requested as the generic ServiceComponentBuilder.
     */
    public interface ServiceCBuilderModule {
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Root component. It injects ValueApplication, serves the MessengerPushHandler and
     * BonusesViewModel entry points, and starts retained and service components.
     */
    public static abstract class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, ValueApplication_GeneratedInjector, MessengerPushHandler.MessengerPushEntryPoint, BonusesViewModelEntryPoint {
        /**
         * Set read through the FragmentGetContextFix entry point; what is contributed to it
         * decides whether that fragment context fix is turned off.
         */
        public abstract Set getDisableFragmentGetContextFix();

        @Override
        public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

        public abstract ServiceComponentBuilder serviceComponentBuilder();
    }

    /**
     * Binds the FragmentC builder to the generic FragmentComponentBuilder.
     */
    public interface FragmentCBuilderModule {
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Binds the ViewC builder to the generic ViewComponentBuilder.
     */
    public interface ViewCBuilderModule {
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Binds the ViewModelC builder to the generic ViewModelComponentBuilder.
     */
    public interface ViewModelCBuilderModule {
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Binds the ViewWithFragmentC builder to the generic ViewWithFragmentComponentBuilder.
     */
    public interface ViewWithFragmentCBuilderModule {
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Component for one fragment; it gives the fragment its view model factory and starts
     * view-with-fragment components.
     */
    public static abstract class FragmentC implements FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
        public interface Builder extends FragmentComponentBuilder {
            FragmentComponent build();

            /**
             * Binds the fragment that this component belongs to.
             */
            FragmentComponentBuilder fragment(Fragment fragment);
        }

        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

        public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
    }

    /**
     * Component for a view that is not tied to a fragment, created from ActivityC's view builder
     * with the view bound.
     */
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {
        public interface Builder extends ViewComponentBuilder {
            ViewComponent build();

            ViewComponentBuilder view(View view);
        }
    }

    /**
     * Component for one view model; the two maps give HiltViewModelFactory its view model
     * providers, one map for plain creation and one for assisted creation.
     */
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        public interface Builder extends ViewModelComponentBuilder {
            @Override
            ViewModelComponent build();

            @Override
            ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

            @Override
            ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
        }

        @Override
        public abstract Map getHiltViewModelAssistedMap();

        @Override
        public abstract Map getHiltViewModelMap();
    }

    /**
     * Component for a view inside a fragment, created from FragmentC's builder.
     */
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        public interface Builder extends ViewWithFragmentComponentBuilder {
            ViewWithFragmentComponent build();

            ViewWithFragmentComponentBuilder view(View view);
        }
    }

    /**
     * Component for one activity. It injects ContentActivity and LogoutActivity, provides view
     * model factories, and starts fragment and view components.
     */
    public static abstract class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent, ContentActivity_GeneratedInjector, LogoutActivity_GeneratedInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {
        public interface Builder extends ActivityComponentBuilder {
            @Override
            ActivityComponent build();

            @Override
            ActivityComponentBuilder activity(Activity activity);
        }

        @Override
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

        public abstract FragmentComponentBuilder fragmentComponentBuilder();

        public abstract ViewComponentBuilder viewComponentBuilder();
    }

    /**
     * Component for one service, built with that service bound.
     */
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
        public interface Builder extends ServiceComponentBuilder {
            ServiceComponent build();

            ServiceComponentBuilder service(Service service);
        }
    }
}
