package com.norbetra.android.drv.handover.pod

// At least two words, the first and the last with two or more word characters.
fun isNameValid(name: String?) = name?.trim()?.contains(Regex("\\w{2,}.*\\s\\w{2,}")) == true

/**
 * Whitespace-only numbers fail; no format or length is checked.
 */
fun isDocumentNumberValid(documentNumber: String) = documentNumber.isNotBlank()
