/*
 * A single object that plays each Hilt component, builder and entry point named in its implements
 * clause. Each builder step returns this same instance, so the singleton, activity, fragment, view
 * and view-model levels are all one object. It holds one CountdownController and one
 * NetRepository. View models come from a map of providers keyed by class name, each building a
 * fresh NetViewModel or PlayViewModel over the shared repository. Screens reach it through their
 * Hilt bases, cast it to their injector interface, and either get the shared controller through a
 * setter or get nothing.
 */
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

/**
 * Because the class implements each screen's injector interface, the casts the Hilt bases make on
 * their component, such as to SingerDetailFragment_GeneratedInjector, succeed when that component
 * is this object.
 */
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
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        app.callback.MainActivityInjector,
        app.play.callbacks.PlayCommentDialogVisitor,
        app.play.callbacks.PlayCommentEditVisitor,
        app.play.callbacks.PlayDetailLyricsVisitor,
        app.play.callbacks.PlayDetailVisitor,
        app.play.callbacks.PlayIntroVisitor,
        app.play.callbacks.PlayItemMenuVisitor,
        app.play.callbacks.PlayMenuVisitor,
        app.play.callbacks.PlayQueueVisitor,
        app.play.callbacks.PlaySongFragmentVisitor,
        app.play.callbacks.ReportVisitor,
        di.FeedbackFragment_GeneratedInjector,
        di.KaraokeSaveFragment_GeneratedInjector,
        di.LoginActivity_GeneratedInjector,
        di.PlaylistAddDialogFragment_GeneratedInjector,
        di.PlaylistAddSongFragment_GeneratedInjector,
        di.PlaylistCreateDialogFragment_GeneratedInjector,
        di.PlaylistDetailByKaraokeFragment_GeneratedInjector,
        di.PlaylistDetailByTopFragment_GeneratedInjector,
        di.PlaylistDetailByUserCreateFragment_GeneratedInjector,
        di.PlaylistDetailByUserLikeFragment_GeneratedInjector,
        di.PlaylistDetailEditFragment_GeneratedInjector,
        di.PlaylistDetailFragment_GeneratedInjector,
        di.PlaylistDetailIntroEditFragment_GeneratedInjector,
        di.PlaylistFragment_GeneratedInjector,
        di.PlaylistMenuDialogFragment_GeneratedInjector,
        di.SearchByYtbFragment_GeneratedInjector,
        di.SettingFragment_GeneratedInjector,
        di.SingerFragment_GeneratedInjector,
        di.SingerSearchFragment_GeneratedInjector,
        di.SingerDetailAboutFragment_GeneratedInjector,
        di.SingerDetailFragment_GeneratedInjector,
        di.UserFragment_GeneratedInjector,
        di.WebFragment_GeneratedInjector,
        karaoke.listeners.KaraokeActivityGeneratedInjector,
        karaoke.listeners.KaraokeExplainActivityGeneratedInjector {

    // One controller for the whole object: each injection method below that sets anything hands
    // over this instance, and the three accessors return it too.
    public final CountdownController userManager;
    // Shared by both view model providers, so every NetViewModel and PlayViewModel made here works
    // over the same NetRepository.
    public final NetRepository netRepository = new NetRepository();
    // Keyed by each view model class's getName(), the string Hilt's view model factory looks up; a
    // key in any other form would never match, and that class would fall back to the default
    // factory.
    private final Map<String, Provider<ViewModel>> viewModels = new HashMap<>();

    public AppComponent(Application application) {
        // Made in the constructor, so it exists before any screen can be injected from this
        // component.
        userManager = new CountdownController(application);
        // Each provider call builds a new view model; reuse across configuration changes comes
        // from the ViewModelStore that keeps the returned instance, not from this map.
        viewModels.put(NetViewModel.class.getName(), () -> new NetViewModel(netRepository));
        viewModels.put(com.solsazo.sybezo.logic.vm.PlayViewModel.class.getName(), () -> new com.solsazo.sybezo.logic.vm.PlayViewModel(netRepository));
    }

    // All three accessors return one field, so state changed through any of them is seen through
    // the others.
    @Override public CountdownController account() { return userManager; }
    @Override public CountdownController loginHelper() { return userManager; }
    @Override public CountdownController userPreferences() { return userManager; }

    // Every builder entry point returns this object, so asking for a retained, activity, fragment,
    // view or view-with-fragment builder never creates a new component, and the component built
    // for any Android class is this one.
    @Override public AppComponent retainedComponentBuilder() { return this; }
    @Override public AppComponent activityComponentBuilder() { return this; }
    @Override public AppComponent fragmentComponentBuilder() { return this; }
    @Override public AppComponent viewComponentBuilder() { return this; }
    @Override public AppComponent viewWithFragmentComponentBuilder() { return this; }
    // The bound instance is ignored: the builders for an activity, fragment, view,
    // SavedStateHandle or lifecycle keep no reference to it, so nothing here is tied to one
    // screen.
    @Override public AppComponent activity(Activity activity) { return this; }
    @Override public AppComponent fragment(Fragment fragment) { return this; }
    @Override public AppComponent view(View view) { return this; }
    @Override public AppComponent savedStateHandle(SavedStateHandle handle) { return this; }
    @Override public AppComponent viewModelLifecycle(ViewModelLifecycle lifecycle) { return this; }
    // Ends the builder chain by returning the same object again, without making anything.
    @Override public AppComponent build() { return this; }

    // Returns a fresh RetainedLifecycleImpl on each call, so listeners added to the object from
    // one call are not on the object a later call returns.
    @Override public ActivityRetainedLifecycle getActivityRetainedLifecycle() { return new RetainedLifecycleImpl(); }

    @Override public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Passes the map's live key set and this object as the view model component builder.
        // Hilt's factory builds through savedStateHandle, viewModelLifecycle and build, all of
        // which return this, then reads getHiltViewModelMap from the result.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModels.keySet(), this);
    }

    // Returns the live map, not a copy, so anything that changes it changes what later view model
    // requests find.
    @Override public Map<String, Provider<ViewModel>> getHiltViewModelMap() { return viewModels; }

    // Member injection: each screen gets the one user session.
    @Override public void inject(com.solsazo.sybezo.ui.MainActivity target) { }
    // Sets the shared controller on the comment dialog; the visit and inject methods that follow
    // either do the same or, with an empty body, leave the target untouched.
    @Override public void visitCommentDialog(com.solsazo.sybezo.ui.play.PlayCommentDialogFragment target) { target.setUserManager(userManager); }
    @Override public void visitCommentEditDialog(com.solsazo.sybezo.ui.play.PlayCommentEditDialogFragment target) { }
    @Override public void visitLyricsFragment(com.solsazo.sybezo.ui.play.PlayDetailLyricsFragment target) { target.setUserManager(userManager); }
    @Override public void visitPlayDetail(com.solsazo.sybezo.ui.play.PlayDetailFragment target) { }
    @Override public void visitIntroFragment(com.solsazo.sybezo.ui.play.PlayIntroFragment target) { }
    @Override public void visitItemMenu(com.solsazo.sybezo.ui.play.PlayItemMenuDialogFragment target) { target.setUserManager(userManager); }
    @Override public void visitMenuDialog(com.solsazo.sybezo.ui.play.PlayDetailMenuDialogFragment target) { }
    @Override public void visitQueueDialog(com.solsazo.sybezo.ui.play.PlayQueueDialogFragment target) { }
    @Override public void visitSongFragment(com.solsazo.sybezo.ui.play.PlayDetailSongFragment target) { target.setUserManager(userManager); }
    @Override public void visitReportDialog(com.solsazo.sybezo.ui.play.ReportDialogFragment target) { }
    @Override public void injectFeedbackFragment(com.solsazo.sybezo.ui.setting.FeedbackFragment target) { }
    @Override public void injectKaraokeSaveFragment(com.solsazo.sybezo.ui.karaoke.KaraokeSaveFragment target) { target.setUserManager(userManager); }
    // The login screen receives the same controller through setCountdownController rather than
    // setUserManager, so it and the other screens share one object.
    @Override public void injectLoginActivity(com.solsazo.sybezo.ui.login.LoginActivity target) { target.setCountdownController(userManager); }
    @Override public void injectPlaylistAddDialogFragment(com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment target) { }
    @Override public void injectPlaylistAddSongFragment(com.solsazo.sybezo.ui.playlist.PlaylistAddSongFragment target) { }
    @Override public void injectPlaylistCreateDialogFragment(com.solsazo.sybezo.ui.playlist.PlaylistCreateDialogFragment target) { }
    @Override public void injectPlaylistDetailByKaraokeFragment(com.solsazo.sybezo.ui.playlist.PlaylistDetailByKaraokeFragment target) { }
    @Override public void injectPlaylistDetailByTopFragment(com.solsazo.sybezo.ui.playlist.PlaylistDetailByTopFragment target) { target.setUserManager(userManager); }
    @Override public void injectPlaylistDetailByUserCreateFragment(com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment target) { }
    @Override public void injectPlaylistDetailByUserLikeFragment(com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserLikeFragment target) { }
    @Override public void injectPlaylistDetailEditFragment(com.solsazo.sybezo.ui.playlist.PlaylistDetailEditFragment target) { }
    @Override public void injectPlaylistDetailFragment(com.solsazo.sybezo.ui.playlist.PlaylistDetailFragment target) { target.setUserManager(userManager); }
    @Override public void injectPlaylistDetailIntroEditFragment(com.solsazo.sybezo.ui.playlist.PlaylistDetailIntroEditFragment target) { }
    @Override public void injectPlaylistFragment(com.solsazo.sybezo.ui.playlist.PlaylistFragment target) { target.setUserManager(userManager); }
    @Override public void injectPlaylistMenuDialogFragment(com.solsazo.sybezo.ui.playlist.PlaylistMenuDialogFragment target) { }
    @Override public void injectSearchByYtbFragment(com.solsazo.sybezo.ui.search.SearchByYtbFragment target) { target.setUserManager(userManager); }
    @Override public void injectSettingFragment(com.solsazo.sybezo.ui.setting.SettingFragment target) { target.setUserManager(userManager); }
    // Reached from Hilt_SingerFragment.inject after the component cast. SingerSearchFragment,
    // SingerDetailFragment and UserFragment below are reached the same way from their own bases,
    // and each gets the one controller.
    @Override public void injectSingerFragment(com.solsazo.sybezo.ui.singer.SingerFragment target) { target.setUserManager(userManager); }
    @Override public void injectSingerSearchFragment(com.solsazo.sybezo.ui.singer.SingerSearchFragment target) { target.setUserManager(userManager); }
    // Empty: unlike SingerDetailFragment on the next line, the about page gets no controller from
    // this component.
    @Override public void injectSingerDetailAboutFragment(com.solsazo.sybezo.ui.singer.SingerDetailAboutFragment target) { }
    @Override public void injectSingerDetailFragment(com.solsazo.sybezo.ui.singer.SingerDetailFragment target) { target.setUserManager(userManager); }
    @Override public void injectUserFragment(com.solsazo.sybezo.ui.user.UserFragment target) { target.setUserManager(userManager); }
    @Override public void injectWebFragment(com.solsazo.sybezo.ui.setting.WebFragment target) { }
    // The karaoke screen gets the shared controller; the explain screen below gets nothing.
    @Override public void injectKaraokeActivity(com.solsazo.sybezo.ui.karaoke.KaraokeActivity target) { target.setUserManager(userManager); }
    @Override public void injectKaraokeExplainActivity(com.solsazo.sybezo.ui.karaoke.KaraokeExplainActivity target) { }
}
