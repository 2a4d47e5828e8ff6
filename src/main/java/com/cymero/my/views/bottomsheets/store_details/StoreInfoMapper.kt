/*
 * Maps three kinds of query result rows onto the one StoreInfoModel so store-details code can take
 * any of them: nearby self-collect store locations from two different store queries, and
 * saved-address entries. Each mapper copies the fields its source carries by the same name. It
 * writes an empty string for model fields its source lacks, so callers that need to tell a missing
 * value from a real one must check for empty strings.
 */
package com.cymero.my.views.bottomsheets.store_details

import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.SelfCollectStorebyLatLongAllQuery
import com.cymero.my.SelfCollectStorebyLatLongQuery

/**
 * Copies every model field straight from the location with the same name. It is the only mapper
 * here that carries code, gesStoreId, launch_date and legacy_store_id through.
 */
fun SelfCollectStorebyLatLongQuery.Location.toStoreInfoModel(): StoreInfoModel {
    // When coffee is null, the safe calls give Coffee(name = null, icon_url = null) rather than a
    // null coffee. A null check on coffee alone never shows a missing entry in any of the three
    // mappers; check its name or icon_url instead.
    return StoreInfoModel(
        address = address,
        city = city,
        code = code,
        country = country,
        curbside = curbside,
        delivery_close = delivery_close,
        delivery_open = delivery_open,
        delivery_tier = delivery_tier,
        dinein = dinein,
        drivethru = drivethru,
        gesStoreId = gesStoreId,
        is_breakfast = is_breakfast,
        is_delivery = is_delivery,
        is_selfcollect = is_selfcollect,
        lat = lat,
        launch_date = launch_date,
        legacy_store_id = legacy_store_id,
        locationId = locationId,
        long = long,
        name = name,
        riderType = riderType,
        selfcollect_close = selfcollect_close,
        selfcollect_open = selfcollect_open,
        selfcollect_tier = selfcollect_tier,
        smartbox = smartbox,
        state = state,
        storeCmgId = storeCmgId,
        storeName = storeName,
        zip = zip,
        phone = phone,
        store_time = store_time,
        coffee = StoreInfoModel.Coffee(
            name = coffee?.name,
            icon_url = coffee?.icon_url
        )
    )
}

/**
 * Matches the mapper above except that code, gesStoreId, launch_date and legacy_store_id become
 * empty strings.
 */
fun SelfCollectStorebyLatLongAllQuery.Location.toStoreInfoModel(): StoreInfoModel {
    return StoreInfoModel(
        address = address,
        city = city,
        code = "",
        country = country,
        curbside = curbside,
        delivery_close = delivery_close,
        delivery_open = delivery_open,
        delivery_tier = delivery_tier,
        dinein = dinein,
        drivethru = drivethru,
        gesStoreId = "",
        is_breakfast = is_breakfast,
        is_delivery = is_delivery,
        is_selfcollect = is_selfcollect,
        lat = lat,
        launch_date = "",
        legacy_store_id = "",
        locationId = locationId,
        long = long,
        name = name,
        riderType = riderType,
        selfcollect_close = selfcollect_close,
        selfcollect_open = selfcollect_open,
        selfcollect_tier = selfcollect_tier,
        smartbox = smartbox,
        state = state,
        storeCmgId = storeCmgId,
        storeName = storeName,
        zip = zip,
        phone = phone,
        store_time = store_time,
        coffee = StoreInfoModel.Coffee(
            name = coffee?.name,
            icon_url = coffee?.icon_url
        )
    )
}

/**
 * Besides the four fields the mapper above empties, drivethru, storeName and store_time are also
 * set to empty strings here. locationId is turned into text with toString(), so a locationId of 42
 * becomes "42".
 */
fun GetSavedAddressQuery.AllAddress.toStoreInfoModel(): StoreInfoModel {
    return StoreInfoModel(
        address = address,
        city = city,
        code = "",
        country = country,
        curbside = curbside,
        delivery_close = delivery_close,
        delivery_open = delivery_open,
        delivery_tier = delivery_tier,
        dinein = dinein,
        drivethru = "",
        gesStoreId = "",
        is_breakfast = is_breakfast,
        is_delivery = is_delivery,
        is_selfcollect = is_selfcollect,
        lat = lat,
        launch_date = "",
        legacy_store_id = "",
        locationId = locationId.toString(),
        long = long,
        name = name,
        riderType = riderType,
        selfcollect_close = selfcollect_close,
        selfcollect_open = selfcollect_open,
        selfcollect_tier = selfcollect_tier,
        smartbox = smartbox,
        state = state,
        storeCmgId = storeCmgId,
        storeName = "",
        zip = zip,
        phone = phone,
        store_time = "",
        coffee = StoreInfoModel.Coffee(
            name = coffee?.name,
            icon_url = coffee?.icon_url
        )
    )
}
