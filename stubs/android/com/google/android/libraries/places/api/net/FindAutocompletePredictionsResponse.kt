// Stand-in for the Places SDK's FindAutocompletePredictionsResponse
// (com.google.android.libraries.places:places): the places suggested for the typed text.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.AutocompletePrediction

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)
