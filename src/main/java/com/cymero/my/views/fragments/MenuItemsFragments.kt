/*
 * Shows one menu category's products in a list, with items whose sku appears in the disabled-skus
 * argument placed after the rest. onCreateView reads the page arguments and calls getItems.
 * getItems loads promo tags and the cart from preferences into the activity-shared MenuViewModal,
 * then reads cart rows from the local database. That database callback either builds the item list
 * on first load or refreshes the cart state of the adapter that already exists. A local
 * "update_item_data" broadcast reruns the database read in update mode, and adapter clicks are
 * passed on to a host listener.
 */
package com.cymero.my.views.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.cymero.my.GetAllPromoTagQuery
import com.cymero.my.GetCartQuery.Cart
import com.cymero.my.GetCategoryItemsQuery.Item
import com.cymero.my.GetTopLevelCategoryQuery
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.MenuItemsFragmentsBinding
import com.cymero.my.interfaces.OnClickInteface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.viewmodals.MenuViewModal
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.views.adapter.MenuHorizontalAdapter
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.io.StringReader
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Both constructor parameters default to null, so the system can still build the fragment with no
 * arguments when it recreates it; onClick falls back to the host fragment for that case.
 */
@AndroidEntryPoint(Fragment::class)
class MenuItemsFragments(
    var onClickInteface: OnClickInteface? = null, var tabList: List<GetTopLevelCategoryQuery.Child1>? = null
) : Hilt_MenuItemsFragments(), OnClickInteface {
    private lateinit var binding: MenuItemsFragmentsBinding // DataBinding

    private var mCatId = 0
    private var mCurrentPosition = 0
    private var mType: Int = 0
    private lateinit var progressDialog: CustomProgressDialog
    private var disabledSkus: String = ""
    private var title: String = ""
    /**
     * Scoped to the activity, so cart data, promo tags and disabled skus are shared with the host
     * and the other pages; viewModelProduct below belongs to this fragment alone.
     */
    private val viewModel: MenuViewModal by activityViewModels()
    private val viewModelProduct: ProductDetailPageViewModal by viewModels()
    private var mOrderItemsList: List<Item?> = ArrayList()

    /**
     * Both lists are cleared at the start of each category load; once the loop ends,
     * mOrderItemsListAvailable holds the available items followed by the unavailable ones.
     */
    private var mOrderItemsListAvailable: MutableList<Item?> = ArrayList()
    private var mOrderItemsListNotAvailable: MutableList<Item?> = ArrayList()
    /**
     * A broadcast rereads the cart rows with update = true, which leads to updateItems, a cart
     * refresh, rather than a new category load.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            getAllCartItemsFromDB(true)
        }
    }

    /**
     * Reloads the cart saved in preferences into cartData whenever the page resumes; a parse error
     * is ignored and leaves the previous value in place.
     */
    override fun onResume() {
        try {
            if (!PreferenceUtill.getCartItems(requireContext()).isNullOrEmpty()) {
                val gson = Gson()
                val cartItem =
                    gson.fromJson(PreferenceUtill.getCartItems(requireContext()), Cart::class.java)
                viewModel.cartData.value = cartItem.items?.filterNotNull()
            }
        } catch (e: Exception) {
        }
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MenuItemsFragmentsBinding.inflate(inflater, container, false)
        binding.viewModelMenu = viewModel
        // The binding's LiveData observers follow the activity's lifecycle, not this view's.
        binding.lifecycleOwner = requireActivity()
        progressDialog = CustomProgressDialog(requireContext())

        arguments
        mCurrentPosition = requireArguments().getInt("Position")
        mCatId = requireArguments().getInt("id")
        // A missing "disabled" argument becomes "", so no item is treated as disabled.
        disabledSkus = requireArguments().getString("disabled") ?: ""
        // A type of 0 selects the regular categories; any other value selects breakfast.
        mType = requireArguments().getInt("type")
        Timber.tag("Notify Checked====>").v("true")
        getItems()
        binding.menuRecyclerView.addOnItemTouchListener(MenuItemsFragmentsOnCreateViewClosure3())
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mMessageReceiver, IntentFilter("update_item_data"))
        return binding.root
    }


    /**
     * Promo tags and the cart are loaded first because setAdapter reads both from the view model.
     * The database read comes after them, and its callback goes on to load the category items.
     */
    private fun getItems() {
        val promoTag = PreferenceUtill.getPromoTag(requireContext())
        if (!promoTag.isNullOrEmpty()) {
            try {
                val gson = JsonReader(StringReader(promoTag)).use {
                    Gson().fromJson<GetAllPromoTagQuery.CustomAttributeMetadata>(
                        it,
                        GetAllPromoTagQuery.CustomAttributeMetadata::class.java
                    )
                }
                // Only the first item's attribute options are used; if they are absent or not an
                // ArrayList, the list becomes null and setAdapter falls back to an empty list.
                viewModel.pormoTagsList.value =
                    gson.items?.getOrNull(0)?.attribute_options as? ArrayList<GetAllPromoTagQuery.Attribute_option>
            } catch (e: Exception) {
                Timber.tag("MenuItemsFragments").e(e, "Error parsing promo tags")
            }
        }
        try {
            if (!PreferenceUtill.getCartItems(requireContext()).isNullOrEmpty()) {
                val gson = JsonReader(StringReader(PreferenceUtill.getCartItems(requireContext()))).use {
                    Gson().fromJson<Cart>(it, Cart::class.java)
                }
                viewModel.cartData.value = gson.items?.filterNotNull()
            }
        } catch (e: java.lang.Exception) {
            // When the cart cannot be parsed, the disabled skus are still published, but the
            // database read, and so the item load, is skipped.
            viewModel.disabledSkus.value = disabledSkus;Timber.tag("TAG==> Disabled").v(disabledSkus)
            return
        }
        try {
            getAllCartItemsFromDB(false)
        } catch (e: Exception) {
        }
        // Published for setAdapter, which takes the disabled skus from viewModel.disabledSkus
        // rather than from the field.
        viewModel.disabledSkus.value = disabledSkus;Timber.tag("TAG==> Disabled").v(disabledSkus)
    }

    /**
     * Does nothing when offline. Any exception, including one from requireArguments, is swallowed.
     */
    internal fun getItemsByCategoryId() {
        try {
            if (Constants.isOnline(requireContext())) {
                // Tied to the view's lifecycle, so the coroutine is cancelled when the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    val menuCategories = if (mType==0){
                        viewModel.regularMenuCategories
                    }else{
                        viewModel.breakfastMenuCategories
                    }

                    // The tab's name comes in the arguments, so a page the system recreated still
                    // finds its category.
                    val categoryName = requireArguments().getString("name").orEmpty()

                    // A null or empty category list, or a category name that matches nothing,
                    // leaves the list unchanged.
                    if (!menuCategories.isNullOrEmpty()) {
                        // Find category by name and safely handle nulls
                        menuCategories.find { it?.name == categoryName }
                            ?.listOfItems
                            ?.products
                            ?.items
                            ?.let {
                                mOrderItemsListAvailable.clear()
                                mOrderItemsListNotAvailable.clear()
                                // An empty category still goes through updatePromotions, so the
                                // adapter is built with no items.
                                if (it.isEmpty()) {
                                    updatePromotions(mOrderItemsListAvailable)
                                }
                                mOrderItemsList = it
                                // The available and unavailable lists are cleared above, so
                                // running this again rebuilds them from scratch.
                                for (i in mOrderItemsList.indices) {
                                    // This is a substring search in the disabledSkus string, and a
                                    // null sku is searched as "null". For example, with skus "1",
                                    // "2" and "3" and disabled "2", the result is [1, 3] followed
                                    // by [2].
                                    if (disabledSkus.contains(mOrderItemsList[i]?.sku.toString())
                                    ) {
                                        mOrderItemsListNotAvailable.add(mOrderItemsList[i])
                                    } else {
                                        mOrderItemsListAvailable.add(mOrderItemsList[i])

                                    }

                                    // On the last index, the unavailable items are appended after
                                    // the available ones and the merged list is handed on once.
                                    if (i == mOrderItemsList.size - 1) {
                                        mOrderItemsListAvailable.addAll(mOrderItemsListNotAvailable)
                                        updatePromotions(mOrderItemsListAvailable)
                                    }
                                }
                            }
                    }

                }


            }
        } catch (e: Exception) {
        }
    }

    /**
     * If no adapter exists yet (the first load never reached setAdapter), this falls back to a
     * full getItems.
     */
    internal fun updateItems() {
        if (binding.menuRecyclerView.adapter == null) {
            getItems()
        } else {
            val promoTag = PreferenceUtill.getPromoTag(requireContext())
            if (!promoTag.isNullOrEmpty()) {
                try {
                    val gson = JsonReader(StringReader(promoTag)).use {
                        Gson().fromJson<GetAllPromoTagQuery.CustomAttributeMetadata>(
                            it,
                            GetAllPromoTagQuery.CustomAttributeMetadata::class.java
                        )
                    }

                    viewModel.pormoTagsList.value =
                        gson.items?.getOrNull(0)?.attribute_options as? ArrayList<GetAllPromoTagQuery.Attribute_option>
                } catch (e: Exception) {
                    Timber.tag("MenuItemsFragments").e(e, "Error parsing promo tags")
                }
            }
            try {
                if (!PreferenceUtill.getCartItems(requireContext()).isNullOrEmpty()) {
                    val gson = JsonReader(StringReader(PreferenceUtill.getCartItems(requireContext()))).use {
                        Gson().fromJson<Cart>(it, Cart::class.java)
                    }
                    viewModel.cartData.value = gson.items?.filterNotNull()
                }
            } catch (e: java.lang.Exception) {
            }


            // updateAll receives only the two cart lists. The item list and the promo tags the
            // adapter was built with are left as they are.
            binding.adapterMenus?.updateAll(
                viewModel.cartData.value?.toMutableList() ?: ArrayList(),
                viewModel.cartDataFromDB.value ?: ArrayList())
        }
    }


    /**
     * The receiver is registered with each view in onCreateView and unregistered with it here, so
     * it still hears the product page's broadcasts while this screen is stopped beneath it.
     */
    override fun onDestroyView() {
        // Unregistering here pairs with the registration made in onCreateView for each view.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mMessageReceiver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mMessageReceiver)
        super.onDestroy()
    }

    private fun updatePromotions(items: List<Item?>) {
        try {
            // A null adapter means setAdapter has not run yet. After that, calls only refresh the
            // cart state.
            if (binding.menuRecyclerView.adapter == null) {
                setAdapter(items)
            } else {
                binding.adapterMenus?.updateAll(
                    viewModel.cartData.value?.toMutableList() ?: ArrayList(),
                    viewModel.cartDataFromDB.value ?: ArrayList())
            }

            // Shows the clicked item's name; when getContentIfNotHandled returns null, nothing is
            // shown.
            viewModel.showToast.observe(viewLifecycleOwner, {
                it.getContentIfNotHandled()?.let { it1 ->
                    Toast.makeText(requireContext(), "Clicked:  " + it1.name, Toast.LENGTH_SHORT)
                        .show()
                }
            })
        } catch (e: Exception) {
        }
    }


    private fun getAllCartItemsFromDB(update: Boolean) {
        // The lambda below receives the cart rows and decides what happens next based on update:
        // false continues the first load, and true refreshes the existing list.
        viewModelProduct.getAllCartItemFromDB().observe(viewLifecycleOwner, ResourceObserver(
            javaClass.simpleName,
            MenuItemsFragmentsGetAllCartItemsFromDBClosure,
            MenuItemsFragmentsGetAllCartItemsFromDBClosure2,
            { cartItems: List<AddCartEntity> ->
                if (cartItems.isNotEmpty()) {
                    LogInstrumentation.d("cartItems", "Cart size = " + cartItems.size)
                    viewModel.cartDataFromDB.value = cartItems
                } else {
                    // An empty result is stored as an empty list, not null, so later readers see
                    // no cart rows.
                    viewModel.cartDataFromDB.value = emptyList()
                }
                if (update) {
                    updateItems()
                } else {
                    getItemsByCategoryId()
                }
            },
            MenuItemsFragmentsGetAllCartItemsFromDBClosure4(update, this))
        )

    }

    private fun setAdapter(items: List<Item?>) {
        // The adapter is built from the current view-model values; a missing promo list,
        // disabled-skus value or cart list is replaced with an empty one.
        val adapter = MenuHorizontalAdapter(
            requireActivity(),
            viewModel.pormoTagsList.value as ArrayList<GetAllPromoTagQuery.Attribute_option?>? ?: ArrayList<GetAllPromoTagQuery.Attribute_option?>(),
            this@MenuItemsFragments,
            viewModel.disabledSkus.value ?: "",
            viewModel.cartData.value?.toMutableList() ?: ArrayList(),
            viewModel.cartDataFromDB.value ?: ArrayList()
        )

        // Null entries are dropped before the items reach the adapter.
        adapter.updateMenuList(items.filterNotNull())
        binding.adapterMenus = adapter
        // Storing the adapter in both places lets updateItems and updatePromotions reach it
        // through binding.adapterMenus and tell whether it exists through
        // menuRecyclerView.adapter.
        binding.menuRecyclerView.adapter = adapter
    }

    /**
     * Passes adapter clicks on to the host's listener: the one supplied through the constructor,
     * else (a page the system recreated) the fragment whose view holds the pager.
     */
    override fun onClick(position: Int, items: Item, cartItems:List<AddCartEntity>) {
        (onClickInteface ?: FragmentManager.findFragment<Fragment>(requireView().parent as View) as? OnClickInteface)
            ?.onClick(position, items, cartItems)
    }
}
