/*
 * Forwards an edit tap from the share dialog to the fragment's share method, but only for Note
 * objects; any other IShareObject is ignored.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.models.Note

class NoteShareItemClickListener internal constructor(
    private val fragment: NoteItemFragment
) : ShareItemDialog.ShareItemClickListener {
    override fun edit(any: IShareObject) {
        if (any is Note)
            fragment.share(any)
    }
}
