/*
 * Implemented by whatever supplies share content: a subject, a body and optionally a view to
 * capture.
 */
package com.dorsafen.goalswizard.ui.main.sendprint

interface SocialShareInterface {
    fun socialShareContentReady() {}
    fun socialShareMessageSubject(): String
    fun socialShareMessageBody(isHTML: Boolean): String
    /**
     * By default reports no view, so image shares go ahead without an image.
     */
    fun socialShareView(callback: SendPrintManager.ViewCallback) {
        callback.onResult(null)
    }
}
