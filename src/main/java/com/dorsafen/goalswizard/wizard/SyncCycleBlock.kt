/*
 * Runs one sync cycle as a suspend lambda. It marks the controller as syncing and sends the queued
 * network operations. Only when that send succeeds and the controller's fetchFromServer flag is
 * set does it pull server data, once. The controller's state and its listeners frame the run, and
 * its isFirstSync flag is cleared with a purchase validation after the first send attempt. A
 * deactivated account ends the cycle early, without the completion listener.
 */
package com.dorsafen.goalswizard.wizard

import android.util.Log

import com.dorsafen.goalswizard.wizard.database.models.NetworkOperation

import kotlinx.coroutines.CoroutineScope

class SyncCycleBlock(
    private val controller: SyncController,
    private val networkOperationList: List<NetworkOperation>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        Log.i("SW_Sync_Con", ">>>>>>>>>>>>>>>>>>>> State.Sync")

        controller.state = SyncController.State.Sync
        // Captured before the flag is cleared below, so both state callbacks and the
        // isAllDataLoaded step report whether this run began as the first sync.
        val isFirstSync = controller.isFirstSync

        controller.syncStateListener?.invoke(controller.state, isFirstSync)

        if (SyncManager.getInstance()
                .send(networkOperationList) == SyncManager.SendDataStatus.Success
        ) {

            Log.i("SW_Sync_Con", "SyncManager.SendDataStatus.Success")

            controller.apply {
                if (fetchFromServer) {
                    // Cleared before the fetch, so a fetch that returns an error is not repeated
                    // by later cycles; a failed send skips this block and keeps the flag set.
                    fetchFromServer = false
                    if (wizardSocket.connect()) {
                        Log.i("SW_Sync_Con", "Validate/Socket")
                    }
                    val status = SyncManager.getInstance().get()

                    Log.i("SW_Sync_Con", "SyncManager.GetDataStatus.Success")

                    if (status == SyncManager.GetDataStatus.AccountDeactivated) {
                        state = SyncController.State.None
                        deactivateAccountListener?.invoke()
                        return
                    }
                }
            }

            if (controller.isFirstSync) {
                controller.isFirstSync = false
                controller.validatePurchase()
            }

        } else {

            if (controller.isFirstSync) {
                controller.isFirstSync = false
                controller.validatePurchase()
            }

        }
        controller.state = SyncController.State.None
        controller.syncStateListener?.invoke(controller.state, isFirstSync)

        controller.syncCompletedListener?.invoke()
        if (isFirstSync) {
            controller.isAllDataLoaded = true
        }

        Log.i("SW_Sync_Con", "<<<<<<<<<<<<<<<<<<<< sync")

    }

}
