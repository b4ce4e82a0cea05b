/*
 * Carries GraphQL errors, joined into the message; a null list gives a null message.
 */
package com.belveto.passenger.exceptions

import unnamed.GraphQLError

class ApolloApiException(
    val errors: List<GraphQLError>?
) : ApiException(errors?.joinToString())
