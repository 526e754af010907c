package com.dorsafen.goalswizard.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Gives a card the rounded outline of its whole bounds with the card's corner radius, so a card
 * whose background was made transparent still clips and casts its shape.
 */
class CardViewOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
