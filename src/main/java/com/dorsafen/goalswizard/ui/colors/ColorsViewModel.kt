/*
 * Holds the picker colors and the chosen one as a zero-based index in colorLiveData, converting to
 * and from the one-based string form used for saving.
 */
package com.dorsafen.goalswizard.ui.colors

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dorsafen.goalswizard.ApplicationUtil

class ColorsViewModel(private val app: Application) : AndroidViewModel(app) {

    /**
     * Renamed so the property getter does not clash with getOriginalColors.
     */
    @get:JvmName("originalColorsProperty")
    var originalColors = ApplicationUtil.color.pickerColors()

    fun getOriginalColors(): List<Int> = originalColors

    fun colorFromString(colorStr: String): Int {
        // colorStr is one-based, so "1" gives originalColors[0]. A non-numeric string throws
        // NumberFormatException.
        return originalColors[colorStr.toInt() - 1]
    }

    val colorLiveData = MutableLiveData<Int?>()

    fun selectedColor(): Int? {
        return colorLiveData.value?.let {
            originalColors[it]
        }
    }

    fun selectColor(color: String?) {
        // A null or empty string leaves the current selection as it is; "3" stores index 2.
        if (color != null && color.isNotEmpty()) {
            colorLiveData.value = color.toInt() - 1
        }
    }

    fun selectedColorToSave(): String {
        colorLiveData.value?.let {
            return (it + 1).toString()
        }
        // Nothing selected yields an empty string; index 2 yields "3".
        return ""
    }

}
