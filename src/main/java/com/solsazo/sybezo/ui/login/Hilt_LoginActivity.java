/*
 * Ties an activity to its Hilt activity component and injects it. The constructor registers a
 * listener that calls inject() once a context is available. inject() casts the lazily built
 * component to LoginActivity_GeneratedInjector and injects this instance as a LoginActivity. The
 * default ViewModel factory is routed through Hilt's activity factory.
 */
package com.solsazo.sybezo.ui.login;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solsazo.sybezo.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import di.LoginActivity_GeneratedInjector;

public abstract class Hilt_LoginActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_LoginActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock, and the volatile field lets the unlocked check see a manager
        // that another thread stored.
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

  public void inject() {
    if (!injected) {
      // Set before injecting, so another context-available callback won't inject a second time.
      injected = true;
      ((LoginActivity_GeneratedInjector) generatedComponent()).injectLoginActivity((LoginActivity) this);
    }
  }
}
