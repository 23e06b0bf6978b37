/*
 * Data class holding one required string; inside this package the name HashMap resolves to it
 * instead of the standard collection.
 */
package com.norbetra.api.model

data class HashMap(

    val dummyForValidation: String

)
