/*
 * Binds BaseDAO to Account. Each abstract read is redeclared for Account, and a lookup by email is
 * added. Insert, update and delete come unchanged from BaseDAO's Room annotations.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.sqlite.db.SupportSQLiteQuery

abstract class AccountDao : BaseDAO<Account>() {

   abstract override fun clear(): Int

   abstract override fun find(query: SupportSQLiteQuery): List<Account>

   /**
    * This lookup is the only one not declared in BaseDAO, and its nullable result means callers
    * must handle the case where no account has that email.
    */
   abstract fun findByEmail(email: String): Account?

   abstract override fun findById(objectId: Long, accountId: Long): Account?

   abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<Account?>

   abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<Account>>

   abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, Account>

   abstract override fun get(accountId: Long): List<Account>

   abstract override fun getLive(accountId: Long): LiveData<List<Account>>

   abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, Account>

}
