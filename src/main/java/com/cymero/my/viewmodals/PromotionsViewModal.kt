/*
 * Gives observers a promotion list and click events through LiveData. getBannerList runs
 * fetchBanners' flow in viewModelScope, shows showProgressBar while it runs and publishes the
 * emitted list. onPromotionClick publishes the clicked item through showToast. The list comes from
 * ConstPromotionData after a short delay, with no repository or network call.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cymero.my.data.promotions.ConstPromotionData
import com.cymero.my.data.promotions.PromotionsData
import com.cymero.my.views.Event.Event
import com.cymero.my.views.adapter.PromotionClickListner

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PromotionsViewModal @Inject constructor() :
    ViewModel(),
    PromotionClickListner {
    /**
     * Only this class writes the list; observers read it through promotionsList.
     */
    private val _promotionList = MutableLiveData<List<PromotionsData>>()
    val promotionsList: LiveData<List<PromotionsData>> = _promotionList
    var isEdit: MutableLiveData<Boolean> = MutableLiveData()
    private val _showProgressBar: MutableLiveData<Boolean> = MutableLiveData(false)
    val showProgressBar: LiveData<Boolean> = _showProgressBar
    val showToast = MutableLiveData<Event<PromotionsData>>()

    fun getBannerList() {
        viewModelScope.launch {
            fetchBanners()
                .onStart { _showProgressBar.postValue(true) }
                .catch { _showProgressBar.postValue(false) }
                .collect {
                    // The progress flag is cleared before the list is published. If the flow
                    // throws, the catch operator clears the flag instead and the list keeps its
                    // previous value.
                    _showProgressBar.postValue(false)
                    _promotionList.value = it
                }
        }
    }

    private fun fetchBanners(): Flow<List<PromotionsData>> {
        return flow {
            // flowOn runs this delay and the emit on the IO dispatcher, while collection stays in
            // viewModelScope.
            delay(100L)
            emit(ConstPromotionData.bannerList)
        }.flowOn(Dispatchers.IO)
    }

    override fun onPromotionClick(promotions: PromotionsData) {
        showToast.value = Event(promotions)
    }
}
