/*
 * Base that CheckOutActivity extends so that Hilt injects its fields exactly once, when the
 * activity first gets a context inside super.onCreate. The component manager doing this is created
 * lazily and at most once.
 */
package com.cymero.my.views.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * CheckOutActivity's Hilt base: injects it from the activity component once it has a context, and gives it
 * Hilt's view model factory.
 */
public abstract class Hilt_CheckOutActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation below hands other threads a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run at most once for each activity instance.
   */
  private boolean injected = false;

  Hilt_CheckOutActivity() {
    super();
    // Registered in the constructor so the listener already exists when onCreate dispatches the
    // context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager exists; the inner one stops two threads from
    // both creating one.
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
      injected = true;
      ((CheckOutActivity_GeneratedInjector) this.generatedComponent()).injectCheckOutActivity(UnsafeCasts.<CheckOutActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models marked for Hilt are built by Hilt; all others fall through to the activity's
    // usual factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
