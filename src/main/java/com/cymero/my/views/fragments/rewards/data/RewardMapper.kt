/*
 * Copies a rewards query item into the app's RewardProduct model field by field, with one
 * extension function per nested type; the item function calls the other three for categories,
 * image and reward catalogue. Null nested objects stay null, and null entries in the categories
 * list stay null in the mapped list.
 */
package com.cymero.my.views.fragments.rewards.data

import com.cymero.my.GetCategoryItemsForRewardsQuery

/**
 * Only small_image is renamed, to smallImage; the other field names carry over unchanged.
 */
fun GetCategoryItemsForRewardsQuery.Item.toRewardProduct(): RewardProduct {
    return RewardProduct(
        id = this.id,
        name = this.name,
        sku = this.sku,
        url_key = this.url_key,
        is_day_wise_promo = this.is_day_wise_promo,
        day_wise_promo_day = this.day_wise_promo_day,
        day_wise_channel = this.day_wise_channel,
        day_wise_start_date = this.day_wise_start_date,
        day_wise_end_date = this.day_wise_end_date,
        starttime = this.starttime,
        endttime = this.endttime,
        categories = this.categories?.map { it?.toCategory() },
        smallImage = this.small_image?.toSmallImage(),
        reward_catalog = this.reward_catalog?.toRewardCatalog()
    )
}

fun GetCategoryItemsForRewardsQuery.Category.toCategory(): RewardProduct.Category {
    return RewardProduct.Category(name = this.name, id = this.id)
}

fun GetCategoryItemsForRewardsQuery.Small_image.toSmallImage(): RewardProduct.SmallImage {
    return RewardProduct.SmallImage(url = this.url)
}

fun GetCategoryItemsForRewardsQuery.Reward_catalog.toRewardCatalog(): RewardProduct.Reward_catalog {
    return RewardProduct.Reward_catalog(
        reward_point = this.reward_point,
        special_reward_point = this.special_reward_point,
        terms_and_conditions = this.terms_and_conditions,
        bundle = this.bundle
    )
}
