/*
 * Holds the favourites screen state. On creation it loads the constant favourites list after a 700
 * ms delay on the IO dispatcher and raises the progress flag around the load. Item clicks are
 * wrapped as Event values for a toast.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cymero.my.data.favraite.ConstFavData
import com.cymero.my.data.favraite.FavData
import com.cymero.my.views.Event.Event
import com.cymero.my.views.adapter.FavClickListener

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FavouriteViewModal @Inject constructor() : ViewModel(), FavClickListener {

    private val _favList = MutableLiveData<List<FavData>?>()
    val favList: LiveData<List<FavData>?> = _favList

    private val _showProgressBar = MutableLiveData(false)
    val showProgressBar: LiveData<Boolean> = _showProgressBar

    /**
     * Left mutable. Each click replaces its value with a new Event wrapping the clicked item.
     */
    val showToast = MutableLiveData<Event<FavData>>()

    init {
        loadFavList()
    }


    private fun loadFavList() {
        viewModelScope.launch {
            fetchFav()
                .onStart { _showProgressBar.postValue(true) }
                .catch { _showProgressBar.postValue(false) }
                .collect { menus ->
                    _showProgressBar.postValue(false)
                    // Setting value directly works because collect runs in viewModelScope on the
                    // main thread; flowOn moves only the upstream flow to IO.
                    _favList.value = menus

                }
        }
    }

    private fun fetchFav(): Flow<List<FavData>?> = flow {
        delay(700)
        emit(ConstFavData.favList)
    }.flowOn(Dispatchers.IO)


    override fun onFavClick(menus: FavData) {
        showToast.value = Event(menus)
    }

    override fun onCleared() {
        super.onCleared()
    }

}
