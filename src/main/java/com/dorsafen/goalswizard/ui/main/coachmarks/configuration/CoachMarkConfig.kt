package com.dorsafen.goalswizard.ui.main.coachmarks.configuration

import android.content.Context
import com.dorsafen.goalswizard.ui.main.coachmarks.utility.TypeFace
import com.dorsafen.goalswizard.ui.main.coachmarks.utility.dpToPx

/**
 * How a CoachMarkSequence draws its marks.
 */
class CoachMarkConfig(context: Context) {

    /** Style of the text shown beside each marked view. */
    var infoTextTypeface: TypeFace = TypeFace.NORMAL

    /** Space between a marked view, its text and the screen's edges, in pixels. */
    internal val margin: Int = context.dpToPx(16).toInt()
}
