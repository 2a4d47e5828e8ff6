// Stand-in for the Places SDK's FetchPlaceResponse (com.google.android.libraries.places:places): the
// place a fetch found.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.Place

class FetchPlaceResponse(val place: Place)
