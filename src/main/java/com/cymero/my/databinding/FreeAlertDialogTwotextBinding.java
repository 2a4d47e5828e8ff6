/*
 * Abstract binding for the free_alert_dialog_twotext layout, holding its button, title and two
 * description text views as final fields filled by a concrete subclass. All public entry points
 * reduce to two calls. Inflation goes through ViewDataBinding.inflateInternal and wrapping an
 * existing view goes through bind, both keyed by R.layout.free_alert_dialog_twotext. The overloads
 * without a component substitute DataBindingUtil's default component. Each result is cast to this
 * type.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class FreeAlertDialogTwotextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnOk;
    @NonNull
    public final AppCompatTextView textViewDescription;
    @NonNull
    public final AppCompatTextView textViewDescription1;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Only subclasses call this, passing the views they found in the inflated tree together with
     * the count of observables they track.
     */
    protected FreeAlertDialogTwotextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnOk, AppCompatTextView textViewDescription, AppCompatTextView textViewDescription1, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.textViewDescription = textViewDescription;
        this.textViewDescription1 = textViewDescription1;
        this.title = title;
    }

    @NonNull
    public static FreeAlertDialogTwotextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so the caller controls only parent and attachment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreeAlertDialogTwotextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the two-text dialog layout; root provides layout params and attachToRoot
        // decides whether the new view is added to it.
        return ((FreeAlertDialogTwotextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.free_alert_dialog_twotext, root, attachToRoot, component));
    }

    @NonNull
    public static FreeAlertDialogTwotextBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreeAlertDialogTwotextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false yields an unattached view whose layout params are not taken from
        // any parent.
        return ((FreeAlertDialogTwotextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.free_alert_dialog_twotext, null, false, component));
    }

    public static FreeAlertDialogTwotextBinding bind(@NonNull View view) {
        // For a view inflated elsewhere; it has to be this layout's root for the cast to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreeAlertDialogTwotextBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view against this layout id, then casts it.
        return ((FreeAlertDialogTwotextBinding)bind(component, view, R.layout.free_alert_dialog_twotext));
    }
}
