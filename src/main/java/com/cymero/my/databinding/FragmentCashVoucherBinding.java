/*
 * View binding for fragment_cash_voucher, whose FrameLayout root exposes no child views; the
 * inflate overloads inflate the layout and hand it to bind, which wraps the root.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymero.my.R;

public final class FragmentCashVoucherBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentCashVoucherBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCashVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards if asked; attachToParent true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_cash_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCashVoucherBinding bind(@NonNull View rootView) {
        // Checked even though the parameter is @NonNull, because Java callers can still pass null;
        // a root that isn't a FrameLayout fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentCashVoucherBinding((FrameLayout) rootView);
    }
}
