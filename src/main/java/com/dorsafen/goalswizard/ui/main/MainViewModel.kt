/*
 * Holds a MotionEvent LiveData that any holder of this ViewModel can post to or observe.
 */
package com.dorsafen.goalswizard.ui.main

import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

    val onTouchLiveData: MutableLiveData<MotionEvent> = MutableLiveData()

}
