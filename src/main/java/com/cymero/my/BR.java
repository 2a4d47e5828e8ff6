/*
 * Constant ids for data-binding variable names, one per name.
 */
package com.cymero.my;

/**
 * Ids of the data-binding variables the layouts declare, in the order of their names from 1;
 * 0 ({@code _all}) stands for every property at once.
 */
public class BR {
  /**
   * These are compile-time constants, so Java code using them keeps the number it was compiled
   * with; adding a name shifts every later id, and such code must be rebuilt.
   */
  public static final int _all = 0;
  public static final int account = 1;
  public static final int actViewModel = 2;
  public static final int adapterFav = 3;
  public static final int adapterMenus = 4;
  public static final int adapterPromotions = 5;
  /**
   * A name that is a prefix of another sorts first, so adapterPromotions is 5 and
   * adapterPromotionsdynamic 6.
   */
  public static final int adapterPromotionsdynamic = 6;
  public static final int addon = 7;
  public static final int balanceHistoryDataItem = 8;
  public static final int cartAdapter = 9;
  /**
   * Order is by character code, uppercase before lowercase: cartAdapter is 9, cartdiscountAdapter
   * 10.
   */
  public static final int cartdiscountAdapter = 10;
  public static final int cashVoucherAdapter = 11;
  public static final int contactUsMediaFileListAdapter = 12;
  public static final int contactUsViewModel = 13;
  public static final int deliveryAddrData = 14;
  public static final int drinkAdapter = 15;
  public static final int drinkExpandAdapter = 16;
  public static final int favData = 17;
  public static final int favListener = 18;
  public static final int filterData = 19;
  public static final int flavourAdapter = 20;
  public static final int homePageViewModal = 21;
  public static final int locViewModal = 22;
  public static final int menuData = 23;
  public static final int productDetailPageViewModal = 24;
  public static final int promotionListAdapter = 25;
  public static final int reorderadapter = 26;
  public static final int savedViewModel = 27;
  public static final int selectedAddOnsProductDataAdapter = 28;
  public static final int selectedProductDataAdapter = 29;
  public static final int selectedPwpProductDataAdapter = 30;
  public static final int updateLocationViewModal = 31;
  public static final int viewModal = 32;
  public static final int viewModalFav = 33;
  public static final int viewModel = 34;
  public static final int viewModelMenu = 35;
  public static final int viewModelPromotions = 36;
  /**
   * viewmodel differs from viewModel (34) only in case, yet gets its own id after every viewModel
   * name, since lowercase m sorts after uppercase M.
   */
  public static final int viewmodel = 37;
  public static final int voucherAdapter = 38;
  public static final int voucherAndPromoCodeAdapter = 39;
}
