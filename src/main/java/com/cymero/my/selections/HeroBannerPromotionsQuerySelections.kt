/*
 * Describes, as Apollo compiled selections, the shape of the heroBannerPromotions request. It has
 * one root field that takes cartId and ruleId from operation variables, plus a flat list of scalar
 * fields read from its result. The private list of leaf fields is built first and plugged into the
 * root field through selections(), so __root is the only entry point other code needs. Apollo
 * reads selections of this form to match response JSON to fields and arguments, for example when
 * writing to its normalized cache.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.HeroBannerPromotionsOutPut

/**
 * Custom query for Hero Banner Promotions
 */
object HeroBannerPromotionsQuerySelections {
    /**
     * These are the leaf fields selected under heroBannerPromotions, each with only a name and a
     * scalar type and no arguments or nested selections. Most are strings, including fields such
     * as times_used, remaining_coupon and finalPrice. Only isLoggedInCustomer is Boolean, and only
     * minOrderValue, discountAmountInPercent and discountAmount are Int. This list must stay
     * declared above __root, because object properties initialize in order and __root would
     * otherwise receive null.
     */
    private val heroBannerPromotionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("couponCode", GraphQLString.type)
            .build(),
        CompiledField.Builder("description", GraphQLString.type)
            .build(),
        CompiledField.Builder("is_active", GraphQLString.type)
            .build(),
        CompiledField.Builder("title", GraphQLString.type)
            .build(),
        CompiledField.Builder("isLoggedInCustomer", GraphQLBoolean.type)
            .build(),
        CompiledField.Builder("minOrderValue", GraphQLInt.type)
            .build(),
        CompiledField.Builder("discountAmountInPercent", GraphQLInt.type)
            .build(),
        CompiledField.Builder("discountAmount", GraphQLInt.type)
            .build(),
        CompiledField.Builder("rule_id", GraphQLString.type)
            .build(),
        CompiledField.Builder("productName", GraphQLString.type)
            .build(),
        CompiledField.Builder("productId", GraphQLString.type)
            .build(),
        CompiledField.Builder("productimageUrl", GraphQLString.type)
            .build(),
        CompiledField.Builder("finalPrice", GraphQLString.type)
            .build(),
        CompiledField.Builder("productSku", GraphQLString.type)
            .build(),
        CompiledField.Builder("remaining_coupon", GraphQLString.type)
            .build(),
        CompiledField.Builder("times_used", GraphQLString.type)
            .build(),
        CompiledField.Builder("productRedirectUrl", GraphQLString.type)
            .build(),
        CompiledField.Builder("channel_type", GraphQLString.type)
            .build(),
        CompiledField.Builder("image_title", GraphQLString.type)
            .build(),
        CompiledField.Builder("kfc_content", GraphQLString.type)
            .build(),
        CompiledField.Builder("desktop_image_url", GraphQLString.type)
            .build(),
        CompiledField.Builder("mobile_image_url", GraphQLString.type)
            .build(),
        CompiledField.Builder("tablet_image_url", GraphQLString.type)
            .build(),
        CompiledField.Builder("app_exclusive", GraphQLString.type)
            .build(),
        CompiledField.Builder("maximum_qty_for_discount", GraphQLString.type)
            .build(),
        CompiledField.Builder("starttime", GraphQLString.type)
            .build(),
        CompiledField.Builder("endttime", GraphQLString.type)
            .build()
    )

    /**
     * The single root field is typed as HeroBannerPromotionsOutPut without notNull(), so a null
     * result is allowed. Both arguments are CompiledVariable references, so their values come from
     * the operation's cartId and ruleId variables at execution time rather than being fixed here;
     * renaming a variable in the operation means changing these strings too.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("heroBannerPromotions",
            HeroBannerPromotionsOutPut.type)
            .arguments(listOf(
                CompiledArgument.Builder(
                    "cartId",
                    CompiledVariable("cartId")
                ).build(),
                CompiledArgument.Builder(
                    "ruleId",
                    CompiledVariable("ruleId")
                ).build()
            ))
            .selections(heroBannerPromotionsSelections)
            .build()
    )
}
