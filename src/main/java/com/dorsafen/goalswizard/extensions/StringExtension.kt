/*
 * String checks: email validity, and "1" read as true.
 */
package com.dorsafen.goalswizard.extensions

import android.util.Patterns

fun String?.isValidEmail(): Boolean {
    return !this.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String?.toBool(): Boolean {
    // Only exactly "1" gives true; "true", "0" and null give false.
    return if (this != null) this == "1"
    else false
}
