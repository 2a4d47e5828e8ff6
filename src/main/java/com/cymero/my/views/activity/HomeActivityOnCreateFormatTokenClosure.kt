/*
 * Gson TypeToken subclass that captures the generic type List<SideMenuItem> for deserialization.
 */
package com.cymero.my.views.activity

import com.google.gson.reflect.TypeToken
import com.cymero.my.modals.response.SideMenuItem

class HomeActivityOnCreateFormatTokenClosure internal constructor() : TypeToken<List<SideMenuItem>>()
