/*
 * Describes the GraphQL object "ProductImage", declared as implementing the MediaGalleryInterface
 * type.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class ProductImage {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ProductImage")
        .interfaces(listOf(MediaGalleryInterface.type))
        .build()
  }
}
