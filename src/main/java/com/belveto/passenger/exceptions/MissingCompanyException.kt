/*
 * A message-less ApiException that ApiException.create returns for "missing-company".
 */
package com.belveto.passenger.exceptions

class MissingCompanyException : ApiException()
