/*
 * Holds an optional pickup point description, which defaults to null.
 */
package com.norbetra.api.model.entity

data class PickUpPointInfo(val description: String? = null)
