/*
 * Serves as the suspend block of a liveData builder: it fetches a category's items through the
 * view model's repository and turns the Apollo result into loading, success or error Resource
 * states emitted to the scope.
 */
package com.cymero.my.viewmodals

import android.content.Context
import androidx.lifecycle.LiveDataScope
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.utills.Resource

// Loads the items of a category and emits loading, success or error states into the live data scope.
internal class MenuViewModalGetCategoryItemsApiClosure(
    private val mCatId: Int,
    private val menuViewModal: MenuViewModal,
    private val context: Context,
    private val foodOption: ArrayList<String>
) : suspend (LiveDataScope<Resource<GetCategoryItemsQuery.Data>>) -> Unit {

    /**
     * Loading is emitted first; when mCatId is 0 nothing else follows, so observers stay in the
     * loading state.
     */
    override suspend fun invoke(scope: LiveDataScope<Resource<GetCategoryItemsQuery.Data>>) {
        scope.emit(
            Resource.loading(null)
        )
        var response: ApolloResponse<GetCategoryItemsQuery.Data>? = null
        if (mCatId != 0) {
            // Default message, kept when the repository returns null without throwing.
            var responseText: String = "Something went wrong. Please try again later"
            try {
                response = menuViewModal.repository.getCategoryItems(context, mCatId, foodOption)
            }catch (e:ApolloException){
                // The exception's text replaces the default message, so the null-response branch
                // below reports it as well.
                responseText = e.toString()
                scope.emit(
                    Resource.error(
                        null,
                        "$responseText"
                    )
                )
            }

            if (response != null) {
                // A response that carries GraphQL errors counts as a failure even if data is
                // present.
                if (!response.hasErrors()) {
                    scope.emit(
                        Resource.success(
                            response.data
                        )
                    )
                } else {
                    // Only the first error's message is shown; a null errors list gives an empty
                    // message.
                    scope.emit(
                        Resource.error(
                            null,
                            "${(response.errors?.get(0)?.message) ?: ("")}"
                        )
                    )
                }
            } else {
                scope.emit(
                    Resource.error(
                        null,
                        "$responseText"
                    )
                )
            }
        }


    }
}
