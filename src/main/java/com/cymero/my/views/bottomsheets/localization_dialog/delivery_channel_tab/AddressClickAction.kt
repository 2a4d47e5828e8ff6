package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import androidx.lifecycle.lifecycleScope
import com.cymero.my.views.bottomsheets.localization_dialog.data.SavedDeliveryAddress
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class AddressClickAction(val fragment: DeliveryChannelTabFragment): (SavedDeliveryAddress?) -> Unit{
    override fun invoke(address: SavedDeliveryAddress?) {
        Timber.i("Address Clicked: $address")
        try {
            // Ignored once the fragment is detached; any exception is swallowed.
            if (fragment.isAdded){
                // A null address applies nothing and only closes the slide-up dialog.
                if (address!=null) {
                    // The address is looked up off the main thread; what it saves follows in the
                    // same coroutine, which swallows its exceptions as the catch below does.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }, block = DeliveryChannelTabFragmentMAdapterClosure2x1x1(fragment, address))
                }
                else {fragment.newLocalizationSlideUpDialogFragment.dismissAllowingStateLoss()}
            }
        }catch (e:Exception){}
    }

}
