package com.dorsafen.goalswizard.ui.main.journal.notes

import kotlinx.coroutines.CoroutineScope

// Deletes the current note and leaves the screen.
internal class DeleteNoteBlock(
    private val fragment: NoteItemFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.noteDetailsViewModel.delete()
        // The view model's delete is suspended on before popping, so the screen closes after the
        // delete call returns.
        fragment.navController?.popBackStack()
    }
}
