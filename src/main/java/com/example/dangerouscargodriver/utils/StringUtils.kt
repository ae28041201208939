/*
 * True only for a non-null string with at least one character.
 */
package com.example.dangerouscargodriver.utils

fun dlcIsNotEmpty(value: String?) = !value.isNullOrEmpty()
