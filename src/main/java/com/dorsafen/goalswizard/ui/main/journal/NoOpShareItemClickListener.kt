/*
 * Satisfies ShareItemDialog's click listener with an edit callback that ignores the given share
 * object.
 */
package com.dorsafen.goalswizard.ui.main.journal

import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.wizard.IShareObject

class NoOpShareItemClickListener internal constructor(): ShareItemDialog.ShareItemClickListener {
    override fun edit(any: IShareObject) {
    }
}
