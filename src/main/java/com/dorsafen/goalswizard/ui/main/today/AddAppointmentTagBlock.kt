/*
 * Adds the "Appointment" tag to an appointment task, creating and saving that tag first when the
 * loaded tag list has none. The instance is itself a suspend function, so it runs inside a
 * coroutine.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.wizard.database.models.Tag
import com.dorsafen.goalswizard.wizard.database.models.Task
import kotlinx.coroutines.CoroutineScope

internal class AddAppointmentTagBlock(
    private val task: Task,
    private val viewModel: TodayViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!task.isAppointment) return
        val allTags = viewModel.tagLiveData.value ?: return
        val appointmentsTag = allTags.find { it.name == "Appointment" }
            ?: Tag("Appointment").also { it.save().await() }

        // The contains check keeps the tag id from being added twice if this runs again on the
        // same task.
        if (!task.tagIds.contains(appointmentsTag.objectId)) {
            task.tagIds.add(appointmentsTag.objectId)
            task.setTaskTags(allTags)
        }
    }
}
