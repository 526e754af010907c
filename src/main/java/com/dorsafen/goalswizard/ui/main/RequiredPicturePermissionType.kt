/*
 * Names the two ways a picture can be obtained: taking one or choosing one.
 */
package com.dorsafen.goalswizard.ui.main

enum class RequiredPicturePermissionType {
    TakePicture,
    ChoosePicture
}
