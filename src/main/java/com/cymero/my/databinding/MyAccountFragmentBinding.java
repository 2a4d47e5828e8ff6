/*
 * Abstract binding for the my_account_fragment layout, holding typed references to the banner
 * image and its card, a logout text, the account RecyclerView and the user name text. The
 * constructor sets each of these once. Instances come from the inflate overloads, which build the
 * view tree from that layout, or from bind, which wraps a view already inflated from it. Overloads
 * without a component delegate to the deprecated ones with DataBindingUtil's default component,
 * and the result is cast to this type.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;

public abstract class MyAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CardView bannerImageCard;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RecyclerView myaccountRecyclerview;

  @NonNull
  public final TextView userName;

  /**
   * The fields are final, so each keeps the same view for the binding's whole life;
   * _localFieldCount tells the base class how many observable slots to allocate.
   */
  protected MyAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, CardView bannerImageCard, TextView logout,
      RecyclerView myaccountRecyclerview, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerImageCard = bannerImageCard;
    this.logout = logout;
    this.myaccountRecyclerview = myaccountRecyclerview;
    this.userName = userName;
  }

  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyAccountFragmentBinding>inflateInternal(inflater, R.layout.my_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent-derived layout params.
    return ViewDataBinding.<MyAccountFragmentBinding>inflateInternal(inflater, R.layout.my_account_fragment, null, false, component);
  }

  @NonNull
  public static MyAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from my_account_fragment; the layout id selects the matching
    // binding class.
    return (MyAccountFragmentBinding)bind(component, view, R.layout.my_account_fragment);
  }
}
