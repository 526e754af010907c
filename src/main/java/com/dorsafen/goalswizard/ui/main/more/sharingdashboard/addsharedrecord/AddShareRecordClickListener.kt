/*
 * Declares the callbacks the add-shared-record adapters use to report a check or uncheck of one
 * record, a status change, or a select-all or unselect-all for one pager type.
 */
package com.dorsafen.goalswizard.ui.main.more.sharingdashboard.addsharedrecord

import com.dorsafen.goalswizard.wizard.IShareObject

interface AddShareRecordClickListener {

    fun selectedItem(item: Pair<SharePagerType, IShareObject>)
    fun unSelectedItem(item: Pair<SharePagerType, IShareObject>)
    fun setStatus(item: Pair<ObjectStatus, IShareObject>)
    fun selectedAll(pagerType: SharePagerType)
    fun unSelectedAll(pagerType: SharePagerType)

}
