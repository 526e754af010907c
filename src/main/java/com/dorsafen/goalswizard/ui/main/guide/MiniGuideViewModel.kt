/*
 * Exposes the mini guide catalogue through an AndroidViewModel for a requested MiniGuideType.
 */
package com.dorsafen.goalswizard.ui.main.guide

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dorsafen.goalswizard.wizard.database.models.MiniGuideItem

data class  MiniGuideViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * Delegates directly and caches nothing, so each call rebuilds the lists.
     */
    fun initializeData(type: MiniGuideType): List<Pair<MiniGuideType, Array<MiniGuideItem>> >  {
        return  MiniGuideTypes.getMiniGuideType(type)

    }


}
