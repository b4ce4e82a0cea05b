package unnamed

/**
 * id is kept. priority and taskList are passed on to vj.
 */
class ConstraintVerticalAnchorable(id: Any, priority: Int, taskList: List<(wv3) -> Unit>) : vj(taskList, priority) {
  val id: Any = id
}
