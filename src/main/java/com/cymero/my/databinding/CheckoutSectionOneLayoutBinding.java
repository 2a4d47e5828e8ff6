/*
 * Holds typed references to the views of the checkout_section_one_layout resource, so callers can
 * reach its 54 identified children without repeated ID lookups. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind searches for each child under the root and checks that it is
 * present. Only when every check passes does it build the binding through the private constructor;
 * a missing child raises a NullPointerException that names its ID instead. Every reference is
 * final and fixed at construction, and getRoot hands out the root the children were found under.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymero.my.R;

/**
 * All references are final and assigned once in the constructor, so a binding always points at the
 * hierarchy it was bound to. Binding a newly inflated root produces a new, independent instance
 * rather than updating this one.
 */
public final class CheckoutSectionOneLayoutBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the view it was given to LinearLayout before storing
   * it, and getRoot is the only accessor that returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addItems;

  @NonNull
  public final TextView addLocationDetailLbl;

  @NonNull
  public final TextView addressType;

  @NonNull
  public final LinearLayout cartEmptyLayout;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. bind locates the
   * included view by ID and wraps it with CartRewardItemComponentBinding.bind, so its children are
   * reached through this object and its own root through its getRoot.
   */
  @NonNull
  public final CartRewardItemComponentBinding cartRewardItemComponent;

  @NonNull
  public final RadioButton cashier;

  @NonNull
  public final ConstraintLayout changeDateTime;

  @NonNull
  public final ConstraintLayout clContactInfo;

  @NonNull
  public final TextView collectionMethod;

  @NonNull
  public final RadioButton curbside;

  @NonNull
  public final LinearLayout curbsideLayout;

  @NonNull
  public final MaterialCardView cvLocationDetails;

  @NonNull
  public final TextView deliverAddress;

  @NonNull
  public final TextView deliverTime;

  @NonNull
  public final TextView deliverToText;

  /**
   * The three dividers are typed as plain View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextInputEditText editText;

  /**
   * Both fields are ConstraintLayout Group helpers. Changing a Group's visibility applies to every
   * view it references, so setting it on these shows or hides whole sets of views at once.
   */
  @NonNull
  public final Group groupDefault;

  @NonNull
  public final Group groupFilledAddress;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivContactInfoArrow;

  @NonNull
  public final ImageView ivDateTime;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final AppCompatImageView kfcStripPwp;

  @NonNull
  public final LinearLayout llDeliverTo;

  @NonNull
  public final LinearLayout llLocalization;

  @NonNull
  public final LinearLayout llOrderItemPlaceHolder;

  @NonNull
  public final LinearLayout llPwpItemPlaceHolder;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final AppCompatTextView pwpTitle;

  /**
   * A RadioGroup held separately from the three RadioButton fields. This class does not check
   * whether those buttons sit inside it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout recommandedLayout;

  @NonNull
  public final AppCompatTextView recommandedTitle;

  /**
   * The three RecyclerView fields get no adapter or layout manager from this class; bind only
   * finds them and hands them over.
   */
  @NonNull
  public final RecyclerView recyclerViewPwp;

  @NonNull
  public final RecyclerView recyclerViewRecommanded;

  @NonNull
  public final RelativeLayout relativePwp;

  @NonNull
  public final ConstraintLayout rlDeliverTo;

  /**
   * Both are ShimmerFrameLayout containers. This binding only hands out the references and starts
   * or stops no animation itself.
   */
  @NonNull
  public final ShimmerFrameLayout rvShimmerOrderPlaceHolder;

  @NonNull
  public final ShimmerFrameLayout rvShimmerPwp;

  @NonNull
  public final LinearLayout selfCollectLayout;

  @NonNull
  public final RadioButton smartBox;

  /**
   * textInputLayout and editText are looked up independently by ID; bind does not check that
   * editText sits inside textInputLayout.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvBlockName;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvNoteToDriver;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvRequiredContactInfo;

  @NonNull
  public final TextView yourOrders;

  private CheckoutSectionOneLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addItems,
      @NonNull TextView addLocationDetailLbl, @NonNull TextView addressType,
      @NonNull LinearLayout cartEmptyLayout,
      @NonNull CartRewardItemComponentBinding cartRewardItemComponent,
      @NonNull RadioButton cashier, @NonNull ConstraintLayout changeDateTime,
      @NonNull ConstraintLayout clContactInfo, @NonNull TextView collectionMethod,
      @NonNull RadioButton curbside, @NonNull LinearLayout curbsideLayout,
      @NonNull MaterialCardView cvLocationDetails, @NonNull TextView deliverAddress,
      @NonNull TextView deliverTime, @NonNull TextView deliverToText, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull ImageView editButton,
      @NonNull TextInputEditText editText, @NonNull Group groupDefault,
      @NonNull Group groupFilledAddress, @NonNull ImageView homeIcon,
      @NonNull RecyclerView itemsRecyclerView, @NonNull ImageView ivAccount,
      @NonNull ImageView ivAdd, @NonNull ImageView ivContactInfoArrow, @NonNull ImageView ivDateTime,
      @NonNull ImageView ivEdit, @NonNull AppCompatImageView kfcStripPwp,
      @NonNull LinearLayout llDeliverTo, @NonNull LinearLayout llLocalization,
      @NonNull LinearLayout llOrderItemPlaceHolder, @NonNull LinearLayout llPwpItemPlaceHolder,
      @NonNull ImageView nextArrow, @NonNull AppCompatTextView pwpTitle,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout recommandedLayout,
      @NonNull AppCompatTextView recommandedTitle, @NonNull RecyclerView recyclerViewPwp,
      @NonNull RecyclerView recyclerViewRecommanded, @NonNull RelativeLayout relativePwp,
      @NonNull ConstraintLayout rlDeliverTo, @NonNull ShimmerFrameLayout rvShimmerOrderPlaceHolder,
      @NonNull ShimmerFrameLayout rvShimmerPwp, @NonNull LinearLayout selfCollectLayout,
      @NonNull RadioButton smartBox, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView tvBlockName, @NonNull TextView tvContactInfo,
      @NonNull TextView tvNoteToDriver, @NonNull TextView tvRequired,
      @NonNull TextView tvRequiredContactInfo, @NonNull TextView yourOrders) {
    // Plain reference copies. No view is searched for or altered here, so construction cannot fail
    // once bind has reached it.
    this.rootView = rootView;
    this.addItems = addItems;
    this.addLocationDetailLbl = addLocationDetailLbl;
    this.addressType = addressType;
    this.cartEmptyLayout = cartEmptyLayout;
    this.cartRewardItemComponent = cartRewardItemComponent;
    this.cashier = cashier;
    this.changeDateTime = changeDateTime;
    this.clContactInfo = clContactInfo;
    this.collectionMethod = collectionMethod;
    this.curbside = curbside;
    this.curbsideLayout = curbsideLayout;
    this.cvLocationDetails = cvLocationDetails;
    this.deliverAddress = deliverAddress;
    this.deliverTime = deliverTime;
    this.deliverToText = deliverToText;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.editButton = editButton;
    this.editText = editText;
    this.groupDefault = groupDefault;
    this.groupFilledAddress = groupFilledAddress;
    this.homeIcon = homeIcon;
    this.itemsRecyclerView = itemsRecyclerView;
    this.ivAccount = ivAccount;
    this.ivAdd = ivAdd;
    this.ivContactInfoArrow = ivContactInfoArrow;
    this.ivDateTime = ivDateTime;
    this.ivEdit = ivEdit;
    this.kfcStripPwp = kfcStripPwp;
    this.llDeliverTo = llDeliverTo;
    this.llLocalization = llLocalization;
    this.llOrderItemPlaceHolder = llOrderItemPlaceHolder;
    this.llPwpItemPlaceHolder = llPwpItemPlaceHolder;
    this.nextArrow = nextArrow;
    this.pwpTitle = pwpTitle;
    this.radioGroup = radioGroup;
    this.recommandedLayout = recommandedLayout;
    this.recommandedTitle = recommandedTitle;
    this.recyclerViewPwp = recyclerViewPwp;
    this.recyclerViewRecommanded = recyclerViewRecommanded;
    this.relativePwp = relativePwp;
    this.rlDeliverTo = rlDeliverTo;
    this.rvShimmerOrderPlaceHolder = rvShimmerOrderPlaceHolder;
    this.rvShimmerPwp = rvShimmerPwp;
    this.selfCollectLayout = selfCollectLayout;
    this.smartBox = smartBox;
    this.textInputLayout = textInputLayout;
    this.tvBlockName = tvBlockName;
    this.tvContactInfo = tvContactInfo;
    this.tvNoteToDriver = tvNoteToDriver;
    this.tvRequired = tvRequired;
    this.tvRequiredContactInfo = tvRequiredContactInfo;
    this.yourOrders = yourOrders;
  }

  /**
   * Returns the LinearLayout that bind received. For the inflate overloads this is the layout's
   * own root, never the parent that was passed in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into LayoutParams. A caller that later adds the root to a container must supply suitable
   * parameters there.
   */
  @NonNull
  public static CheckoutSectionOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and attachToParent
   * true, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static CheckoutSectionOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build the root's
    // LayoutParams from parent's type while still returning the inflated root itself. Passing true
    // would make inflate return parent instead, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.checkout_section_one_layout, parent, false);
    // Attaching here, after inflation, means the same root returned above is both the one added to
    // parent and the one bound below.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces as bind's NullPointerException even when the root has already been
    // added to parent above.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a LinearLayout with the same identified children
   * beneath it. The method only reads and searches it, then wraps it without changing any view.
   */
  @NonNull
  public static CheckoutSectionOneLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup
    // and its ID is reported below.
    int id;
    // The labeled block lets every failed check jump to the same error path with one break. id
    // keeps the ID of the lookup that failed because it is updated just before each search.
    missingId: {
      // findChildViewById looks beneath rootView and returns null when nothing with that ID exists
      // there. The result is assigned straight to the expected type, so a view with this ID but a
      // different class fails with a ClassCastException at the assignment rather than with the
      // missing-view error.
      id = R.id.add_items;
      TextView addItems = ViewBindings.findChildViewById(rootView, id);
      if (addItems == null) {
        break missingId;
      }

      // Example: if add_items is present but add_location_detail_lbl is not, id is set to
      // add_location_detail_lbl and the search returns null. The break then leaves the block, and
      // the exception below names add_location_detail_lbl, not add_items.
      id = R.id.add_location_detail_lbl;
      TextView addLocationDetailLbl = ViewBindings.findChildViewById(rootView, id);
      if (addLocationDetailLbl == null) {
        break missingId;
      }

      id = R.id.address_type;
      TextView addressType = ViewBindings.findChildViewById(rootView, id);
      if (addressType == null) {
        break missingId;
      }

      id = R.id.cart_empty_layout;
      LinearLayout cartEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyLayout == null) {
        break missingId;
      }

      // The included component is checked like any other child. Its view is passed to the nested
      // binding's bind only when it is present.
      id = R.id.cart_reward_item_component;
      View cartRewardItemComponent = ViewBindings.findChildViewById(rootView, id);
      if (cartRewardItemComponent == null) {
        break missingId;
      }
      // The nested bind runs at once, before cashier and the later lookups. Only the wrapped
      // binding, not the raw view, is kept for the constructor.
      CartRewardItemComponentBinding binding_cartRewardItemComponent = CartRewardItemComponentBinding.bind(cartRewardItemComponent);

      id = R.id.cashier;
      RadioButton cashier = ViewBindings.findChildViewById(rootView, id);
      if (cashier == null) {
        break missingId;
      }

      id = R.id.changeDateTime;
      ConstraintLayout changeDateTime = ViewBindings.findChildViewById(rootView, id);
      if (changeDateTime == null) {
        break missingId;
      }

      id = R.id.cl_contact_info;
      ConstraintLayout clContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (clContactInfo == null) {
        break missingId;
      }

      id = R.id.collection_method;
      TextView collectionMethod = ViewBindings.findChildViewById(rootView, id);
      if (collectionMethod == null) {
        break missingId;
      }

      id = R.id.curbside;
      RadioButton curbside = ViewBindings.findChildViewById(rootView, id);
      if (curbside == null) {
        break missingId;
      }

      id = R.id.curbside_layout;
      LinearLayout curbsideLayout = ViewBindings.findChildViewById(rootView, id);
      if (curbsideLayout == null) {
        break missingId;
      }

      id = R.id.cv_location_details;
      MaterialCardView cvLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvLocationDetails == null) {
        break missingId;
      }

      id = R.id.deliver_address;
      TextView deliverAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliverAddress == null) {
        break missingId;
      }

      id = R.id.deliver_time;
      TextView deliverTime = ViewBindings.findChildViewById(rootView, id);
      if (deliverTime == null) {
        break missingId;
      }

      id = R.id.deliver_to_text;
      TextView deliverToText = ViewBindings.findChildViewById(rootView, id);
      if (deliverToText == null) {
        break missingId;
      }

      // A plain View lookup accepts any view class, so for the dividers only presence is checked.
      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // A Group is itself a view in the hierarchy, so it is found by ID like the visible children
      // even though it only manages other views' visibility.
      id = R.id.group_default;
      Group groupDefault = ViewBindings.findChildViewById(rootView, id);
      if (groupDefault == null) {
        break missingId;
      }

      id = R.id.group_filled_address;
      Group groupFilledAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupFilledAddress == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.items_recycler_view;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_contact_info_arrow;
      ImageView ivContactInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivContactInfoArrow == null) {
        break missingId;
      }

      id = R.id.iv_date_time;
      ImageView ivDateTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDateTime == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.kfc_strip_pwp;
      AppCompatImageView kfcStripPwp = ViewBindings.findChildViewById(rootView, id);
      if (kfcStripPwp == null) {
        break missingId;
      }

      id = R.id.ll_deliver_to;
      LinearLayout llDeliverTo = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverTo == null) {
        break missingId;
      }

      id = R.id.ll_localization;
      LinearLayout llLocalization = ViewBindings.findChildViewById(rootView, id);
      if (llLocalization == null) {
        break missingId;
      }

      id = R.id.ll_order_item_place_holder;
      LinearLayout llOrderItemPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (llOrderItemPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ll_pwp_item_place_holder;
      LinearLayout llPwpItemPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (llPwpItemPlaceHolder == null) {
        break missingId;
      }

      id = R.id.next_arrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.pwp_title;
      AppCompatTextView pwpTitle = ViewBindings.findChildViewById(rootView, id);
      if (pwpTitle == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recommanded_layout;
      RelativeLayout recommandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommandedLayout == null) {
        break missingId;
      }

      id = R.id.recommanded_title;
      AppCompatTextView recommandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommandedTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_pwp;
      RecyclerView recyclerViewPwp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPwp == null) {
        break missingId;
      }

      id = R.id.recycler_view_recommanded;
      RecyclerView recyclerViewRecommanded = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommanded == null) {
        break missingId;
      }

      id = R.id.relative_pwp;
      RelativeLayout relativePwp = ViewBindings.findChildViewById(rootView, id);
      if (relativePwp == null) {
        break missingId;
      }

      id = R.id.rl_deliver_to;
      ConstraintLayout rlDeliverTo = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliverTo == null) {
        break missingId;
      }

      id = R.id.rv_shimmer_order_place_holder;
      ShimmerFrameLayout rvShimmerOrderPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvShimmerOrderPlaceHolder == null) {
        break missingId;
      }

      id = R.id.rv_shimmer_pwp;
      ShimmerFrameLayout rvShimmerPwp = ViewBindings.findChildViewById(rootView, id);
      if (rvShimmerPwp == null) {
        break missingId;
      }

      id = R.id.self_collect_layout;
      LinearLayout selfCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfCollectLayout == null) {
        break missingId;
      }

      id = R.id.smart_box;
      RadioButton smartBox = ViewBindings.findChildViewById(rootView, id);
      if (smartBox == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_block_name;
      TextView tvBlockName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockName == null) {
        break missingId;
      }

      id = R.id.tv_contact_info;
      TextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_note_to_driver;
      TextView tvNoteToDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteToDriver == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_required_contact_info;
      TextView tvRequiredContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredContactInfo == null) {
        break missingId;
      }

      // your_orders is the last of the 54 lookups, so reaching the return below means every
      // required child was found.
      id = R.id.your_orders;
      TextView yourOrders = ViewBindings.findChildViewById(rootView, id);
      if (yourOrders == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups pass. A root of another class
      // therefore throws ClassCastException here instead of the missing-view error.
      return new CheckoutSectionOneLayoutBinding((LinearLayout) rootView, addItems,
          addLocationDetailLbl, addressType, cartEmptyLayout, binding_cartRewardItemComponent,
          cashier, changeDateTime, clContactInfo, collectionMethod, curbside, curbsideLayout,
          cvLocationDetails, deliverAddress, deliverTime, deliverToText, divider4, divider5,
          divider6, editButton, editText, groupDefault, groupFilledAddress, homeIcon,
          itemsRecyclerView, ivAccount, ivAdd, ivContactInfoArrow, ivDateTime, ivEdit, kfcStripPwp,
          llDeliverTo, llLocalization, llOrderItemPlaceHolder, llPwpItemPlaceHolder, nextArrow,
          pwpTitle, radioGroup, recommandedLayout, recommandedTitle, recyclerViewPwp,
          recyclerViewRecommanded, relativePwp, rlDeliverTo, rvShimmerOrderPlaceHolder,
          rvShimmerPwp, selfCollectLayout, smartBox, textInputLayout, tvBlockName, tvContactInfo,
          tvNoteToDriver, tvRequired, tvRequiredContactInfo, yourOrders);
    }
    // Reached only through a break, with id holding the ID that failed. getResourceName turns it
    // into a full name of the form package:id/entry, for example one ending in id/your_orders when
    // that view is missing. It throws Resources.NotFoundException if rootView's resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException states which required child is absent, so the failure does not show
    // up later as a null field. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
