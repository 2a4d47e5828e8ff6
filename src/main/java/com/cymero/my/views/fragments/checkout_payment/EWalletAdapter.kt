/*
 * Shows e-wallet payment options as radio rows, each with a brand icon and an optional default
 * badge. Tapping a row passes that wallet to the callback, then rebuilds the list so rows whose
 * code matches it are selected. Each state change (select, clear, default) maps currentList to a
 * new list and passes it to submitList, and DiffUtil then rebinds the rows.
 */
package com.cymero.my.views.fragments.checkout_payment

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.databinding.RvWalletPaymentOptionBinding
import timber.log.Timber
import java.util.Locale

class EWalletAdapter(
    private val onWalletSelected: (GetCartQuery.Wallet?) -> Unit
) : ListAdapter<WalletModel, EWalletAdapter.EWalletViewHolder>(object : DiffUtil.ItemCallback<WalletModel>() {
    /**
     * Whole-object equality means a row whose isSelected or isDefault changed counts as a
     * different item.
     */
    override fun areItemsTheSame(oldItem: WalletModel, newItem: WalletModel) = oldItem == newItem
    /**
     * Returning false marks every matched item as changed, so each submitList rebinds all rows
     * still present.
     */
    override fun areContentsTheSame(oldItem: WalletModel, newItem: WalletModel) = false
}) {

    class EWalletViewHolder(var binding: RvWalletPaymentOptionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EWalletViewHolder {
        val binding = RvWalletPaymentOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EWalletViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EWalletViewHolder, position: Int) = with(holder.binding) {
        val item = getItem(position)

        // The listener is cleared after isChecked is set, so no checked-change callback is left on
        // the row; selection is driven only by the clWallet click below.
        rbWallet.apply {
            text = item.label
            isChecked = item.isSelected
            setOnCheckedChangeListener(null)
        }
        clWallet.apply {
            setOnClickListener {
                onWalletSelected(item.toWallet())
                setSelectedWallet(item.toWallet())
            }
        }

        // Converts 24dp to pixels for the current screen; at density 2.0 this gives 48px.
        val iconSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f, root.resources.displayMetrics
        ).toInt()

        // Codes are lowercased with Locale.ROOT, so "GrabPay" matches "grabpay"; a null or unknown
        // code loads no icon.
        val iconRes = when (item.code?.lowercase(Locale.ROOT)) {
            "grabpay" -> R.drawable.ic_grab
            "boost" -> R.drawable.ic_boost
            "tng-ewallet" -> R.drawable.ic_tng
            else -> null
        }


        // Load the wallet icon as the radio button's left compound drawable
        iconRes?.let { icon ->
            Glide.with(root).load(icon)
                .override(iconSizePx, iconSizePx).into(object : CustomTarget<Drawable>(iconSizePx, iconSizePx) {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // setCompoundDrawables draws nothing unless the drawable has bounds, so
                        // they are set first.
                        resource.setBounds(0, 0, iconSizePx, iconSizePx)
                        rbWallet.setCompoundDrawables(resource, null, null, null)
                    }

                    // When Glide clears the request, a non-null placeholder replaces the icon at
                    // the same size; a null one leaves the drawable as it was.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (placeholder != null) {
                            placeholder.setBounds(0, 0, iconSizePx, iconSizePx)
                            rbWallet.setCompoundDrawables(placeholder, null, null, null)
                        }
                    }

                })
        }

        Timber.i("Binding List : $currentList")

        tvDefaultWallet.visibility = if (item.isDefault) View.VISIBLE else View.GONE
    }

    // Code comparison is exact, so a null selectedWallet selects every row whose code is null and
    // clears all others.
    fun setSelectedWallet(selectedWallet: GetCartQuery.Wallet?) {
        val updatedList = currentList.map {
            it.copy(
                isSelected = it.code == selectedWallet?.code
            )
        }

        this.submitList(updatedList)
    }

    // Sets isSelected to false on the existing row objects, then submits them again as a new list.
    fun clearAllWalletCheckOptions() {
        val updatedList = currentList.map {
            it.isSelected = false
            it
        }
        submitList(updatedList)
    }

    // Both sides are trimmed and lowercased, so " Boost " marks a "boost" row as default; every
    // row that does not match gets isDefault false.
    fun setWalletDefault(code: String) {
        val searchCode = code.trim().lowercase(Locale.ROOT)
        Timber.i("Current List : $currentList")
        val updatedList = currentList.map { item ->
            val isMatch = item.code?.trim()?.lowercase(Locale.ROOT) == searchCode
            Timber.i("Current Item - $item")
            Timber.i("Current Item code - ${item.code}")
            Timber.i("Input code - $code")

            Timber.i("isDefault $isMatch")
            item.copy(
                isDefault = isMatch
            )
        }
        Timber.i("Updated List : $updatedList")
        this.submitList(updatedList)

    }

}
