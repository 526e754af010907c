/*
 * One coach-mark target: its view, text, list position and page.
 */
package com.dorsafen.goalswizard.ui.main.coachmarks

import android.view.View
import com.dorsafen.goalswizard.ui.main.coachmarks.Page.PageNames

/**
 * A null view marks an empty placeholder; position -1 is dropped.
 */
data class CoachMarkModel(var view: View?, var text: String, var positionInList: Int, var pageName: PageNames)
