/*
 * Keeps the state of one variable in an equation system: its id, index, type and, once fixed, its
 * value, plus the rows that refer to it. Rows join through addClientRow and leave through
 * removeClientRow. setComputedValue and substituteInClientRows push a change into each registered
 * row and then empty the list. reset returns the object to its initial state so it can be reused,
 * and variables sort by id.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable
  implements Comparable
{
  public float computedValue;
  public int id;
  public int index;
  public boolean inGoal;
  public boolean isComputed;
  public int pendingCount;
  public int refCount;
  public float[] targetValues;
  public float[] tempValues;
  public Type type;
  public SolverRow[] clientRows;
  public int clientRowCount;
  
  public SolverVariable(SolverVariable.Type type)
  {
    this.id = -1;
    this.index = -1;
    this.refCount = 0;
    isComputed = false;
    targetValues = new float[9];
    tempValues = new float[9];
    // Starts with room for 16 rows.
    clientRows = new SolverRow[16];
    clientRowCount = 0;
    pendingCount = 0;
    this.type = type;
  }
  
  public final void addClientRow(SolverRow solverRow)
  {
    // A row already present is ignored, compared by reference.
    for (int i = 0; i < clientRowCount; i++) {
      if (clientRows[i] == solverRow) {
        return;
      }
    }
    // A full array doubles its length, for example from 16 to 32 when a seventeenth row is added.
    if (clientRowCount >= clientRows.length)
    {
      SolverRow[] rows = clientRows;
      clientRows = Arrays.copyOf(rows, rows.length << 1);
    }
    clientRows[clientRowCount] = solverRow;
    clientRowCount += 1;
  }
  
  public final void removeClientRow(SolverRow solverRow)
  {
    int j = clientRowCount;
    for (int i = 0; i < j; i++) {
      if (clientRows[i] == solverRow)
      {
        // Later entries shift left one place to keep the order; only the first match is removed,
        // and an absent row changes nothing.
        while (i < j - 1)
        {
          SolverRow[] rows = clientRows;
          rows[i] = rows[(i + 1)];
          i += 1;
        }
        clientRowCount -= 1;
        return;
      }
    }
  }
  
  public final void reset()
  {
    type = Type.UNKNOWN;
    refCount = 0;
    id = -1;
    index = -1;
    computedValue = 0.0F;
    isComputed = false;
    int j = clientRowCount;
    for (int i = 0; i < j; i++) {
      clientRows[i] = null;
    }
    clientRowCount = 0;
    pendingCount = 0;
    inGoal = false;
    Arrays.fill(tempValues, 0.0F);
  }
  
  @Override
  public final int compareTo(Object other)
  {
    SolverVariable variable = (SolverVariable) other;
    // Ordering by id difference puts unassigned variables, with id -1, before any with a
    // non-negative id.
    return id - variable.id;
  }
  
  // Fixes the value of this variable and pushes it into every row that refers to it.
  public final void setComputedValue(EquationSystem system, float value)
  {
    this.computedValue = value;
    isComputed = true;
    int j = clientRowCount;
    index = -1;
    for (int i = 0; i < j; i++) {
      clientRows[i].substituteVariable(system, this, false);
    }
    clientRowCount = 0;
  }
  
  // Replaces this variable by the given row in every row that refers to it.
  public final void substituteInClientRows(EquationSystem system, SolverRow row)
  {
    int j = clientRowCount;
    for (int i = 0; i < j; i++) {
      clientRows[i].substituteRow(system, row, false);
    }
    clientRowCount = 0;
  }
  
  @Override
  public final String toString()
  {
    return "" + id;
  }
  
  public static enum Type
  {
    UNRESTRICTED,  CONSTANT,  SLACK,  ERROR,  UNKNOWN;
  }
}
