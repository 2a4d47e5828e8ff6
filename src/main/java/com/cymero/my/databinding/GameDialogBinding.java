/*
 * Abstract binding for the game_dialog layout, giving typed access to its OK and cancel buttons,
 * an image, a linear layout, a title and two description text views. A concrete subclass supplies
 * these seven views through the protected constructor after locating them in the inflated tree.
 * The static inflate overloads route to ViewDataBinding.inflateInternal with R.layout.game_dialog,
 * and the bind overloads route to the inherited bind with the same layout id. Overloads without a
 * component use DataBindingUtil's default one, and every result is cast to this class.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class GameDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatButton btnOk;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewDescription1;
    @NonNull
    public final AppCompatTextView textViewTitle;

    /**
     * The arguments arrive already cast by the subclass, in this fixed order; _localFieldCount is
     * the number of observables it tracks.
     */
    protected GameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnOk, ImageView imageView1, LinearLayout linearLayout1, TextView textViewDescription, TextView textViewDescription1, AppCompatTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.imageView1 = imageView1;
        this.linearLayout1 = linearLayout1;
        this.textViewDescription = textViewDescription;
        this.textViewDescription1 = textViewDescription1;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static GameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates game_dialog and returns its binding; attachToRoot decides whether the view is
        // added to root, and root also supplies layout params.
        return ((GameDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_dialog, root, attachToRoot, component));
    }

    @NonNull
    public static GameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view comes back detached and without parent layout
        // params.
        return ((GameDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_dialog, null, false, component));
    }

    public static GameDialogBinding bind(@NonNull View view) {
        // Wraps an already inflated view, which must be the root of game_dialog for the cast to
        // hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains the binding for the view under this layout id and narrows it to this class.
        return ((GameDialogBinding)bind(component, view, R.layout.game_dialog));
    }
}
