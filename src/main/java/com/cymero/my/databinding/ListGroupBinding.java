/*
 * View binding for list_group, whose RelativeLayout root is also exposed as layoutGroup, alongside
 * header, title and new-marker texts and three images. inflate creates the view tree unattached,
 * optionally adds it to the parent, and hands it to bind. bind resolves each child by id in a
 * fixed order and throws on the first one that is absent, so a returned binding always has every
 * field non-null.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

public final class ListGroupBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final AppCompatImageView halalCertificate;

  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final TextView isNew;

  @NonNull
  public final ImageView ivGroupIndicator;

  /**
   * This is the same object as rootView: bind takes it from the root itself rather than searching
   * the children.
   */
  @NonNull
  public final RelativeLayout layoutGroup;

  @NonNull
  public final TextView lblListHeader;

  private ListGroupBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertTitle,
      @NonNull AppCompatImageView halalCertificate, @NonNull ImageView iconMenu,
      @NonNull TextView isNew, @NonNull ImageView ivGroupIndicator,
      @NonNull RelativeLayout layoutGroup, @NonNull TextView lblListHeader) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.halalCertificate = halalCertificate;
    this.iconMenu = iconMenu;
    this.isNew = isNew;
    this.ivGroupIndicator = ivGroupIndicator;
    this.layoutGroup = layoutGroup;
    this.lblListHeader = lblListHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned for bind.
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on failure it still holds the missing view's id.
    int id;
    // A break from this labelled block jumps past the return to the exception below it.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.halal_certificate;
      AppCompatImageView halalCertificate = ViewBindings.findChildViewById(rootView, id);
      if (halalCertificate == null) {
        break missingId;
      }

      id = R.id.icon_menu;
      ImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.id.is_new;
      TextView isNew = ViewBindings.findChildViewById(rootView, id);
      if (isNew == null) {
        break missingId;
      }

      id = R.id.ivGroupIndicator;
      ImageView ivGroupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIndicator == null) {
        break missingId;
      }

      // No lookup is needed here and id is not changed, because this view is the root itself. The
      // cast requires the root to be a RelativeLayout.
      RelativeLayout layoutGroup = (RelativeLayout) rootView;

      id = R.id.lblListHeader;
      TextView lblListHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblListHeader == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutGroup.
      return new ListGroupBinding((RelativeLayout) rootView, alertTitle, halalCertificate, iconMenu,
          isNew, ivGroupIndicator, layoutGroup, lblListHeader);
    }
    // For example, if is_new is absent, id is still R.id.is_new, and its resource name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
