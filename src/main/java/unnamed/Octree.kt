package unnamed

// Eight element iterators, all of the kind selected by [type]
class Octree(node: TreeNode, type: Int) :
    PathIterator(node, Array<NodeIterator>(8) {
        /**
         * Types 1 and 2 keep their value; any other type becomes 0.
         */
        ElementIterator(
            when (type) {
                1 -> 1
                2 -> 2
                else -> 0
            }
        )
    })
