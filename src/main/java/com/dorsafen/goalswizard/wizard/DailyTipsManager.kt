package com.dorsafen.goalswizard.wizard

import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.network.DailyTipsService
import java.util.Date
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Fetches the tip of the day from the server.
 */
class DailyTipsManager(private val dailyTipsService: DailyTipsService) {

    /**
     * Today's tip as (author, tip, label), or null when there is no signed-in account or the
     * server cannot be reached. With saveTip the tip is also kept as today's tip in the
     * preferences, where the screens look first.
     */
    fun get(saveTip: Boolean): Deferred<Triple<String, String, String>?> = GlobalScope.async(Dispatchers.IO) {
        try {
            val token = DAL.instance.accountManager.getCurrentAccount()?.sessionToken ?: return@async null
            val body = dailyTipsService.getTodayTip(token = token).execute().body() ?: return@async null
            fun field(name: String) = body.get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""
            val tip = Triple(field("author"), field("tip"), field("label"))
            if (saveTip) {
                PrefManager.dailyTipsDate = Date().removeTime().time
                PrefManager.dailyTipsAuthor = tip.first
                PrefManager.dailyTipsTip = tip.second
                PrefManager.setDailyTipsLabel(tip.third)
            }
            tip
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
