/*
 * Loads reality-check question answers from a live database query and exposes them with a view
 * type for the adapter. Edits are made on the held objects, and save writes back only the entries
 * that changed.
 */
package com.dorsafen.goalswizard.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.dorsafen.goalswizard.adapters.QuestionAnswersAdapter.ViewType
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer

internal class RealityCheckViewModel(app: Application) : AndroidViewModel(app) {
    
    private val data = mutableListOf<Pair<ViewType, QuestionAnswer>>()
    val dataSource = MediatorLiveData<List<Pair<ViewType, QuestionAnswer>>>()
    
    init {
        val query = buildQuery("questionAnswer","type = ?", arrayOf("reality_check"))
        dataSource.addSource(QuestionAnswer.findLive(query), Observer {
            it?.let { questionAnswerList ->
                data.clear()
                questionAnswerList.forEach {
                    // Only the entry keyed "70" uses the second answer layout.
                    val viewType = if (it.key == "70") ViewType.Answer2 else ViewType.Answer1
                    data.add(Pair(viewType, it))
                }
                // Each emission rebuilds and posts the same list instance.
                dataSource.postValue(data)
            }
        })
    }
    
    /**
     * Skips entries whose modifiedProperties has zero length.
     */
    fun save() {
        data
            .filter { it.second.modifiedProperties.length() > 0 }
            .forEach { it.second.save() }
    }
    
}
