/*
 * One returned choice, with its index, its message and its finish_reason string.
 */
package com.dorsafen.goalswizard.GPT.responce

data class Choice(
    val index: Int,
    val message: Message,
    val finish_reason: String
)
