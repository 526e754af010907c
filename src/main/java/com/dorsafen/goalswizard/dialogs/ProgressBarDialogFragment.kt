package com.dorsafen.goalswizard.dialogs

/**
 * The progress dialog that screens show while they wait for the server: the loading dialog,
 * without title or subtitle.
 */
typealias ProgressBarDialogFragment = LoadingDialogFragment
