package com.belveto.passenger.exceptions

/**
 * The person did not grant a permission the action needs (the own location).
 */
class PermissionException : Exception()
