/*
 * Names the schema interface MediaGalleryInterface, built as an InterfaceType rather than an
 * ObjectType.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.InterfaceType

@Suppress("RemoveEmptyClassBody")
class MediaGalleryInterface {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("MediaGalleryInterface").build()
  }
}
