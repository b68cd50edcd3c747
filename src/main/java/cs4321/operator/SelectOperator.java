package cs4321.operator;

import java.util.Stack;

import net.sf.jsqlparser.expression.*;
import net.sf.jsqlparser.schema.Column;

/** Keeps the child's tuples for which the WHERE condition holds. */
public class SelectOperator extends Operator {
	public SelectOperator(Operator child, Expression where) {
		columns = child.columns;
		for (int[] t : child.tuples) {
			Stack<Long> stack = new Stack<>();
			where.accept(new ExpressionVisitorAdapter() {
				public void visit(LongValue v) { stack.push(v.getValue()); }
				public void visit(SignedExpression s) { super.visit(s); if (s.getSign() == '-') stack.push(-stack.pop()); }
				public void visit(Column c) { stack.push((long) t[columns.indexOf(c.getColumnName())]); }
				// 1 if the AND holds or the comparison has the sign (<, = or >) of l - r, else 0.
				protected void visitBinaryExpression(BinaryExpression e) {
					super.visitBinaryExpression(e);
					long r = stack.pop(), l = stack.pop();
					int c = Long.compare(l, r) + 1;
					String s = e.getStringExpression().replace("!=", "<>");
					stack.push(s.equals("AND") ? l * r : s.contains("<=>".substring(c, c + 1)) ? 1L : 0L);
				}
			});
			if (stack.pop() != 0) tuples.add(t);
		}
	}
}
