/*
 * Runs the command-line host in-process with empty input and captured output and error streams.
 * The argument string holds four commands separated by --: open a session, generate a SQL plan,
 * close the session, and generate the plan again. The @ arguments name request files. The test
 * expects the plan text in the output, a status of 1, and exactly one invalid-token error.
 */
package com.torvevia.cdz_ext.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ProxyBridgeHostTest {

	/** The README's start: one run opens a session, gets the SQL plan with it, closes it, and is refused after. */
	@Test
	void oneRunUsesTheSessionItOpensUntilItIsClosed() throws Exception {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final ByteArrayOutputStream err = new ByteArrayOutputStream();
		final String plan = "service.name=QueryService command.name=generateExecutionPlan @start/execution-plan.txt";
		// The string is split on single spaces, so no argument may contain a space.
		final String args = "service.name=SessionService command.name=createSession @start/open-session.txt -- " + plan
				+ " -- service.name=SessionService command.name=closeSession @start/close-session.txt -- " + plan;

		final int status = ProxyBridgeHost.run(args.split(" "), new ByteArrayInputStream(new byte[0]),
				new PrintStream(out, true, StandardCharsets.UTF_8), new PrintStream(err, true, StandardCharsets.UTF_8));

		// A status of 1 is expected even though the first three commands succeed.
		assertEquals(1, status);
		// The plan is matched in its escaped form, with the \n and \" sequences exactly as written
		// to the output.
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("FROM\\n  \\\"PRODUCT\\\"  Table__1\\nWHERE\\n  Table__1.\\\"CATEGORY\\\"  =  'Tea'"), out::toString);
		// Splitting on the message and subtracting one counts its occurrences, so the error must
		// appear exactly once.
		assertEquals(1, err.toString(StandardCharsets.UTF_8).split("error: The logon token is not valid").length - 1, err::toString);
	}
}
