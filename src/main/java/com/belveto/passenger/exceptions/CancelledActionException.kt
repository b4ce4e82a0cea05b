package com.belveto.passenger.exceptions

/**
 * The person turned an action down (a confirmation answered no, ResponseMapper.mapBooleanResult).
 */
class CancelledActionException : Exception()
