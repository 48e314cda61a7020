package di;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solsazo.sybezo.logic.vm.NetViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import repository.NetRepository;
import settings.AppSettings;
import user.CountdownController;

public class AppComponent implements GeneratedComponent, SingletonComponent, AppSettings,
        ActivityRetainedComponent, ActivityComponent, FragmentComponent, ViewComponent, ViewWithFragmentComponent,
        ViewModelComponent, ActivityRetainedComponentBuilder, ActivityComponentBuilder, FragmentComponentBuilder,
        ViewComponentBuilder, ViewWithFragmentComponentBuilder, ViewModelComponentBuilder,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    public final CountdownController userManager;
    public final NetRepository netRepository = new NetRepository();
    private final Map<String, Provider<ViewModel>> viewModels = new HashMap<>();

    public AppComponent(Application application) {
        userManager = new CountdownController(application);
        viewModels.put(NetViewModel.class.getName(), () -> new NetViewModel(netRepository));
    }

    @Override public CountdownController account() { return userManager; }
    @Override public CountdownController loginHelper() { return userManager; }
    @Override public CountdownController userPreferences() { return userManager; }

    @Override public AppComponent retainedComponentBuilder() { return this; }
    @Override public AppComponent activityComponentBuilder() { return this; }
    @Override public AppComponent fragmentComponentBuilder() { return this; }
    @Override public AppComponent viewComponentBuilder() { return this; }
    @Override public AppComponent viewWithFragmentComponentBuilder() { return this; }
    @Override public AppComponent activity(Activity activity) { return this; }
    @Override public AppComponent fragment(Fragment fragment) { return this; }
    @Override public AppComponent view(View view) { return this; }
    @Override public AppComponent savedStateHandle(SavedStateHandle handle) { return this; }
    @Override public AppComponent viewModelLifecycle(ViewModelLifecycle lifecycle) { return this; }
    @Override public AppComponent build() { return this; }

    @Override public ActivityRetainedLifecycle getActivityRetainedLifecycle() { return new RetainedLifecycleImpl(); }

    @Override public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModels.keySet(), this);
    }

    @Override public Map<String, Provider<ViewModel>> getHiltViewModelMap() { return viewModels; }
}
