/*
 * Lists the five display states a chip item can take.
 */
package com.dorsafen.goalswizard.ui.main.utils

enum class ChipItemState{
    Default,
    PictureDone,
    Done,
    Picture,
    Hold
}
