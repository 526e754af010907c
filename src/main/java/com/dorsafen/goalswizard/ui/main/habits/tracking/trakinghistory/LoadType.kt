/*
 * Lists two loading modes: only the first data, or all data.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory

enum class LoadType(){
    LOAD_FIRST_DATA,
    LOAD_ALL_DATA
}
