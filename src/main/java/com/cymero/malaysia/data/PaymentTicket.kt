/*
 * Wraps one JSONObject of ticket data under the TicketData property.
 */
package com.cymero.malaysia.data

import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class PaymentTicket(
    var TicketData: JSONObject,
)
