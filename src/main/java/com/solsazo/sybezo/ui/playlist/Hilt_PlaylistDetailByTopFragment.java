/*
 * Extends BasePlaylistDetailFragment with injection support: the component comes from a
 * FragmentComponentManager made on first request, and inject casts it to
 * PlaylistDetailByTopFragment_GeneratedInjector to populate the concrete
 * PlaylistDetailByTopFragment once. Each onAttach overload wraps the host context before
 * injecting, and that wrapper then serves getContext and inflated layouts. The Activity overload
 * also checks that the fragment is not moved to another activity.
 */
package com.solsazo.sybezo.ui.playlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import di.PlaylistDetailByTopFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlaylistDetailByTopFragment<T extends ViewDataBinding> extends BasePlaylistDetailFragment<T> implements GeneratedComponentManager
{
  public ContextWrapper contextWrapper;
  public boolean injected = false;
  public volatile FragmentComponentManager componentManager;
  /**
   * Guards manager creation only; reads after creation bypass it.
   */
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
    // Before attach both sources are null and null is returned; in every other case the caller
    // gets the wrapper, built now if missing.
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
    // Hilt's fragment factory wraps the default one so view models can get injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context)
  {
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
 
  public final void initializeComponentContext()
  {
    // super.getContext() is read here, not this.getContext(), since the override would call back
    // into this method.
    if (this.contextWrapper == null)
    {
      Context context = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  public void inject()
  {
    if (!this.injected)
    {
      this.injected = true;
      ((PlaylistDetailByTopFragment_GeneratedInjector) this.generatedComponent()).injectPlaylistDetailByTopFragment((PlaylistDetailByTopFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    boolean bool = true;
    ContextWrapper localContextWrapper = this.contextWrapper;
    // bool turns false only if a wrapper is cached and its activity differs from the one passed
    // in, for example a wrapper from activity A and an attach to B.
    if (localContextWrapper != null && FragmentComponentManager.findActivity(localContextWrapper) != activity)
    {
      bool = false;
    }
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    this.inject();
  }
}
