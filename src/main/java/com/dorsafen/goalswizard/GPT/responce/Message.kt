/*
 * A single chat message that pairs text content with a role string.
 */
package com.dorsafen.goalswizard.GPT.responce

data class Message(
    val content: String,
    val role: String
)
