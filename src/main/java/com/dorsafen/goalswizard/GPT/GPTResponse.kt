package com.dorsafen.goalswizard.GPT

/**
 * Outcome of one GPT request, as ChatRepository hands it to GPTViewModel and GPTViewModel to the
 * screens: Success (an answer came back), Empty (nothing usable in it), Error (the answer could
 * not be used), Failure (no answer: network or service unavailable).
 */
enum class GPTResponse {
    Success,
    Empty,
    Error,
    Failure
}
