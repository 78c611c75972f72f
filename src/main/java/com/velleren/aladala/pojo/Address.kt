package com.velleren.aladala.pojo

/**
 * Every field is nullable, including id, so callers must handle any value being absent.
 */
data class Address
    (var id: Int?, var region: Region?, var block: String?, var country_id: Int?,
     var floor: String?, var group_number: String?, var road: String?, var building: String?,
     var lat: String?, var long : String?, var notes: String?, var flat_number: String?) {
}
