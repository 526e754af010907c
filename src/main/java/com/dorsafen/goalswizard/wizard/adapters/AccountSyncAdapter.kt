/*
 * Ties the Account model to the generic SyncAdapter base through the account DAO of the given
 * database; its companion holds the log tag and the object key, userId, used for accounts.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.Account

class AccountSyncAdapter(wizardDatabase: WizardDatabase): SyncAdapter<Account>(wizardDatabase.accountDao()) {

    override fun toDataModel(networkModel: Map<String, Any>): Account {
        TODO("not implemented")
    }

    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>? {
        TODO("not implemented")
    }

    companion object {

        const val TAG = "AccountSyncAdapter"
        const val OBJECT_KEY = "userId"

    }

}
