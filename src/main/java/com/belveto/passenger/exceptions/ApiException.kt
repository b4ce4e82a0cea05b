/*
 * The base API error type, whose companion factory turns server error strings into specific
 * subclasses.
 */
package com.belveto.passenger.exceptions

import com.belveto.passenger.App
import unnamed.logDebug

open class ApiException(message: String? = null) : Exception(message) {

    companion object ApiExceptionFactory {
        @JvmField
        val FACTORY: ApiExceptionFactory = this

        fun create(message: String?): ApiException {
            logDebug(App.appConfig, "ApiException", "create message:$message")
            // Matches exact strings only; any other message, including null, gives a plain
            // ApiException that keeps it.
            return when {
                message == "unauthorized" -> UnauthorizedException()
                message == "missing-company" -> MissingCompanyException()
                else -> ApiException(message)
            }
        }
    }
}
