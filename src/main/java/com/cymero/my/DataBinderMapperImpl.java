/*
 * Turns a view inflated from one of 173 known layouts, together with its layout resource id, into
 * the matching ViewDataBinding object. It also answers two reverse questions: which layout
 * resource a root-view tag string names, and which variable name a small integer id stands for.
 * getDataBinder first converts the resource id into a dense local number from 1 to 173 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of four helper methods by (number - 1) / 50, and
 * that helper checks the view's tag against the expected 'layout/<name>_0' string before it
 * constructs the binding. All three tables are static, are filled in static initializers and are
 * not modified afterwards. The two tables read by getLayoutId and convertBrIdToString live in
 * nested holder classes that are only built when first used, and collectDependencies adds the data
 * binding library's base adapters mapper to the set the framework consults.
 */
package com.cymero.my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.databinding.ActivityBackBaseBindingImpl;
import com.cymero.my.databinding.ActivityBackBaseGameBindingImpl;
import com.cymero.my.databinding.ActivityContactUsBindingImpl;
import com.cymero.my.databinding.ActivityOnBoardingBindingImpl;
import com.cymero.my.databinding.ActivityPromotionsBindingImpl;
import com.cymero.my.databinding.ActivityVoucherPromoCodeBindingImpl;
import com.cymero.my.databinding.AddItemOnCartLayoutBindingImpl;
import com.cymero.my.databinding.AddonListItemsBindingImpl;
import com.cymero.my.databinding.AppBarMainBindingImpl;
import com.cymero.my.databinding.AuthLoginBindingImpl;
import com.cymero.my.databinding.BottomBannerItemBindingImpl;
import com.cymero.my.databinding.BottomNavBarBindingImpl;
import com.cymero.my.databinding.BreakfastdeletedBindingImpl;
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBindingImpl;
import com.cymero.my.databinding.CartActivityBindingImpl;
import com.cymero.my.databinding.CartOrdersListItemBindingImpl;
import com.cymero.my.databinding.CartOrdersListItemPlaceHolderBindingImpl;
import com.cymero.my.databinding.CartPageDialogsBindingImpl;
import com.cymero.my.databinding.CartSubItemsListItemBindingImpl;
import com.cymero.my.databinding.CateringWebActivityBindingImpl;
import com.cymero.my.databinding.CheckoutLayoutActivityBindingImpl;
import com.cymero.my.databinding.CheckoutOfferSubListItemBindingImpl;
import com.cymero.my.databinding.ChooseStoreActicityBindingImpl;
import com.cymero.my.databinding.ChooseYourDrinkListItemBindingImpl;
import com.cymero.my.databinding.ChooseYourFlavourListItemBindingImpl;
import com.cymero.my.databinding.ContactUsMediaFileItemBindingImpl;
import com.cymero.my.databinding.CouponSelfCollectBindingImpl;
import com.cymero.my.databinding.CustomPopLayoutBindingImpl;
import com.cymero.my.databinding.CustomPopUpLayout2BindingImpl;
import com.cymero.my.databinding.DateTimeDialogBottomSheetBindingImpl;
import com.cymero.my.databinding.DeliveryAddrItemBindingImpl;
import com.cymero.my.databinding.DenyLocationPlaceActivityBindingImpl;
import com.cymero.my.databinding.DineInQrBindingImpl;
import com.cymero.my.databinding.DrinkParentLayoutBindingImpl;
import com.cymero.my.databinding.EmptyPromotionBindingImpl;
import com.cymero.my.databinding.EmptyViewMySaveAddrBindingImpl;
import com.cymero.my.databinding.EmptyViewSelfCollectStoreBindingImpl;
import com.cymero.my.databinding.FavouritesListItemBindingImpl;
import com.cymero.my.databinding.FilterBottomSheetBindingImpl;
import com.cymero.my.databinding.FilterListItemBindingImpl;
import com.cymero.my.databinding.FindKfcBottomPagerBindingImpl;
import com.cymero.my.databinding.FindKfcFilterBindingImpl;
import com.cymero.my.databinding.FindKfcFilterListItemBindingImpl;
import com.cymero.my.databinding.FindStoreActivityBindingImpl;
import com.cymero.my.databinding.FindStoreBottomPagerBindingImpl;
import com.cymero.my.databinding.FomoUpdateMaintenanceDialogBindingImpl;
import com.cymero.my.databinding.ForgotPasswordBindingImpl;
import com.cymero.my.databinding.FragmentChangePasswordBindingImpl;
import com.cymero.my.databinding.FragmentDeliveryAddressBindingImpl;
import com.cymero.my.databinding.FragmentDineInBindingImpl;
import com.cymero.my.databinding.FragmentNotificationBindingImpl;
import com.cymero.my.databinding.FragmentOrderHistoryBindingImpl;
import com.cymero.my.databinding.FragmentPaymentMethodsBindingImpl;
import com.cymero.my.databinding.FragmentSelfCollectStoreBindingImpl;
import com.cymero.my.databinding.FragmentShowMemberQrBindingImpl;
import com.cymero.my.databinding.FragmentToolTipBindingImpl;
import com.cymero.my.databinding.FragmentUrlBrowserBindingImpl;
import com.cymero.my.databinding.FragmentVerifyMobileWithOtpBindingImpl;
import com.cymero.my.databinding.FragmentVerifyYourInfoTakeEmailBindingImpl;
import com.cymero.my.databinding.FragmentVerifyYourInfoTakePhoneBindingImpl;
import com.cymero.my.databinding.FragmentWelcomeOneBindingImpl;
import com.cymero.my.databinding.FragmentWelcomeThreeBindingImpl;
import com.cymero.my.databinding.FragmentWelcomeTwoBindingImpl;
import com.cymero.my.databinding.FreeAlertDialogBindingImpl;
import com.cymero.my.databinding.FreeAlertDialogTwotextBindingImpl;
import com.cymero.my.databinding.GameDialogBindingImpl;
import com.cymero.my.databinding.GameHtmlActivityBindingImpl;
import com.cymero.my.databinding.GameIntroActivityBindingImpl;
import com.cymero.my.databinding.GameIntroDialogBindingImpl;
import com.cymero.my.databinding.GameTermActivityBindingImpl;
import com.cymero.my.databinding.HomeActivityBindingImpl;
import com.cymero.my.databinding.HomeBannerItemBindingImpl;
import com.cymero.my.databinding.HomeFragmentBindingImpl;
import com.cymero.my.databinding.HomeOrderStatusListItemBindingImpl;
import com.cymero.my.databinding.InfiniteScrollingFragmentsBindingImpl;
import com.cymero.my.databinding.ItemCategoryBindingImpl;
import com.cymero.my.databinding.ItemCategoryPlaceHolderBindingImpl;
import com.cymero.my.databinding.LayoutFlavourListBindingImpl;
import com.cymero.my.databinding.LeaveGameDialogBindingImpl;
import com.cymero.my.databinding.LocationNotFoundPopLayoutBindingImpl;
import com.cymero.my.databinding.LocationPermissionDialogBindingImpl;
import com.cymero.my.databinding.LocationPopupBottomsheetBindingImpl;
import com.cymero.my.databinding.LoginFragmentBindingImpl;
import com.cymero.my.databinding.LogoutDialogBindingImpl;
import com.cymero.my.databinding.MainActivityBindingImpl;
import com.cymero.my.databinding.MainHeaderLayoutBindingImpl;
import com.cymero.my.databinding.MaintenancePageActivityBindingImpl;
import com.cymero.my.databinding.MenuActivityBindingImpl;
import com.cymero.my.databinding.MenuFragmentBindingImpl;
import com.cymero.my.databinding.MenuItemsFragmentsBindingImpl;
import com.cymero.my.databinding.MenuListFragmentsBindingImpl;
import com.cymero.my.databinding.MenuListItemBindingImpl;
import com.cymero.my.databinding.MenuVerticalListItemBindingImpl;
import com.cymero.my.databinding.MenuVerticalListItemPlaceholderBindingImpl;
import com.cymero.my.databinding.MigrateUserEmailActivityBindingImpl;
import com.cymero.my.databinding.MigrateUserOtpActivityBindingImpl;
import com.cymero.my.databinding.MigratedUserPhoneActivityBindingImpl;
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBindingImpl;
import com.cymero.my.databinding.MoreVoucherBottomSheetBindingImpl;
import com.cymero.my.databinding.MpgsActivityBindingImpl;
import com.cymero.my.databinding.MyAccountFragmentBindingImpl;
import com.cymero.my.databinding.MyAccountListItemBindingImpl;
import com.cymero.my.databinding.MySavedLocationBindingImpl;
import com.cymero.my.databinding.NavHeaderMainBindingImpl;
import com.cymero.my.databinding.NoInternetConnectionLayoutBindingImpl;
import com.cymero.my.databinding.NoLatLongFoundBindingImpl;
import com.cymero.my.databinding.NonLocalizedBfTimeBindingImpl;
import com.cymero.my.databinding.OfferSubListItemBindingImpl;
import com.cymero.my.databinding.OnBoardingItemBindingImpl;
import com.cymero.my.databinding.OngoinOrderListItemBindingImpl;
import com.cymero.my.databinding.OrderCompletedActivityBindingImpl;
import com.cymero.my.databinding.OrderConfirmationActivityBindingImpl;
import com.cymero.my.databinding.OrderConfirmationListItemBindingImpl;
import com.cymero.my.databinding.OrderDetailActivityBindingImpl;
import com.cymero.my.databinding.OrderDetailOfferItemBindingImpl;
import com.cymero.my.databinding.OrderFilterDialogBindingImpl;
import com.cymero.my.databinding.OrderHistoryEmptyStateBindingImpl;
import com.cymero.my.databinding.OrderHistoryListItemBindingImpl;
import com.cymero.my.databinding.OrdersDetailListItemBindingImpl;
import com.cymero.my.databinding.PaymentListItemBindingImpl;
import com.cymero.my.databinding.PaymentMethodEmptyStateBindingImpl;
import com.cymero.my.databinding.PaymentOptionBottomSheetBindingImpl;
import com.cymero.my.databinding.PaymentUnsuccessfulDialogBindingImpl;
import com.cymero.my.databinding.PlpCustomizeBottomSheetBindingImpl;
import com.cymero.my.databinding.PlpCustomizeItemsBindingImpl;
import com.cymero.my.databinding.PointHistoryItemBindingImpl;
import com.cymero.my.databinding.PointHistoryItemPlaceHolderBindingImpl;
import com.cymero.my.databinding.PriceChangeUpdateBottomSheetBindingImpl;
import com.cymero.my.databinding.ProductDetailPageActivityBindingImpl;
import com.cymero.my.databinding.ProfileActivityBindingImpl;
import com.cymero.my.databinding.PromotionEventDialogAbondonBindingImpl;
import com.cymero.my.databinding.PromotionUnavailableBindingImpl;
import com.cymero.my.databinding.PromotionsDetailsBindingImpl;
import com.cymero.my.databinding.PromotionsListItemBindingImpl;
import com.cymero.my.databinding.PromotionsListItemPlaceHolderBindingImpl;
import com.cymero.my.databinding.PromotionsVerticalListItemBindingImpl;
import com.cymero.my.databinding.PromotionsVerticalListItemPlaceholderBindingImpl;
import com.cymero.my.databinding.PwpItemBindingImpl;
import com.cymero.my.databinding.PwpItemPlaceHolderBindingImpl;
import com.cymero.my.databinding.RecommandedListItemBindingImpl;
import com.cymero.my.databinding.RedirectUrlPopupBindingImpl;
import com.cymero.my.databinding.ReorderActivityBindingImpl;
import com.cymero.my.databinding.ReorderListItemBindingImpl;
import com.cymero.my.databinding.ReorderListItemHomeBindingImpl;
import com.cymero.my.databinding.ReorderListItemHomePlaceHolderBindingImpl;
import com.cymero.my.databinding.ResetPasswordActivityBindingImpl;
import com.cymero.my.databinding.RewardFragmentBindingImpl;
import com.cymero.my.databinding.RewardPointsHistoryBindingImpl;
import com.cymero.my.databinding.RewardsDetailsMoreBindingImpl;
import com.cymero.my.databinding.RewardsSuggestionBottomSheetBindingImpl;
import com.cymero.my.databinding.SavedAddressListItemBindingImpl;
import com.cymero.my.databinding.SavedSelfCollectStoreListItemBindingImpl;
import com.cymero.my.databinding.SelectDateTimeActivityBindingImpl;
import com.cymero.my.databinding.SelectDeliveryOptionBottomSheetBindingImpl;
import com.cymero.my.databinding.SelectedAddOnsListItemBindingImpl;
import com.cymero.my.databinding.SelectedListItemBindingImpl;
import com.cymero.my.databinding.SelfCollectBottomPagerBindingImpl;
import com.cymero.my.databinding.SelfCollectInfoDialogBindingImpl;
import com.cymero.my.databinding.ShopByDeliveryActivityBindingImpl;
import com.cymero.my.databinding.SignupFragmentBindingImpl;
import com.cymero.my.databinding.SingleOrderLayoutStepperBindingImpl;
import com.cymero.my.databinding.StepperForHomeStatusBindingImpl;
import com.cymero.my.databinding.StepperLayoutBindingImpl;
import com.cymero.my.databinding.StoreClosedDialogBindingImpl;
import com.cymero.my.databinding.StorePopupMsgLayoutBindingImpl;
import com.cymero.my.databinding.SuccessContactUsBindingImpl;
import com.cymero.my.databinding.SuggestionListItemBindingImpl;
import com.cymero.my.databinding.TimeBottomSheetDialogBindingImpl;
import com.cymero.my.databinding.TimeCrossDialogBindingImpl;
import com.cymero.my.databinding.TrackMyFragmentBlankBindingImpl;
import com.cymero.my.databinding.TrackMyOrderFragmentsBindingImpl;
import com.cymero.my.databinding.UpdateDialogBindingImpl;
import com.cymero.my.databinding.VoucherPromoCodeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance answers the same way from the static tables below. The
 * layout constants that follow are private local numbers, not resource ids. They give each of the
 * 173 layouts a dense value from 1 to 173 that the switch statements can dispatch on. Their
 * numeric value, not their order of declaration, decides which helper method must hold the case
 * for them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because getDataBinder treats the 0 that SparseIntArray.get returns for a
   * missing key as "not one of these layouts", so a layout given 0 would always produce null.
   * Value 1 gives (1 - 1) / 50 = 0, the first slot handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYBACKBASE = 1;

  /**
   * Each number appears in exactly two other places that must stay in step. One is the put that
   * maps R.layout.activity_back_base_game to it. The other is the case label inside the helper
   * picked by (value - 1) / 50, which for 2 is internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYBACKBASEGAME = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYONBOARDING = 4;

  /**
   * Renumbering a constant needs no other edit as long as the new value stays inside the same
   * block of fifty. Moving 5 to, say, 60 would send it to internalGetViewDataBinding1, where no
   * case matches it, and getDataBinder would then return null for activity_promotions instead of a
   * binding.
   */
  private static final int LAYOUT_ACTIVITYPROMOTIONS = 5;

  private static final int LAYOUT_ACTIVITYVOUCHERPROMOCODE = 6;

  private static final int LAYOUT_ADDITEMONCARTLAYOUT = 7;

  private static final int LAYOUT_ADDONLISTITEMS = 8;

  private static final int LAYOUT_APPBARMAIN = 9;

  private static final int LAYOUT_AUTHLOGIN = 10;

  private static final int LAYOUT_BOTTOMBANNERITEM = 11;

  private static final int LAYOUT_BOTTOMNAVBAR = 12;

  /**
   * The tag compared for this layout is 'layout/breakfastdeleted_0', which follows the same
   * 'layout/' + resource name + '_0' shape as every tag in this class. The constant, the put key
   * R.layout.breakfastdeleted and that tag string must all name the same resource.
   */
  private static final int LAYOUT_BREAKFASTDELETED = 13;

  private static final int LAYOUT_BUSYSTOREPOPUPMSGWITHTIMELAYOUT = 14;

  private static final int LAYOUT_CARTACTIVITY = 15;

  private static final int LAYOUT_CARTORDERSLISTITEM = 16;

  private static final int LAYOUT_CARTORDERSLISTITEMPLACEHOLDER = 17;

  private static final int LAYOUT_CARTPAGEDIALOGS = 18;

  private static final int LAYOUT_CARTSUBITEMSLISTITEM = 19;

  private static final int LAYOUT_CATERINGWEBACTIVITY = 20;

  private static final int LAYOUT_CHECKOUTLAYOUTACTIVITY = 21;

  private static final int LAYOUT_CHECKOUTOFFERSUBLISTITEM = 22;

  private static final int LAYOUT_CHOOSESTOREACTICITY = 23;

  private static final int LAYOUT_CHOOSEYOURDRINKLISTITEM = 24;

  private static final int LAYOUT_CHOOSEYOURFLAVOURLISTITEM = 25;

  private static final int LAYOUT_CONTACTUSMEDIAFILEITEM = 26;

  private static final int LAYOUT_COUPONSELFCOLLECT = 27;

  private static final int LAYOUT_CUSTOMPOPLAYOUT = 28;

  /**
   * Digits in a resource name carry over into both the constant and the tag. The case for 29
   * expects exactly 'layout/custom_pop_up_layout2_0', where the '2' belongs to the name and the
   * trailing '_0' is the suffix every tag here ends with.
   */
  private static final int LAYOUT_CUSTOMPOPUPLAYOUT2 = 29;

  private static final int LAYOUT_DATETIMEDIALOGBOTTOMSHEET = 30;

  private static final int LAYOUT_DELIVERYADDRITEM = 31;

  private static final int LAYOUT_DENYLOCATIONPLACEACTIVITY = 32;

  private static final int LAYOUT_DINEINQR = 33;

  private static final int LAYOUT_DRINKPARENTLAYOUT = 34;

  private static final int LAYOUT_EMPTYPROMOTION = 35;

  private static final int LAYOUT_EMPTYVIEWMYSAVEADDR = 36;

  private static final int LAYOUT_EMPTYVIEWSELFCOLLECTSTORE = 37;

  private static final int LAYOUT_FAVOURITESLISTITEM = 38;

  private static final int LAYOUT_FILTERBOTTOMSHEET = 39;

  private static final int LAYOUT_FILTERLISTITEM = 40;

  private static final int LAYOUT_FINDKFCBOTTOMPAGER = 41;

  private static final int LAYOUT_FINDKFCFILTER = 42;

  private static final int LAYOUT_FINDKFCFILTERLISTITEM = 43;

  private static final int LAYOUT_FINDSTOREACTIVITY = 44;

  private static final int LAYOUT_FINDSTOREBOTTOMPAGER = 45;

  private static final int LAYOUT_FOMOUPDATEMAINTENANCEDIALOG = 46;

  private static final int LAYOUT_FORGOTPASSWORD = 47;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 48;

  private static final int LAYOUT_FRAGMENTDELIVERYADDRESS = 49;

  /**
   * 50 is the last value of the first block: (50 - 1) / 50 = 49 / 50 = 0 in integer division. So
   * this case lives in internalGetViewDataBinding0 even though 50 itself is a multiple of fifty.
   */
  private static final int LAYOUT_FRAGMENTDINEIN = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1. That is why the case for fragment_notification
   * sits in internalGetViewDataBinding1 and not next to the one for fragment_dine_in.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATION = 51;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 52;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODS = 53;

  private static final int LAYOUT_FRAGMENTSELFCOLLECTSTORE = 54;

  private static final int LAYOUT_FRAGMENTSHOWMEMBERQR = 55;

  private static final int LAYOUT_FRAGMENTTOOLTIP = 56;

  private static final int LAYOUT_FRAGMENTURLBROWSER = 57;

  private static final int LAYOUT_FRAGMENTVERIFYMOBILEWITHOTP = 58;

  private static final int LAYOUT_FRAGMENTVERIFYYOURINFOTAKEEMAIL = 59;

  private static final int LAYOUT_FRAGMENTVERIFYYOURINFOTAKEPHONE = 60;

  private static final int LAYOUT_FRAGMENTWELCOMEONE = 61;

  private static final int LAYOUT_FRAGMENTWELCOMETHREE = 62;

  private static final int LAYOUT_FRAGMENTWELCOMETWO = 63;

  private static final int LAYOUT_FREEALERTDIALOG = 64;

  private static final int LAYOUT_FREEALERTDIALOGTWOTEXT = 65;

  private static final int LAYOUT_GAMEDIALOG = 66;

  private static final int LAYOUT_GAMEHTMLACTIVITY = 67;

  private static final int LAYOUT_GAMEINTROACTIVITY = 68;

  private static final int LAYOUT_GAMEINTRODIALOG = 69;

  private static final int LAYOUT_GAMETERMACTIVITY = 70;

  /**
   * (71 - 1) / 50 = 1. The home_activity, home_banner_item, home_fragment and
   * home_order_status_list_item layouts take the consecutive values 71 to 74, and all of them
   * resolve to the same helper.
   */
  private static final int LAYOUT_HOMEACTIVITY = 71;

  private static final int LAYOUT_HOMEBANNERITEM = 72;

  private static final int LAYOUT_HOMEFRAGMENT = 73;

  private static final int LAYOUT_HOMEORDERSTATUSLISTITEM = 74;

  private static final int LAYOUT_INFINITESCROLLINGFRAGMENTS = 75;

  private static final int LAYOUT_ITEMCATEGORY = 76;

  private static final int LAYOUT_ITEMCATEGORYPLACEHOLDER = 77;

  private static final int LAYOUT_LAYOUTFLAVOURLIST = 78;

  private static final int LAYOUT_LEAVEGAMEDIALOG = 79;

  private static final int LAYOUT_LOCATIONNOTFOUNDPOPLAYOUT = 80;

  private static final int LAYOUT_LOCATIONPERMISSIONDIALOG = 81;

  private static final int LAYOUT_LOCATIONPOPUPBOTTOMSHEET = 82;

  private static final int LAYOUT_LOGINFRAGMENT = 83;

  private static final int LAYOUT_LOGOUTDIALOG = 84;

  private static final int LAYOUT_MAINACTIVITY = 85;

  private static final int LAYOUT_MAINHEADERLAYOUT = 86;

  private static final int LAYOUT_MAINTENANCEPAGEACTIVITY = 87;

  private static final int LAYOUT_MENUACTIVITY = 88;

  private static final int LAYOUT_MENUFRAGMENT = 89;

  private static final int LAYOUT_MENUITEMSFRAGMENTS = 90;

  private static final int LAYOUT_MENULISTFRAGMENTS = 91;

  private static final int LAYOUT_MENULISTITEM = 92;

  private static final int LAYOUT_MENUVERTICALLISTITEM = 93;

  private static final int LAYOUT_MENUVERTICALLISTITEMPLACEHOLDER = 94;

  /**
   * Declared ahead of 95 and 96 but valued 97. Among these three, declaration order sorts by
   * constant name, while the values sort by resource name, where 'migrate_user_' comes before
   * 'migrated_user_'. Only the value matters for dispatch: (97 - 1) / 50 = 1 puts it in
   * internalGetViewDataBinding1, where its case follows those for 95 and 96.
   */
  private static final int LAYOUT_MIGRATEDUSERPHONEACTIVITY = 97;

  /**
   * The put and the case label refer to this constant by name, so the exact value 95 matters only
   * for picking the helper. Any otherwise unused value from 51 to 100 would keep
   * migrate_user_email_activity working unchanged.
   */
  private static final int LAYOUT_MIGRATEUSEREMAILACTIVITY = 95;

  /**
   * With 96, (96 - 1) / 50 = 95 / 50 = 1, the same helper as its neighbours 95 and 97.
   */
  private static final int LAYOUT_MIGRATEUSEROTPACTIVITY = 96;

  private static final int LAYOUT_MINORDERVALUEINCREASETIME = 98;

  private static final int LAYOUT_MOREVOUCHERBOTTOMSHEET = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1, so mpgs_activity is the final case of
   * internalGetViewDataBinding1. The next value, 101, already belongs to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_MPGSACTIVITY = 100;

  /**
   * (101 - 1) / 50 = 2, so my_account_fragment is the first case handled by
   * internalGetViewDataBinding2, which covers 101 to 150.
   */
  private static final int LAYOUT_MYACCOUNTFRAGMENT = 101;

  private static final int LAYOUT_MYACCOUNTLISTITEM = 102;

  private static final int LAYOUT_MYSAVEDLOCATION = 103;

  private static final int LAYOUT_NAVHEADERMAIN = 104;

  private static final int LAYOUT_NOINTERNETCONNECTIONLAYOUT = 105;

  private static final int LAYOUT_NOLATLONGFOUND = 106;

  private static final int LAYOUT_NONLOCALIZEDBFTIME = 107;

  private static final int LAYOUT_OFFERSUBLISTITEM = 108;

  private static final int LAYOUT_ONBOARDINGITEM = 109;

  private static final int LAYOUT_ONGOINORDERLISTITEM = 110;

  private static final int LAYOUT_ORDERCOMPLETEDACTIVITY = 111;

  private static final int LAYOUT_ORDERCONFIRMATIONACTIVITY = 112;

  private static final int LAYOUT_ORDERCONFIRMATIONLISTITEM = 113;

  private static final int LAYOUT_ORDERDETAILACTIVITY = 114;

  private static final int LAYOUT_ORDERDETAILOFFERITEM = 115;

  private static final int LAYOUT_ORDERFILTERDIALOG = 116;

  private static final int LAYOUT_ORDERHISTORYEMPTYSTATE = 117;

  private static final int LAYOUT_ORDERHISTORYLISTITEM = 118;

  private static final int LAYOUT_ORDERSDETAILLISTITEM = 119;

  private static final int LAYOUT_PAYMENTLISTITEM = 120;

  private static final int LAYOUT_PAYMENTMETHODEMPTYSTATE = 121;

  private static final int LAYOUT_PAYMENTOPTIONBOTTOMSHEET = 122;

  private static final int LAYOUT_PAYMENTUNSUCCESSFULDIALOG = 123;

  private static final int LAYOUT_PLPCUSTOMIZEBOTTOMSHEET = 124;

  private static final int LAYOUT_PLPCUSTOMIZEITEMS = 125;

  private static final int LAYOUT_POINTHISTORYITEM = 126;

  private static final int LAYOUT_POINTHISTORYITEMPLACEHOLDER = 127;

  private static final int LAYOUT_PRICECHANGEUPDATEBOTTOMSHEET = 128;

  private static final int LAYOUT_PRODUCTDETAILPAGEACTIVITY = 129;

  private static final int LAYOUT_PROFILEACTIVITY = 130;

  private static final int LAYOUT_PROMOTIONEVENTDIALOGABONDON = 131;

  /**
   * The sequence jumps from 131 to 133 here because 132 belongs to LAYOUT_PROMOTIONUNAVAILABLE,
   * declared a few lines below. No value between 1 and 173 is left unused or given twice.
   */
  private static final int LAYOUT_PROMOTIONSDETAILS = 133;

  private static final int LAYOUT_PROMOTIONSLISTITEM = 134;

  private static final int LAYOUT_PROMOTIONSLISTITEMPLACEHOLDER = 135;

  private static final int LAYOUT_PROMOTIONSVERTICALLISTITEM = 136;

  private static final int LAYOUT_PROMOTIONSVERTICALLISTITEMPLACEHOLDER = 137;

  /**
   * Declared after 137 yet valued 132, between promotion_event_dialog_abondon (131) and
   * promotions_details (133). (132 - 1) / 50 = 2, so its case must stay in
   * internalGetViewDataBinding2, where it appears right after the case for 131.
   */
  private static final int LAYOUT_PROMOTIONUNAVAILABLE = 132;

  private static final int LAYOUT_PWPITEM = 138;

  private static final int LAYOUT_PWPITEMPLACEHOLDER = 139;

  private static final int LAYOUT_RECOMMANDEDLISTITEM = 140;

  private static final int LAYOUT_REDIRECTURLPOPUP = 141;

  private static final int LAYOUT_REORDERACTIVITY = 142;

  private static final int LAYOUT_REORDERLISTITEM = 143;

  private static final int LAYOUT_REORDERLISTITEMHOME = 144;

  private static final int LAYOUT_REORDERLISTITEMHOMEPLACEHOLDER = 145;

  private static final int LAYOUT_RESETPASSWORDACTIVITY = 146;

  private static final int LAYOUT_REWARDFRAGMENT = 147;

  private static final int LAYOUT_REWARDPOINTSHISTORY = 148;

  private static final int LAYOUT_REWARDSDETAILSMORE = 149;

  /**
   * 150 is the top of the third block: (150 - 1) / 50 = 149 / 50 = 2. If a new layout were
   * inserted below it and this one were pushed to 151, its case would also have to move to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_REWARDSSUGGESTIONBOTTOMSHEET = 150;

  /**
   * (151 - 1) / 50 = 3, so saved_address_list_item starts the last block. That block is handled by
   * internalGetViewDataBinding3, which currently needs only the 23 values 151 to 173.
   */
  private static final int LAYOUT_SAVEDADDRESSLISTITEM = 151;

  private static final int LAYOUT_SAVEDSELFCOLLECTSTORELISTITEM = 152;

  private static final int LAYOUT_SELECTDATETIMEACTIVITY = 153;

  private static final int LAYOUT_SELECTDELIVERYOPTIONBOTTOMSHEET = 154;

  private static final int LAYOUT_SELECTEDADDONSLISTITEM = 155;

  private static final int LAYOUT_SELECTEDLISTITEM = 156;

  private static final int LAYOUT_SELFCOLLECTBOTTOMPAGER = 157;

  private static final int LAYOUT_SELFCOLLECTINFODIALOG = 158;

  private static final int LAYOUT_SHOPBYDELIVERYACTIVITY = 159;

  private static final int LAYOUT_SIGNUPFRAGMENT = 160;

  private static final int LAYOUT_SINGLEORDERLAYOUTSTEPPER = 161;

  private static final int LAYOUT_STEPPERFORHOMESTATUS = 162;

  private static final int LAYOUT_STEPPERLAYOUT = 163;

  private static final int LAYOUT_STORECLOSEDDIALOG = 164;

  private static final int LAYOUT_STOREPOPUPMSGLAYOUT = 165;

  private static final int LAYOUT_SUCCESSCONTACTUS = 166;

  private static final int LAYOUT_SUGGESTIONLISTITEM = 167;

  private static final int LAYOUT_TIMEBOTTOMSHEETDIALOG = 168;

  private static final int LAYOUT_TIMECROSSDIALOG = 169;

  private static final int LAYOUT_TRACKMYFRAGMENTBLANK = 170;

  private static final int LAYOUT_TRACKMYORDERFRAGMENTS = 171;

  private static final int LAYOUT_UPDATEDIALOG = 172;

  /**
   * 173 is the highest value and equals the number of layouts. (173 - 1) / 50 = 3, and values up
   * to 200 would still reach internalGetViewDataBinding3. 201 gives 4, which the switch in
   * getDataBinder has no case for, so a layout numbered that high would also need a fifth helper
   * and a case 4 there.
   */
  private static final int LAYOUT_VOUCHERPROMOCODEITEM = 173;

  /**
   * Maps each R.layout resource id to the local number declared above. SparseIntArray keeps its
   * int keys sorted and finds them by binary search. Its get(key) yields 0 for a key it does not
   * hold, which is how getDataBinder recognises layouts that are not listed. The 173 passed in is
   * only an initial capacity, and it matches the count of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(173);

  static {
    // Runs once, when the class is initialised. The block has to come after the field declaration,
    // because Java rejects a read of a static field by simple name in an initializer placed before
    // it. The R.layout keys need not arrive in sorted order, since put keeps the array ordered.
    // Putting the same key twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_base, LAYOUT_ACTIVITYBACKBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_base_game, LAYOUT_ACTIVITYBACKBASEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    // activity_on_boarding is stored here under 4, and the case for 4 compares against
    // 'layout/activity_on_boarding_0'. A view carrying some other layout's tag but passed with
    // this id is therefore rejected, not bound as the wrong class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotions, LAYOUT_ACTIVITYPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_promo_code, LAYOUT_ACTIVITYVOUCHERPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_item_on_cart_layout, LAYOUT_ADDITEMONCARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addon_list_items, LAYOUT_ADDONLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_login, LAYOUT_AUTHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_banner_item, LAYOUT_BOTTOMBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nav_bar, LAYOUT_BOTTOMNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.breakfastdeleted, LAYOUT_BREAKFASTDELETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.busy_store_popup_msg_with_time_layout, LAYOUT_BUSYSTOREPOPUPMSGWITHTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_activity, LAYOUT_CARTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_orders_list_item, LAYOUT_CARTORDERSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_orders_list_item_place_holder, LAYOUT_CARTORDERSLISTITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_page_dialogs, LAYOUT_CARTPAGEDIALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_sub_items_list_item, LAYOUT_CARTSUBITEMSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catering_web_activity, LAYOUT_CATERINGWEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_layout_activity, LAYOUT_CHECKOUTLAYOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_offer_sub_list_item, LAYOUT_CHECKOUTOFFERSUBLISTITEM);
    // choose_store_acticity keeps its resource name exactly as spelled. The R.layout field, the
    // constant LAYOUT_CHOOSESTOREACTICITY and the tag 'layout/choose_store_acticity_0' must all
    // use that spelling, or the lookup and the tag comparison stop lining up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_store_acticity, LAYOUT_CHOOSESTOREACTICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_your_drink_list_item, LAYOUT_CHOOSEYOURDRINKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_your_flavour_list_item, LAYOUT_CHOOSEYOURFLAVOURLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_media_file_item, LAYOUT_CONTACTUSMEDIAFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_self_collect, LAYOUT_COUPONSELFCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_pop_layout, LAYOUT_CUSTOMPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_pop_up_layout2, LAYOUT_CUSTOMPOPUPLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_time_dialog_bottom_sheet, LAYOUT_DATETIMEDIALOGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_addr_item, LAYOUT_DELIVERYADDRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deny_location_place_activity, LAYOUT_DENYLOCATIONPLACEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dine_in_qr, LAYOUT_DINEINQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drink_parent_layout, LAYOUT_DRINKPARENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_promotion, LAYOUT_EMPTYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_my_save_addr, LAYOUT_EMPTYVIEWMYSAVEADDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_self_collect_store, LAYOUT_EMPTYVIEWSELFCOLLECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourites_list_item, LAYOUT_FAVOURITESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_bottom_sheet, LAYOUT_FILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_list_item, LAYOUT_FILTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_kfc_bottom_pager, LAYOUT_FINDKFCBOTTOMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_kfc_filter, LAYOUT_FINDKFCFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_kfc_filter_list_item, LAYOUT_FINDKFCFILTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_store_activity, LAYOUT_FINDSTOREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_store_bottom_pager, LAYOUT_FINDSTOREBOTTOMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fomo_update_maintenance_dialog, LAYOUT_FOMOUPDATEMAINTENANCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password, LAYOUT_FORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_address, LAYOUT_FRAGMENTDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dine_in, LAYOUT_FRAGMENTDINEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_methods, LAYOUT_FRAGMENTPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_collect_store, LAYOUT_FRAGMENTSELFCOLLECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_member_qr, LAYOUT_FRAGMENTSHOWMEMBERQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_tip, LAYOUT_FRAGMENTTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_url_browser, LAYOUT_FRAGMENTURLBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_mobile_with_otp, LAYOUT_FRAGMENTVERIFYMOBILEWITHOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_your_info_take_email, LAYOUT_FRAGMENTVERIFYYOURINFOTAKEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_your_info_take_phone, LAYOUT_FRAGMENTVERIFYYOURINFOTAKEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_one, LAYOUT_FRAGMENTWELCOMEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_three, LAYOUT_FRAGMENTWELCOMETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_two, LAYOUT_FRAGMENTWELCOMETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_alert_dialog, LAYOUT_FREEALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_alert_dialog_twotext, LAYOUT_FREEALERTDIALOGTWOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog, LAYOUT_GAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_html_activity, LAYOUT_GAMEHTMLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_intro_activity, LAYOUT_GAMEINTROACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_intro_dialog, LAYOUT_GAMEINTRODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_term_activity, LAYOUT_GAMETERMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_item, LAYOUT_HOMEBANNERITEM);
    // home_fragment maps to 73. A getDataBinder call with R.layout.home_fragment therefore
    // computes (73 - 1) / 50 = 1 and reaches the case for 73 in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_order_status_list_item, LAYOUT_HOMEORDERSTATUSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infinite_scrolling_fragments, LAYOUT_INFINITESCROLLINGFRAGMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_place_holder, LAYOUT_ITEMCATEGORYPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flavour_list, LAYOUT_LAYOUTFLAVOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_game_dialog, LAYOUT_LEAVEGAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_not_found_pop_layout, LAYOUT_LOCATIONNOTFOUNDPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_permission_dialog, LAYOUT_LOCATIONPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_popup_bottomsheet, LAYOUT_LOCATIONPOPUPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_dialog, LAYOUT_LOGOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_header_layout, LAYOUT_MAINHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_page_activity, LAYOUT_MAINTENANCEPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_activity, LAYOUT_MENUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_fragment, LAYOUT_MENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_items_fragments, LAYOUT_MENUITEMSFRAGMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_list_fragments, LAYOUT_MENULISTFRAGMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_list_item, LAYOUT_MENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_vertical_list_item, LAYOUT_MENUVERTICALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_vertical_list_item_placeholder, LAYOUT_MENUVERTICALLISTITEMPLACEHOLDER);
    // These three puts run in resource-name order and give 95, 96 and 97, even though the
    // constants for them are declared in another order. The SparseIntArray does not depend on put
    // order, so these lines can be rearranged freely.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.migrate_user_email_activity, LAYOUT_MIGRATEUSEREMAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.migrate_user_otp_activity, LAYOUT_MIGRATEUSEROTPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.migrated_user_phone_activity, LAYOUT_MIGRATEDUSERPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.min_order_value_increase_time, LAYOUT_MINORDERVALUEINCREASETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_voucher_bottom_sheet, LAYOUT_MOREVOUCHERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mpgs_activity, LAYOUT_MPGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_account_fragment, LAYOUT_MYACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_account_list_item, LAYOUT_MYACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_saved_location, LAYOUT_MYSAVEDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_internet_connection_layout, LAYOUT_NOINTERNETCONNECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_lat_long_found, LAYOUT_NOLATLONGFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.non_localized_bf_time, LAYOUT_NONLOCALIZEDBFTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_sub_list_item, LAYOUT_OFFERSUBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.on_boarding_item, LAYOUT_ONBOARDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ongoin_order_list_item, LAYOUT_ONGOINORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_completed_activity, LAYOUT_ORDERCOMPLETEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirmation_activity, LAYOUT_ORDERCONFIRMATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirmation_list_item, LAYOUT_ORDERCONFIRMATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_activity, LAYOUT_ORDERDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_offer_item, LAYOUT_ORDERDETAILOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_filter_dialog, LAYOUT_ORDERFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_history_empty_state, LAYOUT_ORDERHISTORYEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_history_list_item, LAYOUT_ORDERHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_detail_list_item, LAYOUT_ORDERSDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_list_item, LAYOUT_PAYMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_empty_state, LAYOUT_PAYMENTMETHODEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_option_bottom_sheet, LAYOUT_PAYMENTOPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_unsuccessful_dialog, LAYOUT_PAYMENTUNSUCCESSFULDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plp_customize_bottom_sheet, LAYOUT_PLPCUSTOMIZEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plp_customize_items, LAYOUT_PLPCUSTOMIZEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_history_item, LAYOUT_POINTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_history_item_place_holder, LAYOUT_POINTHISTORYITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_change_update_bottom_sheet, LAYOUT_PRICECHANGEUPDATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_page_activity, LAYOUT_PRODUCTDETAILPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity, LAYOUT_PROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_event_dialog_abondon, LAYOUT_PROMOTIONEVENTDIALOGABONDON);
    // promotion_unavailable gets 132 and is put before promotions_details (133). The put order
    // here follows the numbering, not the order in which the constants are declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_unavailable, LAYOUT_PROMOTIONUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotions_details, LAYOUT_PROMOTIONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotions_list_item, LAYOUT_PROMOTIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotions_list_item_place_holder, LAYOUT_PROMOTIONSLISTITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotions_vertical_list_item, LAYOUT_PROMOTIONSVERTICALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotions_vertical_list_item_placeholder, LAYOUT_PROMOTIONSVERTICALLISTITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pwp_item, LAYOUT_PWPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pwp_item_place_holder, LAYOUT_PWPITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommanded_list_item, LAYOUT_RECOMMANDEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redirect_url_popup, LAYOUT_REDIRECTURLPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reorder_activity, LAYOUT_REORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reorder_list_item, LAYOUT_REORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reorder_list_item_home, LAYOUT_REORDERLISTITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reorder_list_item_home_place_holder, LAYOUT_REORDERLISTITEMHOMEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_password_activity, LAYOUT_RESETPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_fragment, LAYOUT_REWARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_points_history, LAYOUT_REWARDPOINTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_details_more, LAYOUT_REWARDSDETAILSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_suggestion_bottom_sheet, LAYOUT_REWARDSSUGGESTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_address_list_item, LAYOUT_SAVEDADDRESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_self_collect_store_list_item, LAYOUT_SAVEDSELFCOLLECTSTORELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_date_time_activity, LAYOUT_SELECTDATETIMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_delivery_option_bottom_sheet, LAYOUT_SELECTDELIVERYOPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_add_ons_list_item, LAYOUT_SELECTEDADDONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_list_item, LAYOUT_SELECTEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_collect_bottom_pager, LAYOUT_SELFCOLLECTBOTTOMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_collect_info_dialog, LAYOUT_SELFCOLLECTINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_by_delivery_activity, LAYOUT_SHOPBYDELIVERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_fragment, LAYOUT_SIGNUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_order_layout_stepper, LAYOUT_SINGLEORDERLAYOUTSTEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stepper_for_home_status, LAYOUT_STEPPERFORHOMESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stepper_layout, LAYOUT_STEPPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_closed_dialog, LAYOUT_STORECLOSEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_popup_msg_layout, LAYOUT_STOREPOPUPMSGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.success_contact_us, LAYOUT_SUCCESSCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggestion_list_item, LAYOUT_SUGGESTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_bottom_sheet_dialog, LAYOUT_TIMEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_cross_dialog, LAYOUT_TIMECROSSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_my_fragment_blank, LAYOUT_TRACKMYFRAGMENTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_my_order_fragments, LAYOUT_TRACKMYORDERFRAGMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_dialog, LAYOUT_UPDATEDIALOG);
    // Last of the 173 entries. A layout added to the app becomes bindable through getDataBinder
    // only once it has a constant, a put here and a case in the right helper, plus a key in
    // InnerLayoutIdLookup for getLayoutId. Without the put, getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_promo_code_item, LAYOUT_VOUCHERPROMOCODEITEM);
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, or null when layoutId is
   * not in the table. For a known layout it fails loudly instead. A view with no tag raises
   * RuntimeException, and a tag that does not match the layout raises IllegalArgumentException
   * from the helper. component is passed on unchanged to the binding's constructor, and a null
   * view with a known id ends in a NullPointerException from getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the static block comes back as 0, the value SparseIntArray.get
    // uses for absent keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the values 1 to 173 ever come out of the table, so this test separates listed layouts
    // from the 0 of a miss. For an unlisted id the view is never touched, so even a null view
    // simply yields null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to the helper, which compares it as an Object. It is
      // expected to be the string of the form 'layout/<name>_0' that the matching case checks.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException, not as the
        // IllegalArgumentException used for a wrong tag. Code that needs to tell the two apart
        // must catch them separately.
        throw new RuntimeException("view must have a tag");
      }
      // each lookup method handles a block of 50 layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: R.layout.cart_activity maps to 15, so (15 - 1) / 50 = 0 and case 0 runs.
      // R.layout.my_saved_location maps to 103, giving 102 / 50 = 2 and case 2. Subtracting 1
      // first keeps multiples of fifty, such as 50 and 100, in the lower block.
      switch(methodIndex) {
        // Local numbers 1 to 50, from activity_back_base to fragment_dine_in.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Local numbers 51 to 100, from fragment_notification to mpgs_activity.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Local numbers 101 to 150, from my_account_fragment to rewards_suggestion_bottom_sheet.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Local numbers 151 to 173, the rest of the table. Values 174 to 200 would also land here
        // if they were ever assigned.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, and for a methodIndex
    // outside 0 to 3, which the current numbering cannot produce. A null result is how this mapper
    // signals that it has no binding for the id.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. The matching case builds that layout's binding class from
   * component and view only if tag equals the expected string, and otherwise throws
   * IllegalArgumentException naming the layout and the received tag. No case falls through to the
   * next, because each case block ends in a return or a throw.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case label here is a constant with a value from 1 to 50. A constant from another block
    // placed here would compile but never be reached, because getDataBinder calls this method only
    // when (value - 1) / 50 is 0.
    switch(localizedLayoutId) {
      // The literal is the receiver of equals, so the comparison can never throw a
      // NullPointerException. A tag of another type, such as an Integer, is simply unequal and
      // leads to the throw.
      case  LAYOUT_ACTIVITYBACKBASE: {
        if ("layout/activity_back_base_0".equals(tag)) {
          return new ActivityBackBaseBindingImpl(component, view);
        }
        // The message appends tag by string concatenation, which calls its toString, so a
        // mismatched tag shows up verbatim. For example, a view of the neighbouring layout passed
        // with this id gives "Received: layout/activity_back_base_game_0".
        throw new IllegalArgumentException("The tag for activity_back_base is invalid. Received: " + tag);
      }
      // Views of activity_back_base_game fail the activity_back_base case even though the two
      // names share a prefix, because equals compares the whole string. The tag accepted here must
      // end in '_game_0'.
      case  LAYOUT_ACTIVITYBACKBASEGAME: {
        if ("layout/activity_back_base_game_0".equals(tag)) {
          return new ActivityBackBaseGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_base_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new ActivityOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTIONS: {
        if ("layout/activity_promotions_0".equals(tag)) {
          return new ActivityPromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHERPROMOCODE: {
        if ("layout/activity_voucher_promo_code_0".equals(tag)) {
          return new ActivityVoucherPromoCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDITEMONCARTLAYOUT: {
        if ("layout/add_item_on_cart_layout_0".equals(tag)) {
          return new AddItemOnCartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_item_on_cart_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDONLISTITEMS: {
        if ("layout/addon_list_items_0".equals(tag)) {
          return new AddonListItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for addon_list_items is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      // Only component and view are passed to the constructor. Neither the tag nor the local
      // number reaches the binding object.
      case  LAYOUT_AUTHLOGIN: {
        if ("layout/auth_login_0".equals(tag)) {
          return new AuthLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_login is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMBANNERITEM: {
        if ("layout/bottom_banner_item_0".equals(tag)) {
          return new BottomBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVBAR: {
        if ("layout/bottom_nav_bar_0".equals(tag)) {
          return new BottomNavBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_nav_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_BREAKFASTDELETED: {
        if ("layout/breakfastdeleted_0".equals(tag)) {
          return new BreakfastdeletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for breakfastdeleted is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSYSTOREPOPUPMSGWITHTIMELAYOUT: {
        if ("layout/busy_store_popup_msg_with_time_layout_0".equals(tag)) {
          return new BusyStorePopupMsgWithTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for busy_store_popup_msg_with_time_layout is invalid. Received: " + tag);
      }
      // Trace for local number 15: getDataBinder computed methodIndex 0, and this switch jumps
      // straight to the case for 15. A view tagged 'layout/cart_activity_0' then yields a
      // CartActivityBindingImpl built from the same component and view.
      case  LAYOUT_CARTACTIVITY: {
        if ("layout/cart_activity_0".equals(tag)) {
          return new CartActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTORDERSLISTITEM: {
        if ("layout/cart_orders_list_item_0".equals(tag)) {
          return new CartOrdersListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_orders_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTORDERSLISTITEMPLACEHOLDER: {
        if ("layout/cart_orders_list_item_place_holder_0".equals(tag)) {
          return new CartOrdersListItemPlaceHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_orders_list_item_place_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTPAGEDIALOGS: {
        if ("layout/cart_page_dialogs_0".equals(tag)) {
          return new CartPageDialogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_page_dialogs is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTSUBITEMSLISTITEM: {
        if ("layout/cart_sub_items_list_item_0".equals(tag)) {
          return new CartSubItemsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_sub_items_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATERINGWEBACTIVITY: {
        if ("layout/catering_web_activity_0".equals(tag)) {
          return new CateringWebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for catering_web_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTLAYOUTACTIVITY: {
        if ("layout/checkout_layout_activity_0".equals(tag)) {
          return new CheckoutLayoutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_layout_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTOFFERSUBLISTITEM: {
        if ("layout/checkout_offer_sub_list_item_0".equals(tag)) {
          return new CheckoutOfferSubListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_offer_sub_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSESTOREACTICITY: {
        if ("layout/choose_store_acticity_0".equals(tag)) {
          return new ChooseStoreActicityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_store_acticity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEYOURDRINKLISTITEM: {
        if ("layout/choose_your_drink_list_item_0".equals(tag)) {
          return new ChooseYourDrinkListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_your_drink_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEYOURFLAVOURLISTITEM: {
        if ("layout/choose_your_flavour_list_item_0".equals(tag)) {
          return new ChooseYourFlavourListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_your_flavour_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTUSMEDIAFILEITEM: {
        if ("layout/contact_us_media_file_item_0".equals(tag)) {
          return new ContactUsMediaFileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_media_file_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONSELFCOLLECT: {
        if ("layout/coupon_self_collect_0".equals(tag)) {
          return new CouponSelfCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_self_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPOPLAYOUT: {
        if ("layout/custom_pop_layout_0".equals(tag)) {
          return new CustomPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_pop_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPOPUPLAYOUT2: {
        if ("layout/custom_pop_up_layout2_0".equals(tag)) {
          return new CustomPopUpLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_pop_up_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DATETIMEDIALOGBOTTOMSHEET: {
        if ("layout/date_time_dialog_bottom_sheet_0".equals(tag)) {
          return new DateTimeDialogBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_time_dialog_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYADDRITEM: {
        if ("layout/delivery_addr_item_0".equals(tag)) {
          return new DeliveryAddrItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_addr_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DENYLOCATIONPLACEACTIVITY: {
        if ("layout/deny_location_place_activity_0".equals(tag)) {
          return new DenyLocationPlaceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deny_location_place_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DINEINQR: {
        if ("layout/dine_in_qr_0".equals(tag)) {
          return new DineInQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dine_in_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_DRINKPARENTLAYOUT: {
        if ("layout/drink_parent_layout_0".equals(tag)) {
          return new DrinkParentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drink_parent_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYPROMOTION: {
        if ("layout/empty_promotion_0".equals(tag)) {
          return new EmptyPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWMYSAVEADDR: {
        if ("layout/empty_view_my_save_addr_0".equals(tag)) {
          return new EmptyViewMySaveAddrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_my_save_addr is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWSELFCOLLECTSTORE: {
        if ("layout/empty_view_self_collect_store_0".equals(tag)) {
          return new EmptyViewSelfCollectStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_self_collect_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVOURITESLISTITEM: {
        if ("layout/favourites_list_item_0".equals(tag)) {
          return new FavouritesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favourites_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERBOTTOMSHEET: {
        if ("layout/filter_bottom_sheet_0".equals(tag)) {
          return new FilterBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLISTITEM: {
        if ("layout/filter_list_item_0".equals(tag)) {
          return new FilterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDKFCBOTTOMPAGER: {
        if ("layout/find_kfc_bottom_pager_0".equals(tag)) {
          return new FindKfcBottomPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_kfc_bottom_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDKFCFILTER: {
        if ("layout/find_kfc_filter_0".equals(tag)) {
          return new FindKfcFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_kfc_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDKFCFILTERLISTITEM: {
        if ("layout/find_kfc_filter_list_item_0".equals(tag)) {
          return new FindKfcFilterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_kfc_filter_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDSTOREACTIVITY: {
        if ("layout/find_store_activity_0".equals(tag)) {
          return new FindStoreActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_store_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDSTOREBOTTOMPAGER: {
        if ("layout/find_store_bottom_pager_0".equals(tag)) {
          return new FindStoreBottomPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_store_bottom_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FOMOUPDATEMAINTENANCEDIALOG: {
        if ("layout/fomo_update_maintenance_dialog_0".equals(tag)) {
          return new FomoUpdateMaintenanceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fomo_update_maintenance_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORD: {
        if ("layout/forgot_password_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYADDRESS: {
        if ("layout/fragment_delivery_address_0".equals(tag)) {
          return new FragmentDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_address is invalid. Received: " + tag);
      }
      // Last case of this helper, value 50. Every case from 1 to 50 is present, so the return null
      // after the switch is only reached if a value outside that range is passed in.
      case  LAYOUT_FRAGMENTDINEIN: {
        if ("layout/fragment_dine_in_0".equals(tag)) {
          return new FragmentDineInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dine_in is invalid. Received: " + tag);
      }
    }
    // Null here means no case in this block matched. Because getDataBinder routes by (value - 1) /
    // 50 and all of 1 to 50 are listed, that happens only if a constant is renumbered into another
    // block while its case stays here.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for local numbers 51 to 100. It matches on the
   * number, checks the tag against 'layout/<name>_0', constructs the binding on a match and throws
   * IllegalArgumentException otherwise.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Fifty cases, from LAYOUT_FRAGMENTNOTIFICATION (51) to LAYOUT_MPGSACTIVITY (100). The order
    // in which they are written inside the switch has no effect on which one is chosen.
    switch(localizedLayoutId) {
      // Example: a view tagged 'layout/fragment_notification_0' passed with
      // R.layout.fragment_notification reaches here through 51 and methodIndex 1, and comes back
      // as a FragmentNotificationBindingImpl. The same view passed with
      // R.layout.fragment_order_history throws instead, because the case for 52 expects a
      // different tag.
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERHISTORY: {
        if ("layout/fragment_order_history_0".equals(tag)) {
          return new FragmentOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHODS: {
        if ("layout/fragment_payment_methods_0".equals(tag)) {
          return new FragmentPaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFCOLLECTSTORE: {
        if ("layout/fragment_self_collect_store_0".equals(tag)) {
          return new FragmentSelfCollectStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_collect_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWMEMBERQR: {
        if ("layout/fragment_show_member_qr_0".equals(tag)) {
          return new FragmentShowMemberQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_member_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOLTIP: {
        if ("layout/fragment_tool_tip_0".equals(tag)) {
          return new FragmentToolTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTURLBROWSER: {
        if ("layout/fragment_url_browser_0".equals(tag)) {
          return new FragmentUrlBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_url_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYMOBILEWITHOTP: {
        if ("layout/fragment_verify_mobile_with_otp_0".equals(tag)) {
          return new FragmentVerifyMobileWithOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_mobile_with_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYYOURINFOTAKEEMAIL: {
        if ("layout/fragment_verify_your_info_take_email_0".equals(tag)) {
          return new FragmentVerifyYourInfoTakeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_your_info_take_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYYOURINFOTAKEPHONE: {
        if ("layout/fragment_verify_your_info_take_phone_0".equals(tag)) {
          return new FragmentVerifyYourInfoTakePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_your_info_take_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOMEONE: {
        if ("layout/fragment_welcome_one_0".equals(tag)) {
          return new FragmentWelcomeOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOMETHREE: {
        if ("layout/fragment_welcome_three_0".equals(tag)) {
          return new FragmentWelcomeThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOMETWO: {
        if ("layout/fragment_welcome_two_0".equals(tag)) {
          return new FragmentWelcomeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FREEALERTDIALOG: {
        if ("layout/free_alert_dialog_0".equals(tag)) {
          return new FreeAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FREEALERTDIALOGTWOTEXT: {
        if ("layout/free_alert_dialog_twotext_0".equals(tag)) {
          return new FreeAlertDialogTwotextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_alert_dialog_twotext is invalid. Received: " + tag);
      }
      // game_dialog, game_html_activity, game_intro_activity, game_intro_dialog and
      // game_term_activity (66 to 70) share a prefix and are told apart only by the full tag
      // string. A prefix match is never enough to pass.
      case  LAYOUT_GAMEDIALOG: {
        if ("layout/game_dialog_0".equals(tag)) {
          return new GameDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEHTMLACTIVITY: {
        if ("layout/game_html_activity_0".equals(tag)) {
          return new GameHtmlActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_html_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINTROACTIVITY: {
        if ("layout/game_intro_activity_0".equals(tag)) {
          return new GameIntroActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_intro_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINTRODIALOG: {
        if ("layout/game_intro_dialog_0".equals(tag)) {
          return new GameIntroDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_intro_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMETERMACTIVITY: {
        if ("layout/game_term_activity_0".equals(tag)) {
          return new GameTermActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_term_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITY: {
        if ("layout/home_activity_0".equals(tag)) {
          return new HomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBANNERITEM: {
        if ("layout/home_banner_item_0".equals(tag)) {
          return new HomeBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEORDERSTATUSLISTITEM: {
        if ("layout/home_order_status_list_item_0".equals(tag)) {
          return new HomeOrderStatusListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_order_status_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INFINITESCROLLINGFRAGMENTS: {
        if ("layout/infinite_scrolling_fragments_0".equals(tag)) {
          return new InfiniteScrollingFragmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infinite_scrolling_fragments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      // A view inflated from item_category_place_holder but passed with R.layout.item_category
      // reaches the case for 76 instead. It fails the equals against 'layout/item_category_0' and
      // throws with "Received: layout/item_category_place_holder_0". Each of the two layouts is
      // accepted only under its own id.
      case  LAYOUT_ITEMCATEGORYPLACEHOLDER: {
        if ("layout/item_category_place_holder_0".equals(tag)) {
          return new ItemCategoryPlaceHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_place_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFLAVOURLIST: {
        if ("layout/layout_flavour_list_0".equals(tag)) {
          return new LayoutFlavourListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flavour_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAVEGAMEDIALOG: {
        if ("layout/leave_game_dialog_0".equals(tag)) {
          return new LeaveGameDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_game_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONNOTFOUNDPOPLAYOUT: {
        if ("layout/location_not_found_pop_layout_0".equals(tag)) {
          return new LocationNotFoundPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_not_found_pop_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONPERMISSIONDIALOG: {
        if ("layout/location_permission_dialog_0".equals(tag)) {
          return new LocationPermissionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONPOPUPBOTTOMSHEET: {
        if ("layout/location_popup_bottomsheet_0".equals(tag)) {
          return new LocationPopupBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_popup_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUTDIALOG: {
        if ("layout/logout_dialog_0".equals(tag)) {
          return new LogoutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logout_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHEADERLAYOUT: {
        if ("layout/main_header_layout_0".equals(tag)) {
          return new MainHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTENANCEPAGEACTIVITY: {
        if ("layout/maintenance_page_activity_0".equals(tag)) {
          return new MaintenancePageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintenance_page_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUACTIVITY: {
        if ("layout/menu_activity_0".equals(tag)) {
          return new MenuActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUFRAGMENT: {
        if ("layout/menu_fragment_0".equals(tag)) {
          return new MenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMSFRAGMENTS: {
        if ("layout/menu_items_fragments_0".equals(tag)) {
          return new MenuItemsFragmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_items_fragments is invalid. Received: " + tag);
      }
      case  LAYOUT_MENULISTFRAGMENTS: {
        if ("layout/menu_list_fragments_0".equals(tag)) {
          return new MenuListFragmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_list_fragments is invalid. Received: " + tag);
      }
      case  LAYOUT_MENULISTITEM: {
        if ("layout/menu_list_item_0".equals(tag)) {
          return new MenuListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUVERTICALLISTITEM: {
        if ("layout/menu_vertical_list_item_0".equals(tag)) {
          return new MenuVerticalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_vertical_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUVERTICALLISTITEMPLACEHOLDER: {
        if ("layout/menu_vertical_list_item_placeholder_0".equals(tag)) {
          return new MenuVerticalListItemPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_vertical_list_item_placeholder is invalid. Received: " + tag);
      }
      // The case for 95 comes before those for 96 and 97 here, following the numeric values, even
      // though LAYOUT_MIGRATEDUSERPHONEACTIVITY is declared first among the three.
      case  LAYOUT_MIGRATEUSEREMAILACTIVITY: {
        if ("layout/migrate_user_email_activity_0".equals(tag)) {
          return new MigrateUserEmailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for migrate_user_email_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MIGRATEUSEROTPACTIVITY: {
        if ("layout/migrate_user_otp_activity_0".equals(tag)) {
          return new MigrateUserOtpActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for migrate_user_otp_activity is invalid. Received: " + tag);
      }
      // The tag 'layout/migrated_user_phone_activity_0' differs from the 'migrate_user_' tags by
      // one letter. A migrate_user_otp_activity view passed with this layout id fails with the
      // message below instead of being bound as the wrong class.
      case  LAYOUT_MIGRATEDUSERPHONEACTIVITY: {
        if ("layout/migrated_user_phone_activity_0".equals(tag)) {
          return new MigratedUserPhoneActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for migrated_user_phone_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINORDERVALUEINCREASETIME: {
        if ("layout/min_order_value_increase_time_0".equals(tag)) {
          return new MinOrderValueIncreaseTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for min_order_value_increase_time is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREVOUCHERBOTTOMSHEET: {
        if ("layout/more_voucher_bottom_sheet_0".equals(tag)) {
          return new MoreVoucherBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_voucher_bottom_sheet is invalid. Received: " + tag);
      }
      // Value 100, the highest this helper can receive: (100 - 1) / 50 = 1. Nothing above 100 is
      // routed here.
      case  LAYOUT_MPGSACTIVITY: {
        if ("layout/mpgs_activity_0".equals(tag)) {
          return new MpgsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mpgs_activity is invalid. Received: " + tag);
      }
    }
    // Same fall-through as in the first helper: only a value routed here without a case of its own
    // reaches this null.
    return null;
  }

  /**
   * Handles 101 to 150 with the same shape: match, check the tag, then construct or throw. Its
   * cases run from LAYOUT_MYACCOUNTFRAGMENT to LAYOUT_REWARDSSUGGESTIONBOTTOMSHEET.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The case labels are compile-time constants, so Java requires them to be distinct. Giving two
    // constants the same value in this block would be rejected at build time rather than silently
    // picking one of them.
    switch(localizedLayoutId) {
      // Trace: R.layout.my_account_fragment maps to 101, and (101 - 1) / 50 = 2 selects this
      // method. The tag 'layout/my_account_fragment_0' then leads to a
      // MyAccountFragmentBindingImpl.
      case  LAYOUT_MYACCOUNTFRAGMENT: {
        if ("layout/my_account_fragment_0".equals(tag)) {
          return new MyAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYACCOUNTLISTITEM: {
        if ("layout/my_account_list_item_0".equals(tag)) {
          return new MyAccountListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_account_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSAVEDLOCATION: {
        if ("layout/my_saved_location_0".equals(tag)) {
          return new MySavedLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_saved_location is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NOINTERNETCONNECTIONLAYOUT: {
        if ("layout/no_internet_connection_layout_0".equals(tag)) {
          return new NoInternetConnectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_internet_connection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOLATLONGFOUND: {
        if ("layout/no_lat_long_found_0".equals(tag)) {
          return new NoLatLongFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_lat_long_found is invalid. Received: " + tag);
      }
      case  LAYOUT_NONLOCALIZEDBFTIME: {
        if ("layout/non_localized_bf_time_0".equals(tag)) {
          return new NonLocalizedBfTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for non_localized_bf_time is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERSUBLISTITEM: {
        if ("layout/offer_sub_list_item_0".equals(tag)) {
          return new OfferSubListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_sub_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGITEM: {
        if ("layout/on_boarding_item_0".equals(tag)) {
          return new OnBoardingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_boarding_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ONGOINORDERLISTITEM: {
        if ("layout/ongoin_order_list_item_0".equals(tag)) {
          return new OngoinOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ongoin_order_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCOMPLETEDACTIVITY: {
        if ("layout/order_completed_activity_0".equals(tag)) {
          return new OrderCompletedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_completed_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMATIONACTIVITY: {
        if ("layout/order_confirmation_activity_0".equals(tag)) {
          return new OrderConfirmationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmation_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMATIONLISTITEM: {
        if ("layout/order_confirmation_list_item_0".equals(tag)) {
          return new OrderConfirmationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmation_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILACTIVITY: {
        if ("layout/order_detail_activity_0".equals(tag)) {
          return new OrderDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILOFFERITEM: {
        if ("layout/order_detail_offer_item_0".equals(tag)) {
          return new OrderDetailOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERFILTERDIALOG: {
        if ("layout/order_filter_dialog_0".equals(tag)) {
          return new OrderFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERHISTORYEMPTYSTATE: {
        if ("layout/order_history_empty_state_0".equals(tag)) {
          return new OrderHistoryEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_history_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERHISTORYLISTITEM: {
        if ("layout/order_history_list_item_0".equals(tag)) {
          return new OrderHistoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_history_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSDETAILLISTITEM: {
        if ("layout/orders_detail_list_item_0".equals(tag)) {
          return new OrdersDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orders_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTLISTITEM: {
        if ("layout/payment_list_item_0".equals(tag)) {
          return new PaymentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTMETHODEMPTYSTATE: {
        if ("layout/payment_method_empty_state_0".equals(tag)) {
          return new PaymentMethodEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTOPTIONBOTTOMSHEET: {
        if ("layout/payment_option_bottom_sheet_0".equals(tag)) {
          return new PaymentOptionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_option_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTUNSUCCESSFULDIALOG: {
        if ("layout/payment_unsuccessful_dialog_0".equals(tag)) {
          return new PaymentUnsuccessfulDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_unsuccessful_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PLPCUSTOMIZEBOTTOMSHEET: {
        if ("layout/plp_customize_bottom_sheet_0".equals(tag)) {
          return new PlpCustomizeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_customize_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PLPCUSTOMIZEITEMS: {
        if ("layout/plp_customize_items_0".equals(tag)) {
          return new PlpCustomizeItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_customize_items is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTHISTORYITEM: {
        if ("layout/point_history_item_0".equals(tag)) {
          return new PointHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTHISTORYITEMPLACEHOLDER: {
        if ("layout/point_history_item_place_holder_0".equals(tag)) {
          return new PointHistoryItemPlaceHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_history_item_place_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICECHANGEUPDATEBOTTOMSHEET: {
        if ("layout/price_change_update_bottom_sheet_0".equals(tag)) {
          return new PriceChangeUpdateBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_change_update_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILPAGEACTIVITY: {
        if ("layout/product_detail_page_activity_0".equals(tag)) {
          return new ProductDetailPageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_page_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITY: {
        if ("layout/profile_activity_0".equals(tag)) {
          return new ProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONEVENTDIALOGABONDON: {
        if ("layout/promotion_event_dialog_abondon_0".equals(tag)) {
          return new PromotionEventDialogAbondonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_event_dialog_abondon is invalid. Received: " + tag);
      }
      // Value 132 sits between the cases for 131 and 133, matching its number, although its
      // constant is declared later than both neighbours.
      case  LAYOUT_PROMOTIONUNAVAILABLE: {
        if ("layout/promotion_unavailable_0".equals(tag)) {
          return new PromotionUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONSDETAILS: {
        if ("layout/promotions_details_0".equals(tag)) {
          return new PromotionsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotions_details is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONSLISTITEM: {
        if ("layout/promotions_list_item_0".equals(tag)) {
          return new PromotionsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotions_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONSLISTITEMPLACEHOLDER: {
        if ("layout/promotions_list_item_place_holder_0".equals(tag)) {
          return new PromotionsListItemPlaceHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotions_list_item_place_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONSVERTICALLISTITEM: {
        if ("layout/promotions_vertical_list_item_0".equals(tag)) {
          return new PromotionsVerticalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotions_vertical_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONSVERTICALLISTITEMPLACEHOLDER: {
        if ("layout/promotions_vertical_list_item_placeholder_0".equals(tag)) {
          return new PromotionsVerticalListItemPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotions_vertical_list_item_placeholder is invalid. Received: " + tag);
      }
      // pwp_item (138) and pwp_item_place_holder (139) have separate numbers, classes and tags. A
      // view of one passed under the other's id is rejected by the tag comparison.
      case  LAYOUT_PWPITEM: {
        if ("layout/pwp_item_0".equals(tag)) {
          return new PwpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pwp_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PWPITEMPLACEHOLDER: {
        if ("layout/pwp_item_place_holder_0".equals(tag)) {
          return new PwpItemPlaceHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pwp_item_place_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMANDEDLISTITEM: {
        if ("layout/recommanded_list_item_0".equals(tag)) {
          return new RecommandedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommanded_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REDIRECTURLPOPUP: {
        if ("layout/redirect_url_popup_0".equals(tag)) {
          return new RedirectUrlPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for redirect_url_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_REORDERACTIVITY: {
        if ("layout/reorder_activity_0".equals(tag)) {
          return new ReorderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reorder_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REORDERLISTITEM: {
        if ("layout/reorder_list_item_0".equals(tag)) {
          return new ReorderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reorder_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REORDERLISTITEMHOME: {
        if ("layout/reorder_list_item_home_0".equals(tag)) {
          return new ReorderListItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reorder_list_item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_REORDERLISTITEMHOMEPLACEHOLDER: {
        if ("layout/reorder_list_item_home_place_holder_0".equals(tag)) {
          return new ReorderListItemHomePlaceHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reorder_list_item_home_place_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_RESETPASSWORDACTIVITY: {
        if ("layout/reset_password_activity_0".equals(tag)) {
          return new ResetPasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDFRAGMENT: {
        if ("layout/reward_fragment_0".equals(tag)) {
          return new RewardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDPOINTSHISTORY: {
        if ("layout/reward_points_history_0".equals(tag)) {
          return new RewardPointsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_points_history is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDSDETAILSMORE: {
        if ("layout/rewards_details_more_0".equals(tag)) {
          return new RewardsDetailsMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_details_more is invalid. Received: " + tag);
      }
      // Value 150, the last case of this block. (150 - 1) / 50 = 2 keeps it here, while 151 would
      // go to internalGetViewDataBinding3.
      case  LAYOUT_REWARDSSUGGESTIONBOTTOMSHEET: {
        if ("layout/rewards_suggestion_bottom_sheet_0".equals(tag)) {
          return new RewardsSuggestionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_suggestion_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Reached only if a value from another block were routed here, since every value from 101 to
    // 150 has a case above.
    return null;
  }

  /**
   * Handles 151 to 173, the final 23 layouts, with the same shape as the other helpers. Unlike
   * them, its block still has room: getDataBinder would also route values 174 to 200 here.
   */
  private  ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // tag has already been checked for null in getDataBinder before this method is called, so
    // every case here only has to test equality.
    switch(localizedLayoutId) {
      // Trace: R.layout.saved_address_list_item maps to 151, and (151 - 1) / 50 = 3 brings it
      // here. A tag of 'layout/saved_address_list_item_0' returns a
      // SavedAddressListItemBindingImpl.
      case  LAYOUT_SAVEDADDRESSLISTITEM: {
        if ("layout/saved_address_list_item_0".equals(tag)) {
          return new SavedAddressListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_address_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEDSELFCOLLECTSTORELISTITEM: {
        if ("layout/saved_self_collect_store_list_item_0".equals(tag)) {
          return new SavedSelfCollectStoreListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_self_collect_store_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTDATETIMEACTIVITY: {
        if ("layout/select_date_time_activity_0".equals(tag)) {
          return new SelectDateTimeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_date_time_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTDELIVERYOPTIONBOTTOMSHEET: {
        if ("layout/select_delivery_option_bottom_sheet_0".equals(tag)) {
          return new SelectDeliveryOptionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_delivery_option_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDADDONSLISTITEM: {
        if ("layout/selected_add_ons_list_item_0".equals(tag)) {
          return new SelectedAddOnsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_add_ons_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDLISTITEM: {
        if ("layout/selected_list_item_0".equals(tag)) {
          return new SelectedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFCOLLECTBOTTOMPAGER: {
        if ("layout/self_collect_bottom_pager_0".equals(tag)) {
          return new SelfCollectBottomPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_collect_bottom_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFCOLLECTINFODIALOG: {
        if ("layout/self_collect_info_dialog_0".equals(tag)) {
          return new SelfCollectInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_collect_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPBYDELIVERYACTIVITY: {
        if ("layout/shop_by_delivery_activity_0".equals(tag)) {
          return new ShopByDeliveryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_by_delivery_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPFRAGMENT: {
        if ("layout/signup_fragment_0".equals(tag)) {
          return new SignupFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEORDERLAYOUTSTEPPER: {
        if ("layout/single_order_layout_stepper_0".equals(tag)) {
          return new SingleOrderLayoutStepperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_order_layout_stepper is invalid. Received: " + tag);
      }
      case  LAYOUT_STEPPERFORHOMESTATUS: {
        if ("layout/stepper_for_home_status_0".equals(tag)) {
          return new StepperForHomeStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stepper_for_home_status is invalid. Received: " + tag);
      }
      // single_order_layout_stepper (161), stepper_for_home_status (162) and stepper_layout (163)
      // share words, but each has its own number, class and tag. None of them is accepted under
      // another's id.
      case  LAYOUT_STEPPERLAYOUT: {
        if ("layout/stepper_layout_0".equals(tag)) {
          return new StepperLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stepper_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECLOSEDDIALOG: {
        if ("layout/store_closed_dialog_0".equals(tag)) {
          return new StoreClosedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_closed_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREPOPUPMSGLAYOUT: {
        if ("layout/store_popup_msg_layout_0".equals(tag)) {
          return new StorePopupMsgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_popup_msg_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUCCESSCONTACTUS: {
        if ("layout/success_contact_us_0".equals(tag)) {
          return new SuccessContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for success_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTIONLISTITEM: {
        if ("layout/suggestion_list_item_0".equals(tag)) {
          return new SuggestionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suggestion_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEBOTTOMSHEETDIALOG: {
        if ("layout/time_bottom_sheet_dialog_0".equals(tag)) {
          return new TimeBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMECROSSDIALOG: {
        if ("layout/time_cross_dialog_0".equals(tag)) {
          return new TimeCrossDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_cross_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKMYFRAGMENTBLANK: {
        if ("layout/track_my_fragment_blank_0".equals(tag)) {
          return new TrackMyFragmentBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_my_fragment_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKMYORDERFRAGMENTS: {
        if ("layout/track_my_order_fragments_0".equals(tag)) {
          return new TrackMyOrderFragmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_my_order_fragments is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEDIALOG: {
        if ("layout/update_dialog_0".equals(tag)) {
          return new UpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_dialog is invalid. Received: " + tag);
      }
      // Value 173, the last case of the last helper and the highest local number in use.
      case  LAYOUT_VOUCHERPROMOCODEITEM: {
        if ("layout/voucher_promo_code_item_0".equals(tag)) {
          return new VoucherPromoCodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_promo_code_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a value from 174 to 200, should one ever be routed here, since no case
    // covers those values.
    return null;
  }

  /**
   * Array form of getDataBinder, which takes the tag from the first view. It returns null for
   * every call that does not throw, whether or not the layout is listed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form, with 0 for an id that is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; views after index 0 are not read.
      final Object tag = views[0].getTag();
      // For a listed layout, an untagged first view raises the same RuntimeException as the
      // single-view form. A tagged one falls through to null, since no dispatch follows this
      // check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string, such as 'layout/home_fragment_0', to its R.layout
   * id, using InnerLayoutIdLookup. It returns 0 for null and for any string not in that table, so
   * callers must treat 0 as "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched. The early return skips the lookup and, on a
    // first call, the initialisation of the nested class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that nested class, which runs its
    // static block and fills all 173 entries; later calls reuse the filled map. Keys must match
    // exactly, so 'layout/home_fragment_1', or the same text in different case, gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A found value is unboxed; a miss becomes 0 instead of a NullPointerException from unboxing
    // null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer id to a variable name from InnerBrLookup, for example 1 to 'account' and
   * 34 to 'viewModel'. An id without an entry yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 39 gives
    // null. The first call also initialises InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one new mapper from the data binding library's base
   * adapters package. The caller can change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for convertBrIdToString in its own class. Under Java's class
   * initialisation rules, the 40 strings are stored only when convertBrIdToString first reads
   * sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its 40 entries, which use the keys 0 to 39 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Key 0 holds '_all', the only name that starts with an underscore. Every other key from 1
      // to 39 holds a variable name.
      sKeys.put(0, "_all");
      // Keys rise in the same order as the names sorted as written, with capital letters ranked
      // before lowercase ones. That is why 'viewModel' (34) precedes 'viewModelMenu' (35) and
      // 'viewmodel' (37), and 'cartAdapter' (9) precedes 'cartdiscountAdapter' (10).
      sKeys.put(1, "account");
      sKeys.put(2, "actViewModel");
      sKeys.put(3, "adapterFav");
      sKeys.put(4, "adapterMenus");
      sKeys.put(5, "adapterPromotions");
      sKeys.put(6, "adapterPromotionsdynamic");
      sKeys.put(7, "addon");
      sKeys.put(8, "balanceHistoryDataItem");
      sKeys.put(9, "cartAdapter");
      sKeys.put(10, "cartdiscountAdapter");
      sKeys.put(11, "cashVoucherAdapter");
      sKeys.put(12, "contactUsMediaFileListAdapter");
      sKeys.put(13, "contactUsViewModel");
      sKeys.put(14, "deliveryAddrData");
      sKeys.put(15, "drinkAdapter");
      sKeys.put(16, "drinkExpandAdapter");
      sKeys.put(17, "favData");
      sKeys.put(18, "favListener");
      sKeys.put(19, "filterData");
      sKeys.put(20, "flavourAdapter");
      sKeys.put(21, "homePageViewModal");
      sKeys.put(22, "locViewModal");
      sKeys.put(23, "menuData");
      sKeys.put(24, "productDetailPageViewModal");
      sKeys.put(25, "promotionListAdapter");
      sKeys.put(26, "reorderadapter");
      sKeys.put(27, "savedViewModel");
      sKeys.put(28, "selectedAddOnsProductDataAdapter");
      sKeys.put(29, "selectedProductDataAdapter");
      sKeys.put(30, "selectedPwpProductDataAdapter");
      sKeys.put(31, "updateLocationViewModal");
      sKeys.put(32, "viewModal");
      sKeys.put(33, "viewModalFav");
      // 'viewModel' at 34 and 'viewmodel' at 37 are separate entries because the names differ in
      // case. convertBrIdToString returns exactly the spelling the id names, with no case folding.
      sKeys.put(34, "viewModel");
      sKeys.put(35, "viewModelMenu");
      sKeys.put(36, "viewModelPromotions");
      sKeys.put(37, "viewmodel");
      sKeys.put(38, "voucherAdapter");
      // Key 39 is the last entry, which brings the table to the 40 the SparseArray was sized for.
      // Ids above 39 return null from convertBrIdToString.
      sKeys.put(39, "voucherAndPromoCodeAdapter");
    }
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId. Being a nested class, it is initialised,
   * and its 173 entries built, only on the first read of sKeys from getLayoutId, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 173 is only the initial capacity. HashMap grows by itself as entries are added, so the
     * figure affects how often it resizes, not which lookups succeed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(173);

    static {
      // Keys are the same tag strings the helpers compare against, and values are R.layout ids
      // written with the full package name. Each pair must mirror the put in
      // INTERNAL_LAYOUT_ID_LOOKUP for the same layout, so that getLayoutId(tag) and getDataBinder
      // with the resulting id refer to the same layout.
      sKeys.put("layout/activity_back_base_0", com.cymero.my.R.layout.activity_back_base);
      sKeys.put("layout/activity_back_base_game_0", com.cymero.my.R.layout.activity_back_base_game);
      sKeys.put("layout/activity_contact_us_0", com.cymero.my.R.layout.activity_contact_us);
      sKeys.put("layout/activity_on_boarding_0", com.cymero.my.R.layout.activity_on_boarding);
      sKeys.put("layout/activity_promotions_0", com.cymero.my.R.layout.activity_promotions);
      sKeys.put("layout/activity_voucher_promo_code_0", com.cymero.my.R.layout.activity_voucher_promo_code);
      sKeys.put("layout/add_item_on_cart_layout_0", com.cymero.my.R.layout.add_item_on_cart_layout);
      sKeys.put("layout/addon_list_items_0", com.cymero.my.R.layout.addon_list_items);
      sKeys.put("layout/app_bar_main_0", com.cymero.my.R.layout.app_bar_main);
      sKeys.put("layout/auth_login_0", com.cymero.my.R.layout.auth_login);
      sKeys.put("layout/bottom_banner_item_0", com.cymero.my.R.layout.bottom_banner_item);
      sKeys.put("layout/bottom_nav_bar_0", com.cymero.my.R.layout.bottom_nav_bar);
      sKeys.put("layout/breakfastdeleted_0", com.cymero.my.R.layout.breakfastdeleted);
      sKeys.put("layout/busy_store_popup_msg_with_time_layout_0", com.cymero.my.R.layout.busy_store_popup_msg_with_time_layout);
      sKeys.put("layout/cart_activity_0", com.cymero.my.R.layout.cart_activity);
      sKeys.put("layout/cart_orders_list_item_0", com.cymero.my.R.layout.cart_orders_list_item);
      sKeys.put("layout/cart_orders_list_item_place_holder_0", com.cymero.my.R.layout.cart_orders_list_item_place_holder);
      sKeys.put("layout/cart_page_dialogs_0", com.cymero.my.R.layout.cart_page_dialogs);
      sKeys.put("layout/cart_sub_items_list_item_0", com.cymero.my.R.layout.cart_sub_items_list_item);
      sKeys.put("layout/catering_web_activity_0", com.cymero.my.R.layout.catering_web_activity);
      sKeys.put("layout/checkout_layout_activity_0", com.cymero.my.R.layout.checkout_layout_activity);
      sKeys.put("layout/checkout_offer_sub_list_item_0", com.cymero.my.R.layout.checkout_offer_sub_list_item);
      sKeys.put("layout/choose_store_acticity_0", com.cymero.my.R.layout.choose_store_acticity);
      sKeys.put("layout/choose_your_drink_list_item_0", com.cymero.my.R.layout.choose_your_drink_list_item);
      sKeys.put("layout/choose_your_flavour_list_item_0", com.cymero.my.R.layout.choose_your_flavour_list_item);
      sKeys.put("layout/contact_us_media_file_item_0", com.cymero.my.R.layout.contact_us_media_file_item);
      sKeys.put("layout/coupon_self_collect_0", com.cymero.my.R.layout.coupon_self_collect);
      sKeys.put("layout/custom_pop_layout_0", com.cymero.my.R.layout.custom_pop_layout);
      sKeys.put("layout/custom_pop_up_layout2_0", com.cymero.my.R.layout.custom_pop_up_layout2);
      sKeys.put("layout/date_time_dialog_bottom_sheet_0", com.cymero.my.R.layout.date_time_dialog_bottom_sheet);
      sKeys.put("layout/delivery_addr_item_0", com.cymero.my.R.layout.delivery_addr_item);
      sKeys.put("layout/deny_location_place_activity_0", com.cymero.my.R.layout.deny_location_place_activity);
      sKeys.put("layout/dine_in_qr_0", com.cymero.my.R.layout.dine_in_qr);
      sKeys.put("layout/drink_parent_layout_0", com.cymero.my.R.layout.drink_parent_layout);
      sKeys.put("layout/empty_promotion_0", com.cymero.my.R.layout.empty_promotion);
      sKeys.put("layout/empty_view_my_save_addr_0", com.cymero.my.R.layout.empty_view_my_save_addr);
      sKeys.put("layout/empty_view_self_collect_store_0", com.cymero.my.R.layout.empty_view_self_collect_store);
      sKeys.put("layout/favourites_list_item_0", com.cymero.my.R.layout.favourites_list_item);
      sKeys.put("layout/filter_bottom_sheet_0", com.cymero.my.R.layout.filter_bottom_sheet);
      sKeys.put("layout/filter_list_item_0", com.cymero.my.R.layout.filter_list_item);
      sKeys.put("layout/find_kfc_bottom_pager_0", com.cymero.my.R.layout.find_kfc_bottom_pager);
      sKeys.put("layout/find_kfc_filter_0", com.cymero.my.R.layout.find_kfc_filter);
      sKeys.put("layout/find_kfc_filter_list_item_0", com.cymero.my.R.layout.find_kfc_filter_list_item);
      sKeys.put("layout/find_store_activity_0", com.cymero.my.R.layout.find_store_activity);
      sKeys.put("layout/find_store_bottom_pager_0", com.cymero.my.R.layout.find_store_bottom_pager);
      sKeys.put("layout/fomo_update_maintenance_dialog_0", com.cymero.my.R.layout.fomo_update_maintenance_dialog);
      sKeys.put("layout/forgot_password_0", com.cymero.my.R.layout.forgot_password);
      sKeys.put("layout/fragment_change_password_0", com.cymero.my.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_delivery_address_0", com.cymero.my.R.layout.fragment_delivery_address);
      sKeys.put("layout/fragment_dine_in_0", com.cymero.my.R.layout.fragment_dine_in);
      sKeys.put("layout/fragment_notification_0", com.cymero.my.R.layout.fragment_notification);
      sKeys.put("layout/fragment_order_history_0", com.cymero.my.R.layout.fragment_order_history);
      sKeys.put("layout/fragment_payment_methods_0", com.cymero.my.R.layout.fragment_payment_methods);
      sKeys.put("layout/fragment_self_collect_store_0", com.cymero.my.R.layout.fragment_self_collect_store);
      sKeys.put("layout/fragment_show_member_qr_0", com.cymero.my.R.layout.fragment_show_member_qr);
      sKeys.put("layout/fragment_tool_tip_0", com.cymero.my.R.layout.fragment_tool_tip);
      sKeys.put("layout/fragment_url_browser_0", com.cymero.my.R.layout.fragment_url_browser);
      sKeys.put("layout/fragment_verify_mobile_with_otp_0", com.cymero.my.R.layout.fragment_verify_mobile_with_otp);
      sKeys.put("layout/fragment_verify_your_info_take_email_0", com.cymero.my.R.layout.fragment_verify_your_info_take_email);
      sKeys.put("layout/fragment_verify_your_info_take_phone_0", com.cymero.my.R.layout.fragment_verify_your_info_take_phone);
      sKeys.put("layout/fragment_welcome_one_0", com.cymero.my.R.layout.fragment_welcome_one);
      sKeys.put("layout/fragment_welcome_three_0", com.cymero.my.R.layout.fragment_welcome_three);
      sKeys.put("layout/fragment_welcome_two_0", com.cymero.my.R.layout.fragment_welcome_two);
      sKeys.put("layout/free_alert_dialog_0", com.cymero.my.R.layout.free_alert_dialog);
      sKeys.put("layout/free_alert_dialog_twotext_0", com.cymero.my.R.layout.free_alert_dialog_twotext);
      sKeys.put("layout/game_dialog_0", com.cymero.my.R.layout.game_dialog);
      sKeys.put("layout/game_html_activity_0", com.cymero.my.R.layout.game_html_activity);
      sKeys.put("layout/game_intro_activity_0", com.cymero.my.R.layout.game_intro_activity);
      sKeys.put("layout/game_intro_dialog_0", com.cymero.my.R.layout.game_intro_dialog);
      sKeys.put("layout/game_term_activity_0", com.cymero.my.R.layout.game_term_activity);
      sKeys.put("layout/home_activity_0", com.cymero.my.R.layout.home_activity);
      sKeys.put("layout/home_banner_item_0", com.cymero.my.R.layout.home_banner_item);
      sKeys.put("layout/home_fragment_0", com.cymero.my.R.layout.home_fragment);
      sKeys.put("layout/home_order_status_list_item_0", com.cymero.my.R.layout.home_order_status_list_item);
      sKeys.put("layout/infinite_scrolling_fragments_0", com.cymero.my.R.layout.infinite_scrolling_fragments);
      sKeys.put("layout/item_category_0", com.cymero.my.R.layout.item_category);
      sKeys.put("layout/item_category_place_holder_0", com.cymero.my.R.layout.item_category_place_holder);
      sKeys.put("layout/layout_flavour_list_0", com.cymero.my.R.layout.layout_flavour_list);
      sKeys.put("layout/leave_game_dialog_0", com.cymero.my.R.layout.leave_game_dialog);
      sKeys.put("layout/location_not_found_pop_layout_0", com.cymero.my.R.layout.location_not_found_pop_layout);
      sKeys.put("layout/location_permission_dialog_0", com.cymero.my.R.layout.location_permission_dialog);
      sKeys.put("layout/location_popup_bottomsheet_0", com.cymero.my.R.layout.location_popup_bottomsheet);
      sKeys.put("layout/login_fragment_0", com.cymero.my.R.layout.login_fragment);
      sKeys.put("layout/logout_dialog_0", com.cymero.my.R.layout.logout_dialog);
      sKeys.put("layout/main_activity_0", com.cymero.my.R.layout.main_activity);
      sKeys.put("layout/main_header_layout_0", com.cymero.my.R.layout.main_header_layout);
      sKeys.put("layout/maintenance_page_activity_0", com.cymero.my.R.layout.maintenance_page_activity);
      sKeys.put("layout/menu_activity_0", com.cymero.my.R.layout.menu_activity);
      sKeys.put("layout/menu_fragment_0", com.cymero.my.R.layout.menu_fragment);
      sKeys.put("layout/menu_items_fragments_0", com.cymero.my.R.layout.menu_items_fragments);
      sKeys.put("layout/menu_list_fragments_0", com.cymero.my.R.layout.menu_list_fragments);
      sKeys.put("layout/menu_list_item_0", com.cymero.my.R.layout.menu_list_item);
      sKeys.put("layout/menu_vertical_list_item_0", com.cymero.my.R.layout.menu_vertical_list_item);
      sKeys.put("layout/menu_vertical_list_item_placeholder_0", com.cymero.my.R.layout.menu_vertical_list_item_placeholder);
      // The three 'migrate' tags are listed in the same order as their puts in
      // INTERNAL_LAYOUT_ID_LOOKUP. In a HashMap the order of insertion has no effect on lookups.
      sKeys.put("layout/migrate_user_email_activity_0", com.cymero.my.R.layout.migrate_user_email_activity);
      sKeys.put("layout/migrate_user_otp_activity_0", com.cymero.my.R.layout.migrate_user_otp_activity);
      sKeys.put("layout/migrated_user_phone_activity_0", com.cymero.my.R.layout.migrated_user_phone_activity);
      sKeys.put("layout/min_order_value_increase_time_0", com.cymero.my.R.layout.min_order_value_increase_time);
      sKeys.put("layout/more_voucher_bottom_sheet_0", com.cymero.my.R.layout.more_voucher_bottom_sheet);
      sKeys.put("layout/mpgs_activity_0", com.cymero.my.R.layout.mpgs_activity);
      sKeys.put("layout/my_account_fragment_0", com.cymero.my.R.layout.my_account_fragment);
      sKeys.put("layout/my_account_list_item_0", com.cymero.my.R.layout.my_account_list_item);
      sKeys.put("layout/my_saved_location_0", com.cymero.my.R.layout.my_saved_location);
      sKeys.put("layout/nav_header_main_0", com.cymero.my.R.layout.nav_header_main);
      sKeys.put("layout/no_internet_connection_layout_0", com.cymero.my.R.layout.no_internet_connection_layout);
      sKeys.put("layout/no_lat_long_found_0", com.cymero.my.R.layout.no_lat_long_found);
      sKeys.put("layout/non_localized_bf_time_0", com.cymero.my.R.layout.non_localized_bf_time);
      sKeys.put("layout/offer_sub_list_item_0", com.cymero.my.R.layout.offer_sub_list_item);
      sKeys.put("layout/on_boarding_item_0", com.cymero.my.R.layout.on_boarding_item);
      sKeys.put("layout/ongoin_order_list_item_0", com.cymero.my.R.layout.ongoin_order_list_item);
      sKeys.put("layout/order_completed_activity_0", com.cymero.my.R.layout.order_completed_activity);
      sKeys.put("layout/order_confirmation_activity_0", com.cymero.my.R.layout.order_confirmation_activity);
      sKeys.put("layout/order_confirmation_list_item_0", com.cymero.my.R.layout.order_confirmation_list_item);
      sKeys.put("layout/order_detail_activity_0", com.cymero.my.R.layout.order_detail_activity);
      sKeys.put("layout/order_detail_offer_item_0", com.cymero.my.R.layout.order_detail_offer_item);
      sKeys.put("layout/order_filter_dialog_0", com.cymero.my.R.layout.order_filter_dialog);
      sKeys.put("layout/order_history_empty_state_0", com.cymero.my.R.layout.order_history_empty_state);
      sKeys.put("layout/order_history_list_item_0", com.cymero.my.R.layout.order_history_list_item);
      sKeys.put("layout/orders_detail_list_item_0", com.cymero.my.R.layout.orders_detail_list_item);
      sKeys.put("layout/payment_list_item_0", com.cymero.my.R.layout.payment_list_item);
      sKeys.put("layout/payment_method_empty_state_0", com.cymero.my.R.layout.payment_method_empty_state);
      sKeys.put("layout/payment_option_bottom_sheet_0", com.cymero.my.R.layout.payment_option_bottom_sheet);
      sKeys.put("layout/payment_unsuccessful_dialog_0", com.cymero.my.R.layout.payment_unsuccessful_dialog);
      sKeys.put("layout/plp_customize_bottom_sheet_0", com.cymero.my.R.layout.plp_customize_bottom_sheet);
      sKeys.put("layout/plp_customize_items_0", com.cymero.my.R.layout.plp_customize_items);
      sKeys.put("layout/point_history_item_0", com.cymero.my.R.layout.point_history_item);
      sKeys.put("layout/point_history_item_place_holder_0", com.cymero.my.R.layout.point_history_item_place_holder);
      sKeys.put("layout/price_change_update_bottom_sheet_0", com.cymero.my.R.layout.price_change_update_bottom_sheet);
      sKeys.put("layout/product_detail_page_activity_0", com.cymero.my.R.layout.product_detail_page_activity);
      sKeys.put("layout/profile_activity_0", com.cymero.my.R.layout.profile_activity);
      sKeys.put("layout/promotion_event_dialog_abondon_0", com.cymero.my.R.layout.promotion_event_dialog_abondon);
      // String keys are matched with hashCode and equals, so 'layout/promotion_unavailable_0' and
      // 'layout/promotions_details_0' are never confused, even if their hashes land in the same
      // bucket.
      sKeys.put("layout/promotion_unavailable_0", com.cymero.my.R.layout.promotion_unavailable);
      sKeys.put("layout/promotions_details_0", com.cymero.my.R.layout.promotions_details);
      sKeys.put("layout/promotions_list_item_0", com.cymero.my.R.layout.promotions_list_item);
      sKeys.put("layout/promotions_list_item_place_holder_0", com.cymero.my.R.layout.promotions_list_item_place_holder);
      sKeys.put("layout/promotions_vertical_list_item_0", com.cymero.my.R.layout.promotions_vertical_list_item);
      sKeys.put("layout/promotions_vertical_list_item_placeholder_0", com.cymero.my.R.layout.promotions_vertical_list_item_placeholder);
      sKeys.put("layout/pwp_item_0", com.cymero.my.R.layout.pwp_item);
      sKeys.put("layout/pwp_item_place_holder_0", com.cymero.my.R.layout.pwp_item_place_holder);
      sKeys.put("layout/recommanded_list_item_0", com.cymero.my.R.layout.recommanded_list_item);
      sKeys.put("layout/redirect_url_popup_0", com.cymero.my.R.layout.redirect_url_popup);
      sKeys.put("layout/reorder_activity_0", com.cymero.my.R.layout.reorder_activity);
      sKeys.put("layout/reorder_list_item_0", com.cymero.my.R.layout.reorder_list_item);
      sKeys.put("layout/reorder_list_item_home_0", com.cymero.my.R.layout.reorder_list_item_home);
      sKeys.put("layout/reorder_list_item_home_place_holder_0", com.cymero.my.R.layout.reorder_list_item_home_place_holder);
      sKeys.put("layout/reset_password_activity_0", com.cymero.my.R.layout.reset_password_activity);
      sKeys.put("layout/reward_fragment_0", com.cymero.my.R.layout.reward_fragment);
      sKeys.put("layout/reward_points_history_0", com.cymero.my.R.layout.reward_points_history);
      sKeys.put("layout/rewards_details_more_0", com.cymero.my.R.layout.rewards_details_more);
      sKeys.put("layout/rewards_suggestion_bottom_sheet_0", com.cymero.my.R.layout.rewards_suggestion_bottom_sheet);
      sKeys.put("layout/saved_address_list_item_0", com.cymero.my.R.layout.saved_address_list_item);
      sKeys.put("layout/saved_self_collect_store_list_item_0", com.cymero.my.R.layout.saved_self_collect_store_list_item);
      sKeys.put("layout/select_date_time_activity_0", com.cymero.my.R.layout.select_date_time_activity);
      sKeys.put("layout/select_delivery_option_bottom_sheet_0", com.cymero.my.R.layout.select_delivery_option_bottom_sheet);
      sKeys.put("layout/selected_add_ons_list_item_0", com.cymero.my.R.layout.selected_add_ons_list_item);
      sKeys.put("layout/selected_list_item_0", com.cymero.my.R.layout.selected_list_item);
      sKeys.put("layout/self_collect_bottom_pager_0", com.cymero.my.R.layout.self_collect_bottom_pager);
      sKeys.put("layout/self_collect_info_dialog_0", com.cymero.my.R.layout.self_collect_info_dialog);
      sKeys.put("layout/shop_by_delivery_activity_0", com.cymero.my.R.layout.shop_by_delivery_activity);
      sKeys.put("layout/signup_fragment_0", com.cymero.my.R.layout.signup_fragment);
      sKeys.put("layout/single_order_layout_stepper_0", com.cymero.my.R.layout.single_order_layout_stepper);
      sKeys.put("layout/stepper_for_home_status_0", com.cymero.my.R.layout.stepper_for_home_status);
      sKeys.put("layout/stepper_layout_0", com.cymero.my.R.layout.stepper_layout);
      sKeys.put("layout/store_closed_dialog_0", com.cymero.my.R.layout.store_closed_dialog);
      sKeys.put("layout/store_popup_msg_layout_0", com.cymero.my.R.layout.store_popup_msg_layout);
      sKeys.put("layout/success_contact_us_0", com.cymero.my.R.layout.success_contact_us);
      sKeys.put("layout/suggestion_list_item_0", com.cymero.my.R.layout.suggestion_list_item);
      sKeys.put("layout/time_bottom_sheet_dialog_0", com.cymero.my.R.layout.time_bottom_sheet_dialog);
      sKeys.put("layout/time_cross_dialog_0", com.cymero.my.R.layout.time_cross_dialog);
      sKeys.put("layout/track_my_fragment_blank_0", com.cymero.my.R.layout.track_my_fragment_blank);
      sKeys.put("layout/track_my_order_fragments_0", com.cymero.my.R.layout.track_my_order_fragments);
      sKeys.put("layout/update_dialog_0", com.cymero.my.R.layout.update_dialog);
      // Final entry. After this block runs, the map holds one key for each of the 173 layouts and
      // is not written to again.
      sKeys.put("layout/voucher_promo_code_item_0", com.cymero.my.R.layout.voucher_promo_code_item);
    }
  }
}
