/*
 * Gives typed access to the progress image and two text views of payment_processing_layout under a
 * ConstraintLayout root, using plain view lookup instead of data binding. Both inflate overloads
 * end in bind. bind looks up each child by id and either builds the instance or throws with the
 * name of the first id it could not find. The fields are fixed at construction, and getRoot
 * returns the inflated root.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

public final class PaymentProcessingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paymentProgressBar;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private PaymentProcessingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paymentProgressBar, @NonNull TextView textView4,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.paymentProgressBar = paymentProgressBar;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProcessingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentProcessingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params. Attaching by hand
    // afterwards means the root passed to bind is the layout's own view rather than parent.
    View root = inflater.inflate(R.layout.payment_processing_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProcessingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path, while id keeps the last id
    // tried. For example, if the image is found but textView4 is not, the message names textView4.
    missingId: {
      id = R.id.paymentProgressBar;
      ImageView paymentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgressBar == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new PaymentProcessingLayoutBinding((ConstraintLayout) rootView, paymentProgressBar,
          textView4, textView5);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
