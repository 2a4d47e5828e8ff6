/*
 * Declares the binding type for the migrate_user_email_activity layout. It exposes a proceed
 * button, the email TextInputEditText and its TextInputLayout, and a header. The header is a
 * nested ActivityBackBaseBinding for an included layout, not a plain view. The inflate and bind
 * overloads pass R.layout.migrate_user_email_activity to ViewDataBinding; those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymero.my.R;

public abstract class MigrateUserEmailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailTxtInputLayout;

  /**
   * A child binding, so its own view fields are reached as header.<field>, and its rebinds are
   * driven from this binding's implementation.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  /**
   * The arguments follow the field order; the header argument must already be a complete binding
   * of the included layout.
   */
  protected MigrateUserEmailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProceed,
      TextInputEditText email,
      TextInputLayout emailTxtInputLayout,
      ActivityBackBaseBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.email = email;
    this.emailTxtInputLayout = emailTxtInputLayout;
    this.header = header;
  }

  @NonNull
  public static MigrateUserEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the inflated root gets its layout params from it; attachToRoot decides
    // whether it is also added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MigrateUserEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MigrateUserEmailActivityBinding>inflateInternal(inflater, R.layout.migrate_user_email_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MigrateUserEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MigrateUserEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MigrateUserEmailActivityBinding>inflateInternal(inflater, R.layout.migrate_user_email_activity, null, false, component);
  }

  public static MigrateUserEmailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MigrateUserEmailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to migrate_user_email_activity.
    return (MigrateUserEmailActivityBinding)bind(component, view, R.layout.migrate_user_email_activity);
  }
}
