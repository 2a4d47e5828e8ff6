/*
 * Holds and fetches reward data for the UI through Hilt-injected dependencies. Reward points and
 * the referral code are fetched through the repository by cold builders that first emit loading.
 * They then emit success with the response data, or an error carrying a message. Reward products
 * come from a use case and land in a StateFlow that starts in the loading state. The current
 * points value is a separate StateFlow that only changes when a caller pushes a value through
 * updateRewardPoints.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.GetCategoryItemsForRewardsQuery
import com.cymero.my.GetReferralCodeQuery
import com.cymero.my.GetRewardsQuery
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource
import com.cymero.my.views.fragments.rewards.domain.GetRewardProductUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RewardViewModel @Inject constructor(
    private val repository: AppRepositry,
    private val getRewardProductUseCase: GetRewardProductUseCase,
) : ViewModel() {

    val historyPoint = MutableLiveData<List<GetRewardsQuery.Item?>>()
    var viewCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Starts as null and is written only by updateRewardPoints, so the fetch below does not fill
     * it by itself.
     */
    private val _rewardPointState: MutableStateFlow<GetRewardsQuery.Rewards?> =
        MutableStateFlow(null)
    val rewardPointState: StateFlow<GetRewardsQuery.Rewards?> = _rewardPointState.asStateFlow()

    fun updateRewardPoints(reward: GetRewardsQuery.Rewards) {
        _rewardPointState.update {
            reward
        }
    }

    /**
     * The liveData block runs when the LiveData gains an active observer. Only ApolloException is
     * caught around the request, so other exceptions thrown by the repository call leave the block
     * instead of becoming an error Resource.
     */
    fun getCustomerRewardsPoints() = liveData {
        emit(Resource.loading(null))
        // This message reaches the UI only when the repository returns null without throwing; a
        // caught exception replaces it with the exception text.
        var error: String? = "Something went wrong.Please try again later"
        var response: ApolloResponse<GetRewardsQuery.Data>? = null
        try {
            response = repository.getCustomerRewardsPoints()
        } catch (e: ApolloException) {
            error = e.toString()
        }
        try {
            if (response != null) {
                if (!response.hasErrors()) {
                    val rewards = response.data
                    emit(Resource.success(rewards))
                } else {
                    // Only the first GraphQL error is reported; if the list or its message is
                    // null, toString turns it into the text "null".
                    val errors = response.errors?.get(0)?.message
                    emit(Resource.error(null, errors.toString()))
                }
            } else {
                emit(Resource.error(null, error.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }
    }

    /**
     * Same handling as getCustomerRewardsPoints but as a cold Flow, so each collect runs the
     * request again.
     */
    fun getReferralCode(): Flow<Resource<GetReferralCodeQuery.Data>> = flow {
        emit(Resource.loading(null))
        var error: String? = "Something went wrong.Please try again later"
        var response: ApolloResponse<GetReferralCodeQuery.Data>? = null
        try {
            response = repository.getReferralCode()
        } catch (e: ApolloException) {
            error = e.toString()
        }
        try {
            if (response != null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(response.data))
                } else {
                    val errors = response.errors?.get(0)?.message
                    emit(Resource.error(null, errors.toString()))
                }
            } else {
                emit(Resource.error(null, error.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }
    }

    /**
     * Starting in loading means collectors see a loading state even before getRewardProducts is
     * first called.
     */
    private val _rewardProductState: MutableStateFlow<Resource<GetCategoryItemsForRewardsQuery.Data>> =
        MutableStateFlow(Resource.loading(null))
    val rewardProductState: StateFlow<Resource<GetCategoryItemsForRewardsQuery.Data>>
        get() = _rewardProductState.asStateFlow()

    /**
     * Returns the launched Job so the caller can cancel or join it. Emitting loading first lets a
     * repeat call show loading again over an earlier result.
     */
    fun getRewardProducts(): Job =
        viewModelScope.launch {
            _rewardProductState.emit(Resource.loading(null))
            _rewardProductState.emit(getRewardProductUseCase())
        }
}
