/*
 * Chat request payload whose defaults are 4096 max_tokens, one choice and temperature 0.8.
 */
package com.dorsafen.goalswizard.GPT.responce

data class ChatRequest(
    val messages: List<Message>,
    val model: String,
    val max_tokens: Int = 4096,
    val n: Int = 1,
    val temperature: Double = 0.8
)
