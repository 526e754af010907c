/*
 * Gson type token that captures Map<String, Any> for generic JSON parsing.
 */
package com.dorsafen.goalswizard.GPT

import com.google.gson.reflect.TypeToken

class JsonMapTypeToken internal constructor() : TypeToken<Map<String, Any>>()
