/*
 * Wires VoucherDetailsDailogFragment into Hilt. When it attaches, it wraps the host context in a
 * component context and runs field injection once. getContext and the layout inflater hand out
 * that wrapped context, so views inflated here can reach the fragment component. The
 * FragmentComponentManager is built on first use under a lock and then shared by
 * generatedComponent and inject. The view model factory is Hilt's fragment factory layered over
 * the default one.
 */
package com.cymero.my.views.fragments;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.DialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * VoucherDetailsDailogFragment's Hilt base: injects it from the fragment component when it attaches, and gives it Hilt's
 * context, inflater and view model factory.
 */
public abstract class Hilt_VoucherDetailsDailogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that, with the double-checked lock in componentManager, another thread never sees
   * a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one run even if the fragment is attached again after a detach.
   */
  private boolean injected = false;

  Hilt_VoucherDetailsDailogFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach the base context is null, and null is returned then rather
    // than the wrapper kept from an earlier attach.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so if injection throws it is not tried again on
      // a later attach.
      injected = true;
      ((VoucherDetailsDailogFragment_GeneratedInjector) this.generatedComponent()).injectVoucherDetailsDailogFragment(UnsafeCasts.<VoucherDetailsDailogFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
