/*
 * Every row is inflated from the one layout and bound to the item at the same index, and the row
 * count follows the held list's size.
 */
package com.cymero.my.views.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter that inflates [layoutId] through data binding for each row and hands the
 * row's binding and item to [bind]. [updateData] replaces the list (the "getList" binding adapter
 * calls it).
 */
abstract class BaseAdapter<B : ViewDataBinding, T : ListAdapterItem>(private var data: List<T>) :
    RecyclerView.Adapter<BaseAdapter.ViewHolder<B>>() {

    abstract val layoutId: Int

    abstract fun bind(binding: B, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<B> {
        // attachToParent is false because RecyclerView adds the row view itself, and viewType is
        // ignored, so all rows share layoutId.
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layoutId, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        bind(holder.binding, data[position])
    }

    override fun getItemCount(): Int = data.size

    fun updateData(list: List<T>) {
        data = list
        // Redraws every row, since the new list is never compared with the old one.
        notifyDataSetChanged()
    }

    class ViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
