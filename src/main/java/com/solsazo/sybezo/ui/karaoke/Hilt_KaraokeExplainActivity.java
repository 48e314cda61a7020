/*
 * Binds an activity to its Hilt activity component. The constructor adds a
 * KaraokeExplainActivityInjector, built from this activity, as a context-available listener.
 * generatedComponent() creates a single ActivityComponentManager on first use and returns its
 * component. The default ViewModel factory goes through Hilt's activity factory wrapping the
 * inherited one.
 */
package com.solsazo.sybezo.ui.karaoke;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solsazo.sybezo.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import karaoke.listeners.KaraokeExplainActivityInjector;

public abstract class Hilt_KaraokeExplainActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_KaraokeExplainActivity() {
    super();
    addOnContextAvailableListener(new KaraokeExplainActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The null check is repeated while holding the lock so concurrent first calls share one
        // manager. The volatile field lets the lock-free check above see that manager once it is
        // set.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
