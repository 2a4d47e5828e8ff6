/*
 * Loads reward menu items by reading a cached category tree from preferences, picking the regular
 * and breakfast reward child categories and fetching their items through the repository. Every
 * failure path returns an error Resource instead of throwing.
 */
package com.cymero.my.views.fragments.rewards.domain

import android.content.Context
import com.google.gson.Gson
import com.cymero.my.GetCategoryItemsForRewardsQuery
import com.cymero.my.GetTopLevelCategoryQuery
import com.cymero.my.repositories.RewardRepository
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.Resource
import javax.inject.Inject

class GetRewardProductUseCase @Inject constructor(
    val context: Context,
    val rewardRepository: RewardRepository) {

    suspend operator fun invoke(): Resource<GetCategoryItemsForRewardsQuery.Data> {
        try {
            val topCategory = PreferenceUtill.getTopCategory(context)
            // A null or empty cached string gives null here, which makes the lookup below report
            // "Category not found".
            val topLevelCategory = if (topCategory
                    .isNullOrEmpty()
            ) null else Gson().fromJson<GetTopLevelCategoryQuery.Data>(
                topCategory,
                GetTopLevelCategoryQuery.Data::class.java
            )

            // Keep only the regular and breakfast reward menus, as category ids
            val availableMenuCategories =
                topLevelCategory?.categoryList?.get(0)?.children?.filter {
                    // Only children of the first categoryList entry are searched, and a null id
                    // becomes the string "null".
                    it?.url_key == "reward-regular-menu" || it?.url_key == "reward-breakfast-menu"
                }?.map { it?.id.toString() }
            if (availableMenuCategories.isNullOrEmpty()) return Resource.error(null, "Category not found")

            val response = rewardRepository.getCategoryItem(availableMenuCategories)
            // Success keeps only the data; any other status becomes an error carrying the
            // repository's message.
            return if(response.status == Resource.Status.SUCCESS)  Resource.success(response.data) else Resource.error(null, response.error)
        } catch (exception: Exception) {
            // Any exception, such as a JSON parse failure, becomes an error with an empty message.
            return Resource.error(null, "")
        }
    }
}
