/*
 * Shows a fixed list of MyAccountData rows in a RecyclerView, inflating one data-bound item layout
 * per holder and handing each row's data to the layout's account variable. Tapping a row passes
 * the position captured at bind time and that row's title to the supplied callback.
 */
package com.cymero.my.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cymero.my.data.myaccountlist.MyAccountData
import com.cymero.my.databinding.MyAccountListItemBinding
import com.cymero.my.interfaces.OnCLickAccountInterfaces

class MyAccountRecyclerAdapter(private val largeNewsList: List<MyAccountData>, private val callbackInterface: OnCLickAccountInterfaces) :
    RecyclerView.Adapter<MyAccountRecyclerAdapter.LargeNewsViewHolder>() {
    /**
     * Holds only the most recently inflated binding, since each onCreateViewHolder overwrites it;
     * each holder keeps its own reference, and that is the one bind writes to.
     */
    private lateinit var binding: MyAccountListItemBinding

    //Sets the layout using Data Binding
    class LargeNewsViewHolder(private val binding: MyAccountListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(largeNews: MyAccountData) {
            binding.account = largeNews
        }
    }

    //When the ViewHolder is created, the layout is inflated
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LargeNewsViewHolder {
        binding = MyAccountListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LargeNewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LargeNewsViewHolder, position: Int) {
        holder.bind(largeNewsList[position])
        // The listener is set again on every bind, so it captures this bind's position, and the
        // title is read from the list only when the tap happens.
        holder.itemView.setOnClickListener {
            callbackInterface.onClick(position, largeNewsList[position].title)
        }


    }

    override fun getItemCount(): Int {
        return largeNewsList.size
    }

}
