/*
 * Builds the projection: for each child tuple it copies the values of the SELECT list's columns,
 * in list order, into a new tuple.
 */
package cs4321.operator;

import java.util.List;

import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.statement.select.SelectExpressionItem;
import net.sf.jsqlparser.statement.select.SelectItem;

/** Keeps the columns of the SELECT list, in its order. */
public class ProjectOperator extends Operator {
	public ProjectOperator(Operator child, List<SelectItem> items) {
		for (SelectItem i : items) columns.add(((Column) ((SelectExpressionItem) i).getExpression()).getColumnName());
		// Each column is found by name in the child's columns; an unknown name gives index -1 and
		// the array access throws.
		for (int[] t : child.tuples) tuples.add(columns.stream().mapToInt(c -> t[child.columns.indexOf(c)]).toArray());
	}
}
