/*
 * An exception that carries an integer code. The cause-only constructor sets OTHER_CAUSE; the
 * other constructors take a code from the caller along with a message.
 */
package com.dorsafen.goalswizard.wizard

class WizardException : Exception {
    val code: Int

    constructor(cause: Throwable) : super(cause) {
        code = OTHER_CAUSE
    }

    constructor(code: Int, errorMessage: String) : super(errorMessage) {
        this.code = code
    }

    constructor(code: Int, errorMessage: String, cause: Throwable) : super(errorMessage, cause) {
        this.code = code
    }

    companion object {
        /**
         * This is the fallback code. The specific codes below run from 101 to 109.
         */
        const val OTHER_CAUSE = -1

        const val NETWORK = 101
        const val BAD_REQUEST = 102
        const val INTERNET_DISCONNECTED = 103
        const val INVALID_JSON = 104
        const val MISSING_REQUIRED_FIELD_ERROR = 105
        const val SUBSCRIPTION_ANOTHER_ACCOUNT_SUBSCRIBED = 106
        const val SUBSCRIPTION_ALREADY_SUBSCRIBED = 107
        const val GOOGLE_ACCOUNT_NOT_FOUND = 108
        const val GOOGLE_ACCOUNT_AUTH = 109
    }

}
