/*
 * A message-less ApiException that ApiException.create returns for "unauthorized".
 */
package com.belveto.passenger.exceptions

class UnauthorizedException : ApiException()
