/*
 * Lists attached media files, showing each file's title, a thumbnail and a delete icon. A file's
 * bitmap is shown through Glide when present. Otherwise a path containing "pdf" gets a fixed PDF
 * drawable, and any other path is loaded by Glide. Tapping delete only reports the position and
 * file to OnCLickOnDeleteItem; it does not remove the file itself. updateList replaces the whole
 * contents.
 */
package com.cymero.my.views.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymero.my.R
import com.cymero.my.databinding.ContactUsMediaFileItemBinding
import com.cymero.my.modals.MediaFile
import timber.log.Timber

class ContactUsMediaFileListAdapter(
    val mContext: Context,
    private val fileList: ArrayList<MediaFile>,
    private val onCLickOnDeleteItem: OnCLickOnDeleteItem
) : RecyclerView.Adapter<ContactUsMediaFileListAdapter.PromotionsViewHolder>() {

    /**
     * Receives delete taps; the implementer decides whether and how to remove the file and refresh
     * the list.
     */
    interface OnCLickOnDeleteItem {
        fun onClickOnDelete(position: Int, item: MediaFile)
    }

    var myItems = ArrayList<String>()

    private lateinit var binding: ContactUsMediaFileItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionsViewHolder {
        binding = ContactUsMediaFileItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PromotionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PromotionsViewHolder, position: Int) {
        val files = fileList[position]
        Timber.tag("TAG").d("SIZEEEEE===>%s", fileList.size)

        holder.bind(position, files, onCLickOnDeleteItem, mContext)

    }

    override fun getItemCount(): Int {
        return fileList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(value: ArrayList<MediaFile>) {

        // fileList is the ArrayList passed to the constructor, so it is emptied and refilled in
        // place.
        if (fileList.size > 0) {
            fileList.clear()
        }

        fileList.addAll(value)

        notifyDataSetChanged()

    }


    /**
     * Declared inner so bind can read the adapter's fileList directly.
     */
    inner class PromotionsViewHolder(private val binding: ContactUsMediaFileItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val radioButton: AppCompatImageView = binding.delete

        fun bind(
            position: Int,
            files: MediaFile,
            onCLickOnDeleteItem: OnCLickOnDeleteItem,
            mContext: Context
        ) {
            binding.title.text = files.fileTitle

            Timber.tag("TAG").d(files.fileTitle)

            // An in-memory bitmap takes precedence over filePath.
            if (files.bitmap != null) {
                Glide.with(mContext).load(files.bitmap).into(binding.image)
            } else {

                // A case-sensitive match of "pdf" anywhere in the path string, not only at the
                // extension.
                if (fileList[position].filePath?.contains("pdf") == true) {
                    binding.image.setImageDrawable(mContext.getDrawable(R.drawable.ic_baseline_picture_as_pdf_24))
                } else {
                    Glide.with(mContext).load(fileList[position].filePath?.toString())
                        .into(binding.image)
                }

            }


            binding.delete.setOnClickListener {
                // Reports the position captured at bind time; updateList's full refresh rebinds
                // every row, so positions are renewed after the list changes.
                onCLickOnDeleteItem.onClickOnDelete(position, files)
            }

        }
    }
}
