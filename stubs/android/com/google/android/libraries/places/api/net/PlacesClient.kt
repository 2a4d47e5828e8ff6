// Stand-in for the Places SDK's PlacesClient (com.google.android.libraries.places:places): it holds no
// places, so a fetch fails with "not found" and autocomplete suggests nothing.
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PlacesClient internal constructor() {
    /**
     * Fails with NoSuchElementException, where the SDK reports failures as ApiException.
     */
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> =
        Tasks.forException(NoSuchElementException("Place not found: ${request.placeId}"))

    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
        Tasks.forResult(FindAutocompletePredictionsResponse(emptyList()))
}
