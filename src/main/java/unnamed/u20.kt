package unnamed

/**
 * id is kept as c. priority and taskList are passed on to vj.
 */
class u20(id: Any, priority: Int, taskList: List<(wv3) -> Unit>) : vj(taskList, priority) {
  val c: Any = id
}
