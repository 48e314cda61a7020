/*
 * Supplies a queue dialog fragment with a dependency component and a component-wrapped context.
 * When the fragment attaches, either onAttach overload wraps the host context once, then passes
 * the fragment, cast to PlayQueueDialogFragment, to visitQueueDialog on the component, once per
 * instance. The component manager is built lazily under a lock and is shared by injection and the
 * view model factory. getContext and the layout inflater give out the wrapped context.
 */
package com.solsazo.sybezo.ui.play;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solsazo.sybezo.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import app.play.callbacks.PlayQueueVisitor;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlayQueueDialogFragment<T extends
    ViewDataBinding>
    extends BaseDialogFragment<T> implements GeneratedComponentManager {
  /**
   * Null until initializeContext first runs, then the same wrapper is kept.
   */
  public ContextWrapper contextWrapper;

  /**
   * Keeps a repeated attach from visiting the component again.
   */
  public boolean componentInjected = false;

  public final Object componentLock = new Object();

  /**
   * Volatile so a manager built under the lock is fully seen by readers without it.
   */
  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer test avoids the lock after creation, the inner one stops a
    // second manager being built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null before attach; a cached wrapper is still returned once the host context is null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  /**
   * Wraps the superclass factory with Hilt's fragment factory, which falls back to it.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The superclass runs first so initializeContext has a host context to wrap.
    super.onAttach(context);
    initializeContext();
    injectQueueDialog();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrap the inflater so inflated views see the fragment's component context.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(
            super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Only the first call creates the wrapper, and it needs a non-null super.getContext().
   */
  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectQueueDialog() {
    if (!componentInjected) {
      // Set before visiting; the cast throws ClassCastException unless this is a
      // PlayQueueDialogFragment.
      componentInjected = true;
      ((PlayQueueVisitor) generatedComponent()).visitQueueDialog((PlayQueueDialogFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initializeContext, so only a wrapper from an earlier attach is checked; a
    // different activity fails the state check with this message.
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectQueueDialog();
  }
}
