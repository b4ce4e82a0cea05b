package unnamed

/**
 * What the key commands of one text field keep between commands (foundation's
 * TextPreparedSelectionState): the x position that vertical moves return to.
 */
class PreparedSelectionState {
    var cachedX: Float? = null
}
