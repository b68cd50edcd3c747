package cs4321.operator;

import java.util.*;

/** A node of the operator tree, with the columns and tuples it computed. */
public abstract class Operator {
	List<String> columns = new ArrayList<>();
	List<int[]> tuples = new ArrayList<>();

	/** Print each tuple on a line, its values separated by commas. */
	public void dump() {
		for (int[] t : tuples) System.out.println(Arrays.toString(t).replaceAll("[\\[\\] ]", ""));
	}
}
