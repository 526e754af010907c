package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.wizard.database.models.CalendarsInfo
import com.google.gson.reflect.TypeToken

/**
 * Anonymous subclass that keeps the type MutableList<CalendarsInfo> at runtime, so Gson can parse
 * the stored calendars JSON into that list.
 */
class CalendarsInfoListTypeToken internal constructor() : TypeToken<MutableList<CalendarsInfo>>()
