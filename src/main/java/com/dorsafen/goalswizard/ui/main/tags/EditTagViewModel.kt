/*
 * Edits one Tag. initialize must run first: a positive id loads the stored tag, and any other id
 * creates a new one. The setters, save and delete then all act on that shared tag.
 */
package com.dorsafen.goalswizard.ui.main.tags

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.wizard.database.models.Tag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EditTagViewModel(private val app: Application) : AndroidViewModel(app) {
    /**
     * Runs on the main dispatcher and suspends on await. objectName is updated only when a stored
     * tag is found.
     */
    fun initialize(objectId: Long) = GlobalScope.launch(Dispatchers.Main) {
        if (objectId > 0) {
            val tag = Tag.findById(objectId).await()
            if (tag != null) {
                this@EditTagViewModel.tag = tag
                updateListsSubjectUI()
            }
        } else {
            tag = Tag()
        }
    }

    fun setObjectName(name: String) {
        tag.name = name
    }

    fun setObjectColor(color: String) {
        tag.color = color
    }

    internal lateinit var tag: Tag

    val objectName = MutableLiveData<String>()

    internal fun updateListsSubjectUI() {
        objectName.value = tag.name!!
    }

    fun save() {
        // A name that is null, empty or only whitespace leaves the tag unsaved.
        if (!tag.name.isNullOrEmpty() && !tag.name.isNullOrBlank()) {
            tag.save()
        }
    }

    fun delete() {
        tag.delete()
    }
}
