/*
 * Single no-argument callback that TimeLineController invokes on each registered listener.
 */
package com.dorsafen.goalswizard.ui

interface UpdateTimeLineListener {
    fun onUpdateTimeLine()
}
