/*
 * Chat response payload that holds the list of returned choices.
 */
package com.dorsafen.goalswizard.GPT.responce

data class ChatResponse(
    val choices: List<Choice>
)
