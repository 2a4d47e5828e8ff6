/*
 * Shows one row per category, each holding a nested RecyclerView driven by a fresh MenuListAdapter
 * that lists that category's items. Cart data from the query and from Room, the disabled SKU text,
 * promo tags and the availability flag are kept as fields, replaced together by updateAll, and
 * passed down unchanged to each nested adapter on bind. Item clicks travel upward: MenuListAdapter
 * calls the row holder, the holder calls this adapter, and this adapter calls the listener given
 * to its constructor.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetAllPromoTagQuery
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.ItemCategoryBinding
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.modals.Category

class CategoriesAdapter(
    private val context: Context,
    private var listOfCategories: List<Category>,
    private val menuClickInterface: OnSubMenuClickItemsInterface,
    private var cartList: List<GetCartQuery.Item>,
    private var cartListFromDB: List<AddCartEntity>,
    private var disabled_sku: String,
    private var promoTags: ArrayList<GetAllPromoTagQuery.Attribute_option>,
    private var selectedAvailableItem: Boolean
) : RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder>(),
    OnSubMenuClickItemsInterface {

    /**
     * Overwritten by every onCreateViewHolder; each holder keeps the binding it was created with,
     * and bind uses that one.
     */
    private lateinit var binding: ItemCategoryBinding
    /**
     * Reassigned on every bind, so it only points at the nested adapter of the row bound most
     * recently.
     */
    private lateinit var mMenuAdapter: MenuListAdapter

    /**
     * Passes the adapter itself as the holder's listener, so row clicks come back through the
     * adapter's onClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding, this)
    }

    /**
     * Replaces all shared state at once and redraws every row; the nested adapters are rebuilt
     * with the new values as rows rebind.
     */
    fun updateAll(
        mSyncCategories: List<Category>,
        list: List<GetCartQuery.Item>, listFromDB: List<AddCartEntity>,
        sku: String,
        arrayList: ArrayList<GetAllPromoTagQuery.Attribute_option>,
        selected: Boolean
    ) {
        this.listOfCategories = mSyncCategories;
        this.cartList = list
        this.cartListFromDB = listFromDB
        this.disabled_sku = sku
        this.promoTags = arrayList
        this.selectedAvailableItem = selected
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // Null when the category's products or item list is null; bind then shows the name over an
        // empty list.
        val category = listOfCategories[position].listOfItems.products?.items
        holder.bind(
            listOfCategories[position].name,
            category as List<GetCategoryItemsQuery.Item>?,
            context,
            position,
            cartList,
            cartListFromDB,
            disabled_sku, promoTags, selectedAvailableItem
        )
    }

    override fun getItemCount(): Int {
        return listOfCategories.size
    }

    inner class CategoryViewHolder(
        private val binding: ItemCategoryBinding,
        private val menuClickInterface: OnSubMenuClickItemsInterface
    ) : RecyclerView.ViewHolder(binding.root),
        OnSubMenuClickItemsInterface {
        fun bind(
            name: String,
            category: List<GetCategoryItemsQuery.Item>?,
            context: Context,
            position: Int,
            cartList: List<GetCartQuery.Item>,
            cartListFromDB: List<AddCartEntity>,
            disabled_sku: String,
            promoTags: ArrayList<GetAllPromoTagQuery.Attribute_option>,
            selectedAvailableItem: Boolean
        ) {
            binding.categoryName.text = name
            // Items whose SKU is disabled are moved to the end of the list
            val listWithoutLock = ArrayList<GetCategoryItemsQuery.Item>()
            val listWithLock = ArrayList<GetCategoryItemsQuery.Item>()
            if (category != null) {
                // An item counts as disabled when its SKU text occurs anywhere in disabled_sku; a
                // null item or SKU is tested as the text "null".
                category.forEachIndexed { index, item ->
                    if (disabled_sku.contains(item?.sku.toString()) == false) {
                        listWithoutLock.addAll(listOf(category[index]))
                    } else {
                        listWithLock.addAll(listOf(category[index]))
                    }
                }
            }
            // Appending the disabled group keeps each group's original order: items [X, Y, Z] with
            // only Y disabled become [X, Z, Y].
            listWithoutLock.addAll(listWithLock)

            // A new adapter is built on each bind and receives this holder as its click listener,
            // along with the category name.
            mMenuAdapter = MenuListAdapter(
                context, this, cartList, cartListFromDB, disabled_sku, promoTags, selectedAvailableItem, name
            )
            // The constructor gets no item list, so the reordered items arrive through updateAll.
            mMenuAdapter?.updateAll(listWithoutLock, cartList, cartListFromDB, disabled_sku, promoTags, selectedAvailableItem)

            binding.recyclerView.adapter = mMenuAdapter
            mMenuAdapter?.notifyDataSetChanged()
        }

        override fun onClick(
            position: Int,
            items: GetCategoryItemsQuery.Item,
            cartItems: ArrayList<AddCartEntity>,
            categoryName : String
        ) {
            menuClickInterface.onClick(position, items, cartItems, categoryName)
        }
    }

    override fun onClick(
        position: Int,
        items: GetCategoryItemsQuery.Item,
        cartItems: ArrayList<AddCartEntity>,
        categoryName : String
    ) {
        menuClickInterface.onClick(position, items, cartItems, categoryName)
    }
}
