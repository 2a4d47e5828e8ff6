/*
 * Data-binding adapters that let layout attributes attach a BaseAdapter to a RecyclerView, push
 * list changes into it, show or hide a ProgressBar, and load images with Glide. The image loaders
 * share one placeholder drawable and one error drawable. getList only has an effect once
 * setAdapter has put a BaseAdapter on the same RecyclerView; until then it drops the list.
 */
package com.cymero.my.views.adapter.binding_adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.cymero.my.R
import com.cymero.my.views.core.BaseAdapter
import com.cymero.my.views.core.ListAdapterItem

@BindingAdapter("setAdapter")
fun setAdapter(
    recyclerView: RecyclerView,
    adapter: BaseAdapter<ViewDataBinding, ListAdapterItem>?
) {
    adapter?.let {
        recyclerView.setAdapter(it)
    }
}


@BindingAdapter("getList")
fun getList(recyclerView: RecyclerView, list: List<ListAdapterItem>?) {
    // An unchecked cast: a RecyclerView with no adapter yields null and skips the update. A null
    // list is passed on as an empty one, which clears the rows.
    val adapter = recyclerView.adapter as BaseAdapter<ViewDataBinding, ListAdapterItem>?
    adapter?.updateData(list ?: emptyList())
}


@BindingAdapter("manageState")
fun manageState(progressBar: ProgressBar, state: Boolean) {
    // GONE also frees the bar's space in the layout, unlike INVISIBLE.
    progressBar.visibility = if (state) View.VISIBLE else View.GONE
}

@BindingAdapter("setImage")
fun setImage(imageView: ShapeableImageView, image: Int) {
    // Loads a drawable resource id; RESOURCE caches only the decoded, transformed image on disk.
    Glide.with(imageView.context)
        .load(image)
        .placeholder(R.drawable.ic_launcher_background)
        .error(R.drawable.ic_launcher_foreground)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(imageView)
}

@BindingAdapter("setImageUrl")
fun setImageUrl(imageView: ShapeableImageView, image: String?) {
    // A null or empty URL skips Glide and shows the placeholder drawable directly.
    if (!image.isNullOrEmpty()) {
        Glide.with(imageView.context)
            .load(image)
            .placeholder(R.drawable.ic_launcher_background)
            .error(R.drawable.ic_launcher_foreground)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(imageView)
    } else {
        imageView.setImageResource(R.drawable.ic_launcher_background)
    }
}

@BindingAdapter("setImageUrlOptimized")
fun setImageUrlOptimized(imageView: ImageView, image: String?) {
    if (!image.isNullOrEmpty()) {
        Glide.with(imageView.context)
            .load(image)
            .thumbnail(0.1f)
            .placeholder(R.drawable.ic_launcher_background)
            .error(R.drawable.ic_launcher_foreground)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .dontAnimate()
            .override(500, 500)
            .centerCrop()
            .into(imageView)
    } else {
        imageView.setImageResource(R.drawable.ic_launcher_background)
    }
}
