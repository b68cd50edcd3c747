/*
 * Loads the whole table when constructed: the CSV's first line names the columns, and each later
 * line becomes one tuple of integers.
 */
package cs4321.operator;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Scanner;

/** Reads table T from input/db/T.csv. */
public class ScanOperator extends Operator {
	public ScanOperator(String table) throws FileNotFoundException {
		Scanner in = new Scanner(new File("input/db/" + table + ".csv"));
		// On an empty file, nextLine throws NoSuchElementException.
		columns = Arrays.asList(in.nextLine().split(","));
		while (in.hasNextLine()) tuples.add(Arrays.stream(in.nextLine().split(",")).mapToInt(Integer::parseInt).toArray());
	}
}
