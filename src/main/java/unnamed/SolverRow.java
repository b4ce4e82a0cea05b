package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One row of the linear system: constantValue + sum of coefficient * variable. A row that defines
 * a variable names it in variable.
 */
public class SolverRow {
    public SolverVariable variable;
    public float constantValue;
    public final Map<SolverVariable, Float> terms = new LinkedHashMap<>();

    /**
     * Adds coefficient * variable to the row and lists the row with the variable.
     */
    public void addTerm(SolverVariable variable, float coefficient) {
        Float old = terms.get(variable);
        float sum = (old == null ? 0f : old) + coefficient;
        if (sum == 0f) {
            terms.remove(variable);
            variable.removeClientRow(this);
        } else {
            terms.put(variable, sum);
            variable.addClientRow(this);
        }
    }

    /**
     * Replaces the now fixed variable by its computed value.
     */
    public void substituteVariable(EquationSystem system, SolverVariable variable, boolean removeFromDefinition) {
        Float coefficient = terms.remove(variable);
        if (coefficient != null) {
            constantValue += coefficient * variable.computedValue;
            if (removeFromDefinition) {
                variable.removeClientRow(this);
            }
        }
    }

    /**
     * Replaces the variable that row defines by the rest of that row.
     */
    public void substituteRow(EquationSystem system, SolverRow row, boolean removeFromDefinition) {
        Float coefficient = terms.remove(row.variable);
        if (coefficient == null) {
            return;
        }
        if (removeFromDefinition) {
            row.variable.removeClientRow(this);
        }
        constantValue += coefficient * row.constantValue;
        for (Map.Entry<SolverVariable, Float> term : row.terms.entrySet()) {
            addTerm(term.getKey(), coefficient * term.getValue());
        }
    }
}
