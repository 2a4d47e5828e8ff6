package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.GetPaymentMethodQuery
import com.cymero.my.data.AppRepositry
import com.cymero.my.modals.checkout.PaymentOptionUIState
import com.cymero.my.modals.checkout.RecommendationUIState
import com.cymero.my.utills.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

import timber.log.Timber

class CheckoutViewModal @Inject constructor(
    private val repository: AppRepositry
) : ViewModel() {
    val firstName = MutableStateFlow("")
    val lastName = MutableStateFlow("")
    val phoneNo = MutableStateFlow("")
    val email = MutableStateFlow("")

    private val _contactLessDelivery = MutableStateFlow(false)
    val contactLessDelivery = _contactLessDelivery.asStateFlow()

    val isValidContactInfoStateFlow = MutableStateFlow(false)

    private val _paymentOptionState =
        MutableStateFlow(PaymentOptionUIState())
    val paymentOptionState = _paymentOptionState.asStateFlow()

    private val _deliveryAddressUiState = MutableStateFlow(false)
    val deliveryAddressUiState = _deliveryAddressUiState.asStateFlow()

    init {
        // Re-evaluates the contact details whenever any of the four fields changes
        viewModelScope.launch {
            // The combine callback and the collector are separate classes, so the rules for
            // setting isValidContactInfoStateFlow come from them. The combine work runs on IO, and
            // collection stays in viewModelScope.
            combine(firstName, lastName, phoneNo, email, CheckoutViewModalClosure1x1())
                .flowOn(Dispatchers.IO)
                .collect(CheckoutViewModalClosure1x2(this@CheckoutViewModal))
        }
    }

    private val _recommendationState = MutableStateFlow(
        RecommendationUIState(
            hasSensei = false,
            hasPWP = false
        )
    )
    val recommendationState = _recommendationState.asStateFlow()

    fun updateContactLessDeliveryState(isContactLessDelivery: Boolean) {
        _contactLessDelivery.update { isContactLessDelivery }
    }


    fun updateDeliveryAddressUiState() {
        _deliveryAddressUiState.update {
            // Toggles rather than sets, so every call flips the value. Two calls from the same
            // event return it to its previous state.
            !deliveryAddressUiState.value
        }
    }


    fun updatePaymentOptionState(paymentOptionUIState: PaymentOptionUIState) {
        Timber.i("Payment Option State: $paymentOptionUIState")
        // Only the three payment fields are replaced. Any other field of the current
        // PaymentOptionUIState is kept through copy.
        _paymentOptionState.update {
            it.copy(
                paymentCode = paymentOptionUIState.paymentCode,
                paymentChannelCode = paymentOptionUIState.paymentChannelCode,
                cardDetail = paymentOptionUIState.cardDetail
            )
        }
    }

    fun updateHasSenseiRecommendation(hasSensei: Boolean) {
        // Each flag is updated through copy inside update, so setting hasSensei and hasPWP from
        // separate calls never overwrites the other.
        _recommendationState.update { uiState ->
            uiState.copy(hasSensei = hasSensei)
        }

    }

    fun updateHasPWPRecommendation(hasPWP: Boolean) {
        _recommendationState.update { uiState ->
            uiState.copy(hasPWP = hasPWP)
        }

    }

    /**
     * Emits loading first, then at least one error or success. If the repository call throws
     * ApolloException, an error is emitted in the catch and another by the null branch below, so
     * observers may see two errors.
     */
    fun checkPaymentMethod(cartID: String): LiveData<Resource<GetPaymentMethodQuery.Data>> = liveData {
        emit(Resource.loading(null))
        var response: ApolloResponse<GetPaymentMethodQuery.Data>? = null
        // Fallback message, used only when the response is null and no exception text replaced it.
        var error = "Something went wrong.Please try again later"

        try {
            response = repository.getPaymentAvailable(cartID)
        } catch (apolloException: ApolloException) {
            error = apolloException.toString()
            emit(Resource.error(null, error))
            response = null
        }

        try {
            val data = response?.data
            response?.let {
                when (it.hasErrors()) {
                    // Only the first GraphQL error's message is shown. If the error list is null,
                    // toString() yields the literal text "null".
                    true -> emit(Resource.error(null, it.errors?.get(0)?.message.toString()))
                    else -> emit(Resource.success(data))
                }
            } ?: emit(Resource.error(null, error))
        } catch (exception: Exception) {
            error = exception.toString()
            emit(Resource.error(null, error))
        }
    }

}
