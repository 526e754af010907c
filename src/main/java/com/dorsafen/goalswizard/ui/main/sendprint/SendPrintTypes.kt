/*
 * The share content choices, which SendPrintManager.share reads to fill the intent.
 */
package com.dorsafen.goalswizard.ui.main.sendprint

enum class SendPrintTypes {
    OnlyText,
    OnlyImage,
    ImageAndText
}
