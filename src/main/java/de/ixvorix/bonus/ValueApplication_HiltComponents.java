package de.ixvorix.bonus;

import A8.j_2;

import C8.a_2;

import a3.r_2;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import de.ixvorix.bonus.services.messenger.MessengerPushHandler;
import de.ixvorix.bonus.ui.ContentActivity_GeneratedInjector;
import de.ixvorix.bonus.vms.BonusesViewModelEntryPoint;

import java.util.Map;
import java.util.Set;

import w8.c_2;
import w8.d_2;
import w8.e_2;
import w8.f_2;
import w8.g_2;

import z8.b_2;

public final class ValueApplication_HiltComponents {
    /**
     * Private constructor: this class only groups the nested component types.
     */
    private ValueApplication_HiltComponents() {
    }

    /**
     * Each *BuilderModule binds one component's Builder to the matching y8 builder type.
     */
    public interface ActivityCBuilderModule {
        y8.a_2 bind(ActivityC.Builder builder);
    }

    public interface ActivityRetainedCBuilderModule {
        y8.b_2 bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Its Builder takes a savedStateHandleHolder before build(). It hands out activity component
     * builders and its retained lifecycle.
     */
    public static abstract class ActivityRetainedC implements w8.b_2, A8.a_2, A8.f_2, a_2 {
        public interface Builder extends y8.b_2 {
            @Override
            w8.b_2 build();

            @Override
            y8.b_2 savedStateHandleHolder(j_2 savedStateHandleHolder);
        }

        @Override
        public abstract y8.a_2 activityComponentBuilder();

        @Override
        public abstract v8.a_2 getActivityRetainedLifecycle();
    }

    public interface ServiceCBuilderModule {
        y8.d_2 bind(ServiceC.Builder builder);
    }

    /**
     * Root component. It also implements the application injector and both entry points, so
     * callers obtain those by casting it.
     */
    public static abstract class SingletonC implements A8.d_2, a_2, ValueApplication_GeneratedInjector, MessengerPushHandler.MessengerPushEntryPoint, BonusesViewModelEntryPoint {
        public abstract Set getDisableFragmentGetContextFix();

        @Override
        public abstract y8.b_2 retainedComponentBuilder();

        public abstract y8.d_2 serviceComponentBuilder();
    }

    public interface FragmentCBuilderModule {
        y8.c_2 bind(FragmentC.Builder builder);
    }

    public interface ViewCBuilderModule {
        y8.e_2 bind(ViewC.Builder builder);
    }

    public interface ViewModelCBuilderModule {
        y8.f_2 bind(ViewModelC.Builder builder);
    }

    public interface ViewWithFragmentCBuilderModule {
        y8.g_2 bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Built from a fragment. It can create view-with-fragment components.
     */
    public static abstract class FragmentC implements c_2, a_2 {
        public interface Builder extends y8.c_2 {
            c_2 build();

            y8.c_2 fragment(r_2 fragment);
        }

        public abstract b_2 getHiltInternalFactoryFactory();

        public abstract y8.g_2 viewWithFragmentComponentBuilder();
    }

    public static abstract class ViewC implements e_2, a_2 {
        public interface Builder extends y8.e_2 {
            e_2 build();

            y8.e_2 view(View view);
        }
    }

    /**
     * Its Builder takes both a SavedStateHandle and a lifecycle. Both view model maps are read
     * from here.
     */
    public static abstract class ViewModelC implements f_2, z8.e_2, a_2 {
        public interface Builder extends y8.f_2 {
            @Override
            f_2 build();

            @Override
            y8.f_2 savedStateHandle(SavedStateHandle savedStateHandle);

            @Override
            y8.f_2 viewModelLifecycle(v8.b_2 lifecycle);
        }

        @Override
        public abstract Map getHiltViewModelAssistedMap();

        @Override
        public abstract Map getHiltViewModelMap();
    }

    public static abstract class ViewWithFragmentC implements g_2, a_2 {
        public interface Builder extends y8.g_2 {
            g_2 build();

            y8.g_2 view(View view);
        }
    }

    /**
     * Built from an Activity. It also injects ContentActivity and can create fragment and view
     * components.
     */
    public static abstract class ActivityC implements w8.a_2, z8.a_2, z8.g_2, a_2, ContentActivity_GeneratedInjector {
        public interface Builder extends y8.a_2 {
            @Override
            w8.a_2 build();

            @Override
            y8.a_2 activity(Activity activity);
        }

        @Override
        public abstract b_2 getHiltInternalFactoryFactory();

        public abstract y8.c_2 fragmentComponentBuilder();

        public abstract y8.e_2 viewComponentBuilder();
    }

    /**
     * Built from a Service instance.
     */
    public static abstract class ServiceC implements d_2, a_2 {
        public interface Builder extends y8.d_2 {
            d_2 build();

            y8.d_2 service(Service service);
        }
    }
}
