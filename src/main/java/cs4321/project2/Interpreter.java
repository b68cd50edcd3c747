package cs4321.project2;

import cs4321.operator.Operator;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import net.sf.jsqlparser.parser.CCJSqlParser;
import net.sf.jsqlparser.parser.ParseException;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.Select;

/** This class is in charge of interpreting the command.
 *  It parses SQL statements and executes queries
 *  Provided with each query, it sends the information to parser to visit an operator tree
 *  and output the results.
 */
public class Interpreter {
	private CCJSqlParser parser;
	private final static String queries = "input/queries.sql";
	private Operator op; /* top operator */
	private FileReader file;
	

	/**
	 * Open the query file and create a SQL parser for it.
	 */
	public Interpreter(String query) throws FileNotFoundException {
		System.out.println(query);
		try {
			// If the file cannot be opened, the exception is printed here and thrown on to main.
			file = new FileReader(query);
			this.parser = new CCJSqlParser(file);
		}
		catch (Exception e) {
			System.out.println(e);
			throw e;
		}
		System.out.println("File read successfully");		
	}

	
	/**
	 * Read the next statement and hand its select body to the parser.
	 * Returns null when no statement could be read.
	 */
	public Statement getLine(int index) {
		Statement state = null;
		try {
			// A parse error leaves state null, so dump stops at the first statement that cannot be
			// parsed as well as at the end of the file.
			if (parser.getToken(1).kind != CCJSqlParser.EOF && (state = parser.SingleStatement()) != null) {
				parser.getNextToken(); // the ';' that ends it
				System.out.println("Read statement: " + state);
				// Every statement must be a SELECT with a plain select body, or these casts throw
				// ClassCastException.
				Select select = (Select)state;
				PlainSelect ps = (PlainSelect)select.getSelectBody();
				System.out.println("getSelectBody successfully executed");
				Parser.handle(ps, op, index);
			}
		} catch (ParseException e) {
			System.out.println(e);
			System.out.println("An exception occurs!");
		}
		return state;
	}
	

	
	/**
	 * process each query in turn until no statement is left
	 */
	public void dump() {
		// Queries are numbered from 1 in file order.
		int index = 1;
		while (getLine(index) != null) {
			index++;
		}
	}
	
	
	public static void main(String[] args) {
		try {
			Interpreter ip = new Interpreter(queries);
			System.out.println("Reached here");
			ip.dump();
			ip.file.close();
		} catch (IOException e) {
			System.out.println("Exception caught at this point");
			System.out.print("Files not found!");
		}
	}
	
}
