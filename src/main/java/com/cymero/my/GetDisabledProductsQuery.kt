/*
 * Describes a GraphQL query that fetches the disabled-product entry for one store, identified by
 * storeID. The variables adapter writes that ID into the request, and the response adapter turns
 * the reply into Data. rootField lets Apollo's runtime walk the same selection set.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetDisabledProductsQuery_ResponseAdapter
import com.cymero.my.adapter.GetDisabledProductsQuery_VariablesAdapter
import com.cymero.my.selections.GetDisabledProductsQuerySelections

data class GetDisabledProductsQuery(
    val storeID: String
) : Query<GetDisabledProductsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      // Writes storeID as $storeID, which the document declares non-null.
      GetDisabledProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the response adapter so the data object reads into Data.
     */
    override fun adapter(): Adapter<Data> = GetDisabledProductsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data", com.cymero.my.type.Query.type).
        selections(GetDisabledProductsQuerySelections.__root)
            .build()

    /**
     * Both levels are nullable, so callers must handle a missing store entry as well as a missing
     * value.
     */
    data class Data(
        val storedisabledplu: Storedisabledplu?
    ) : Query.Data

    data class Storedisabledplu(
        val disabledplu: String?
    )

    companion object {
        const val OPERATION_ID: String =
            "71f19b906e27ec37dd31dd21ff399858a31c2771fad5782cd71e3e79b27924f6"

    
        /**
         * Each \$ is escaped so Kotlin keeps the GraphQL variable instead of treating it as string
         * interpolation.
         */
        val OPERATION_DOCUMENT: String
            get() = "query getDisabledProducts(\$storeID: String!) { storedisabledplu(store: \$storeID) { disabledplu } }"

    
        const val OPERATION_NAME: String = "getDisabledProducts"
    
            }
}
