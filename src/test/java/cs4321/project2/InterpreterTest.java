/*
 * Captures standard output while Interpreter.main runs, then checks the query headers and rows
 * against a fixed expected text.
 */
package cs4321.project2;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** Runs the shipped queries and checks their rows. */
public class InterpreterTest {
	@Test
	public void printsEachQuerysRows() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Interpreter.main(null);
		// The regex drops lines beginning with a character other than Q or a digit, so only
		// headers and rows are compared.
		assertEquals("Query 1:\n1,5,7\n2,6,8\n3,6,9\n4,5,8\n5,7,7\nQuery 2:\n7,1\n8,2\n9,3\n8,4\n7,5\nQuery 3:\n2\n5\n",
				out.toString().replaceAll("(?m)^[^Q\\d].*\n", ""));
	}
}
