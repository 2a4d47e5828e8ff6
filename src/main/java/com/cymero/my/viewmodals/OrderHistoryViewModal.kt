/*
 * Exposes five repository calls (order history, saved cards from two queries, card deletion and
 * reorder items) as LiveData streams of Resource states for the UI. Each method builds a fresh
 * liveData block that emits loading, awaits the repository call, then maps the Apollo response to
 * success with its data or to error with a message. The methods share no state beyond the injected
 * repository, so each call issues its own request and they can be called in any order.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.DeleteCardMutation
import com.cymero.my.GetMPGSSavedPaymentsQuery
import com.cymero.my.GetOrderHistoryListQuery
import com.cymero.my.GetReOrderItemsListQuery
import com.cymero.my.GetSavedPaymentsQuery
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource
import javax.inject.Inject

/**
 * Gets its repository through constructor injection and holds no fields of its own, so each result
 * lives only in the LiveData a method returns.
 */
class OrderHistoryViewModal @Inject constructor(
    private val repository: AppRepositry
) : ViewModel() {

    /**
     * Passes orders_limit and currentPageIndex straight to the repository, so paging is decided
     * there. The block starts when the returned LiveData first gets an active observer, and each
     * call to this method makes a new request.
     */
    fun getOrderHistory(orders_limit: Int, currentPageIndex:Int): LiveData<Resource<GetOrderHistoryListQuery.Data>> =
        liveData {
            emit(Resource.loading(null))
            // Stays null when the call throws an ApolloException, which sends the second try block
            // into its null branch.
            var response: com.apollographql.apollo3.api.ApolloResponse<GetOrderHistoryListQuery.Data>? = null
            // Fallback text, replaced by the exception's text when the call fails.
            var errorText = "Something went wrong.Please try again later"
            try {
                response = repository.getOrderHistory(orders_limit,currentPageIndex)
            } catch (e: ApolloException) {
                errorText = e.toString()
                // Response is still null after this, so the null branch below emits a second error
                // with the same text, and observers see two error states in a row.
                emit(Resource.error(null, errorText.toString()))
            }
            try {
                val data = response?.data
                if (response != null) {
                    // In Apollo, hasErrors is true only for a non-empty errors list, so get(0)
                    // below finds an entry. Only the first GraphQL error's message is reported.
                    if (!response.hasErrors()) {
                        // Data can still be null here, so observers must handle a success without
                        // a payload.
                        emit(Resource.success(data))
                    } else {
                        emit(Resource.error(null, response.errors?.get(0)?.message.toString()))
                    }
                } else {
                    emit(Resource.error(null, errorText.toString()))
                }
            } catch (ex: Exception) {
                emit(Resource.error(null, (ex.toString()))
                )
            }
        }

    /**
     * Same flow as getOrderHistory, applied to the saved payments of the given provider.
     */
    fun getSavedCard(provider: String): LiveData<Resource<GetSavedPaymentsQuery.Data>> =
        liveData {
            emit(Resource.loading(null))
            var response: com.apollographql.apollo3.api.ApolloResponse<GetSavedPaymentsQuery.Data>? = null
            var errorText = "Something went wrong.Please try again later"
            try {
                response = repository.getSavedCard(provider)
            } catch (e: ApolloException) {
                errorText = e.toString()
                emit(Resource.error(null, errorText.toString()))
            }
            try {
                val data = response?.data
                if (response != null) {
                    if (!response.hasErrors()) {
                        emit(Resource.success(data))
                    } else {
                        emit(Resource.error(null, response.errors?.get(0)?.message.toString()))
                    }
                } else {
                    emit(Resource.error(null, errorText.toString()))
                }
            } catch (ex: Exception) {
                emit(Resource.error(null, (ex.toString()))
                )
            }
        }


    /**
     * Same flow against the MPGS saved-payments query, with errors and null responses mapped
     * exactly as in getSavedCard.
     */
    fun getMPGSSavedCard(provider: String): LiveData<Resource<GetMPGSSavedPaymentsQuery.Data>> =
        liveData {
            emit(Resource.loading(null))
            var response: com.apollographql.apollo3.api.ApolloResponse<GetMPGSSavedPaymentsQuery.Data>? = null
            var errorText = "Something went wrong.Please try again later"
            try {
                response = repository.getMPGSSavedCard(provider)
            } catch (e: ApolloException) {
                errorText = e.toString()
                emit(Resource.error(null, errorText.toString()))
            }
            try {
                val data = response?.data
                if (response != null) {
                    if (!response.hasErrors()) {
                        emit(Resource.success(data))
                    } else {
                        emit(Resource.error(null, response.errors?.get(0)?.message.toString()))
                    }
                } else {
                    emit(Resource.error(null, errorText.toString()))
                }
            } catch (ex: Exception) {
                emit(Resource.error(null, (ex.toString()))
                )
            }
        }

    /**
     * Runs the deletion mutation for the card identified by hashKey and provider. Nothing here
     * refetches saved cards, so lists loaded earlier stay unchanged until fetched again.
     */
    fun deleteCard(hashKey: String, provider: String): LiveData<Resource<DeleteCardMutation.Data>> =
        liveData {
            emit(Resource.loading(null))
            var response: com.apollographql.apollo3.api.ApolloResponse<DeleteCardMutation.Data>? = null
            var errorText = "Something went wrong.Please try again later"
            try {
                response = repository.deleteCard(hashKey,provider)
            } catch (e: ApolloException) {
                errorText = e.toString()
                emit(Resource.error(null, errorText.toString()))
            }
            try {
                val data = response?.data
                if (response != null) {
                    if (!response.hasErrors()) {
                        emit(Resource.success(data))
                    } else {
                        emit(Resource.error(null, response.errors?.get(0)?.message.toString()))
                    }
                } else {
                    emit(Resource.error(null, errorText.toString()))
                }
            } catch (ex: Exception) {
                emit(Resource.error(null, (ex.toString()))
                )
            }
        }

  /**
   * Passes all four strings unchanged to the repository. deliveryTime and deliveryDateTime are not
   * parsed or checked here.
   */
  fun getReOrderItems(
      orderID: String,
      storeCmgID: String,
      deliveryTime: String,
      deliveryDateTime: String
  ): LiveData<Resource<GetReOrderItemsListQuery.Data>> = liveData {
      emit(Resource.loading(null))
      var response: com.apollographql.apollo3.api.ApolloResponse<GetReOrderItemsListQuery.Data>? = null
      var errorText = "Something went wrong.Please try again later"
      try {
          response =
              repository.getReOrderItemListQuesry(orderID, storeCmgID, deliveryTime, deliveryDateTime)
      } catch (e: ApolloException) {
          errorText = e.toString()
          emit(Resource.error(null, errorText.toString()))
      }
      try {
          val data = response?.data
          if (response != null) {
              if (!response.hasErrors()) {
                  emit(Resource.success(data))
              } else {
                  emit(Resource.error(null, response.errors?.get(0)?.message.toString()))
              }
          } else {
              // Reached only after the ApolloException catch above, so this repeats that catch's
              // error text.
              emit(Resource.error(null, errorText.toString()))
          }
      } catch (ex: Exception) {
          emit(Resource.error(null, (ex.toString()))
          )
      }
  }
}
