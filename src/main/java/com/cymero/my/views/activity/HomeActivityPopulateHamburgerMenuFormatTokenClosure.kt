/*
 * Gson TypeToken that keeps the generic type List<SideMenuItem> at runtime.
 */
package com.cymero.my.views.activity

import com.google.gson.reflect.TypeToken
import com.cymero.my.modals.response.SideMenuItem

class HomeActivityPopulateHamburgerMenuFormatTokenClosure : TypeToken<List<SideMenuItem>>()
