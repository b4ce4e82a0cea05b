/*
 * Checks barrier resolution and solver rows of a constraint layout engine. Stub runs give plain
 * widgets edges that can be resolved by hand, and a barrier node is linked to them and resolves
 * from their values. Solver variables then rewrite the rows that use them.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewsLayoutTest {

    /**
     * Does nothing itself; it only supplies a WidgetRun's start and end anchors so tests can
     * resolve them directly.
     */
    private class EdgeRun(widget: LayoutWidget) : WidgetRun(widget) {
        override fun apply() {}
        override fun applyToWidget() {}
        override fun reset() {}
        override fun supportsWrapComputation() = true
    }

    private fun widget(visibility: Int = 0) = LayoutWidget().also {
        it.visibility = visibility
        it.horizontalRun = EdgeRun(it)
        it.verticalRun = EdgeRun(it)
    }

    /**
     * Margin 5, with gone widgets excluded; by the tests' names, type 0 is the left case and type
     * 3 the bottom case.
     */
    private fun barrier(type: Int, vararg widgets: LayoutWidget) = BarrierWidget().also {
        it.barrierType = type
        it.margin = 5
        it.allowsGoneWidget = false
        it.widgets = arrayOf(*widgets)
        it.widgetCount = widgets.size
        it.horizontalRun = EdgeRun(it)
        it.verticalRun = EdgeRun(it)
    }

    @Test
    fun leftBarrierResolvesToTheSmallestEdgePlusMargin() {
        val a = widget()
        val b = widget()
        val gone = widget(visibility = 8)
        val barrierWidget = barrier(0, a, b, gone)
        val run = BarrierNode(barrierWidget)
        run.apply()
        // The gone widget, visibility 8, is left out, so two edges are linked.
        assertEquals(2, run.start.targets.size)

        a.horizontalRun.start.resolve(30)
        assertFalse(run.start.resolved)
        // The barrier resolves only once every linked edge has: the smaller start, 10, plus margin
        // 5 gives 15.
        b.horizontalRun.start.resolve(10)
        assertTrue(run.start.resolved)
        assertEquals(15, run.start.value)

        run.applyToWidget()
        assertEquals(15, barrierWidget.x)
    }

    @Test
    fun bottomBarrierResolvesToTheLargestEdgePlusMargin() {
        val a = widget()
        val b = widget()
        val barrierWidget = barrier(3, a, b)
        val run = BarrierNode(barrierWidget)
        run.apply()
        a.verticalRun.end.resolve(40)
        b.verticalRun.end.resolve(70)
        // Bottom takes the larger end: 70 plus 5 is 75, written to y while x stays 0.
        assertEquals(75, run.start.value)
        run.applyToWidget()
        assertEquals(75, barrierWidget.y)
        assertEquals(0, barrierWidget.x)
    }

    @Test
    fun fixedVariableIsSubstitutedIntoItsRows() {
        val x = SolverVariable(SolverVariable.Type.UNRESTRICTED)
        val y = SolverVariable(SolverVariable.Type.UNRESTRICTED)
        val z = SolverVariable(SolverVariable.Type.UNRESTRICTED)
        val row = SolverRow()
        row.constantValue = 1f
        row.addTerm(x, 2f)
        row.addTerm(y, 3f)

        // The row is 1 + 2x + 3y. Fixing x at 4 folds 8 into the constant, giving 9, and drops x
        // along with its link to the row.
        x.setComputedValue(EquationSystem(), 4f)
        assertEquals(9f, row.constantValue)
        assertEquals(setOf(y), row.terms.keys)
        assertEquals(0, x.clientRowCount)

        // y = 2 + z
        val definition = SolverRow()
        definition.variable = y
        definition.constantValue = 2f
        definition.addTerm(z, 1f)
        // Substituting y = 2 + z gives 9 + 3(2 + z), so the constant is 15 and z's coefficient is
        // 3.
        y.substituteInClientRows(EquationSystem(), definition)
        assertEquals(15f, row.constantValue)
        assertEquals(mapOf(z to 3f), row.terms)
        assertEquals(0, y.clientRowCount)
    }

    @Test
    fun clientRowsStayUniqueAndInOrder() {
        val variable = SolverVariable(SolverVariable.Type.SLACK)
        val rows = List(20) { SolverRow() }
        rows.forEach { variable.addClientRow(it) }
        // Adding a row already held changes nothing, and removal keeps the rest in order.
        // clientRows can be longer than the count, hence the take.
        variable.addClientRow(rows[0])
        assertEquals(20, variable.clientRowCount)
        variable.removeClientRow(rows[2])
        assertEquals(rows - rows[2], variable.clientRows.take(variable.clientRowCount))

        val sorted = listOf(3, -1, 1).map { id -> SolverVariable(SolverVariable.Type.ERROR).also { it.id = id } }.sorted()
        assertEquals(listOf(-1, 1, 3), sorted.map { it.id })
    }
}
