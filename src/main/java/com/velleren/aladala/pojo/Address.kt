/*
 * Holds one address's fields, all nullable and defaulting to null, so an instance can be built
 * empty and filled later.
 */
package com.velleren.aladala.pojo

data class Address
    (var id: Int? = null, var region: Region? = null, var block: String? = null,
     var country_id: Int? = null, var floor: String? = null, var group_number: String? = null,
     var road: String? = null, var building: String? = null, var lat: String? = null,
     var long : String? = null, var notes: String? = null, var flat_number: String? = null) {
}
