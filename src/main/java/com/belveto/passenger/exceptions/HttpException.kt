/*
 * A standalone exception, not an ApiException, whose message is given at construction.
 */
package com.belveto.passenger.exceptions

class HttpException(override val message: String?) : Exception()
