/*
 * Abstract binding for the free_alert_dialog layout, exposing its OK button and two text views as
 * final fields that a concrete subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.free_alert_dialog. Where no component is
 * given, the overload passes DataBindingUtil's default component. The returned binding is cast to
 * this type, so the layout id must resolve to a subclass of it.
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

public abstract class FreeAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnOk;
    @NonNull
    public final AppCompatTextView textViewDescription;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Invoked by a concrete subclass with views already located in the inflated tree;
     * _localFieldCount is how many observables that subclass tracks.
     */
    protected FreeAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnOk, AppCompatTextView textViewDescription, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.textViewDescription = textViewDescription;
        this.title = title;
    }

    @NonNull
    public static FreeAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers only choose the parent and whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreeAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; as with LayoutInflater, root supplies
        // layout params and attachToRoot decides whether the view is added to it.
        return ((FreeAlertDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.free_alert_dialog, root, attachToRoot, component));
    }

    @NonNull
    public static FreeAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreeAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false creates a detached view with no parent layout params.
        return ((FreeAlertDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.free_alert_dialog, null, false, component));
    }

    public static FreeAlertDialogBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; it must be the root of this layout, or the cast
        // fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreeAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view using this layout id and casts it to this
        // type.
        return ((FreeAlertDialogBinding)bind(component, view, R.layout.free_alert_dialog));
    }
}
