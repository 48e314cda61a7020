/*
 * Connects SingerSearchFragment to Hilt. On attach it builds a context wrapper bound to this
 * fragment, then injects it once through a component that a FragmentComponentManager creates on
 * first use and that is cast to SingerSearchFragment_GeneratedInjector. getContext returns the
 * wrapper, inflated layouts get a wrapped inflater, and Hilt's fragment factory sits in front of
 * the default view model factory.
 */
package com.solsazo.sybezo.ui.singer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solsazo.sybezo.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import di.SingerSearchFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SingerSearchFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager
{
  public ContextWrapper contextWrapper;
  public boolean injected = false;
  /**
   * Volatile so the unlocked null check in generatedComponent never sees a half-built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent()
  {
    if (this.componentManager == null)
    {
      synchronized (this.componentLock)
      {
        if (this.componentManager == null)
        {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public Context getContext()
  {
    if ((super.getContext()) == null && this.contextWrapper == null)
    {
      return null;
    }
    this.initializeComponentContext();
    return this.contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Class names found in the component's view model map are built from that map; any other view
    // model class falls back to the default factory passed in here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context)
  {
    // The order matters: super.onAttach sets the context that initializeComponentContext wraps,
    // and injection needs that wrapper-backed component in place.
    super.onAttach(context);
    this.initializeComponentContext();
    this.inject();
  }
 
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }

  public final void initializeComponentContext() {
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }
 
  public void inject()
  {
    if (!this.injected)
    {
      this.injected = true;
      ((SingerSearchFragment_GeneratedInjector) this.generatedComponent()).injectSingerSearchFragment((SingerSearchFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    boolean bool = true;
    ContextWrapper localContextWrapper = this.contextWrapper;
    // Fails only when a wrapper from an earlier attach points to a different activity than the one
    // now attaching.
    if (localContextWrapper != null && FragmentComponentManager.findActivity(localContextWrapper) != activity)
    {
      bool = false;
    }
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    this.inject();
  }
}
