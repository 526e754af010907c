/*
 * Lists the four modes SetPinFragment runs in, each tagged with an Int.
 */
package com.dorsafen.goalswizard.ui.main.more.pin

enum class SetPinType(value: Int) {
    Enter(0),
    New(1),
    Old(2),
    Disable(3)
}
