package cs4321.project2;

import cs4321.operator.*;

import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.select.AllColumns;
import net.sf.jsqlparser.statement.select.PlainSelect;

/** Builds the operator tree of a query and prints its result. */
public class Parser {
	/** Scan FROM, select on WHERE, project the SELECT list, then print the rows. */
	public static void handle(PlainSelect ps, Operator op, int index) {
		try {
			op = new ScanOperator(((Table) ps.getFromItem()).getName());
			if (ps.getWhere() != null) op = new SelectOperator(op, ps.getWhere());
			if (!(ps.getSelectItems().get(0) instanceof AllColumns)) op = new ProjectOperator(op, ps.getSelectItems());
			System.out.println("Query " + index + ":");
			op.dump();
		} catch (Exception e) {
			System.out.println(e);
		}
	}
}
