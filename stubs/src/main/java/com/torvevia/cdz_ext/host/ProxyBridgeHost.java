/*
 * Stands in for the platform host that loads the proxy bridge extension (DSLBridge) and hands it the
 * commands of its clients. It does the host's part and no more: it creates DSLBridge, sends it one
 * command built from its command line and prints the reply or the error.
 *
 * Usage: ProxyBridgeHost name=value... [@request-file]
 *   Each name=value becomes a command header (service.name, command.name, session.scheme,
 *   session.token, session.serialized, session.filepath, Locale, PVL...). The request is read in
 *   protobuf text format, against the request type of the command's method, from the file named
 *   after @, or else from standard input. The reply is printed in text format, followed by the
 *   attachments and output headers; an error is printed to standard error and ends with status 1.
 */
package com.torvevia.cdz_ext.host;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandAttachment;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.ProxyService;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class ProxyBridgeHost {

	private ProxyBridgeHost() {
	}

	public static void main(final String[] args) throws Exception {
		System.exit(run(args, System.in, System.out, System.err));
	}

	/** Sends one command; returns the exit status (0 for success). */
	public static int run(final String[] args, final InputStream in, final PrintStream out, final PrintStream err) throws Exception {
		final List<CommandHeader> headers = new ArrayList<CommandHeader>();
		String serviceName = null;
		String commandName = null;
		String requestText = null;
		for (final String arg : args) {
			if (arg.startsWith("@")) {
				requestText = new String(Files.readAllBytes(Paths.get(arg.substring(1))), StandardCharsets.UTF_8);
				continue;
			}
			final int eq = arg.indexOf('=');
			if (eq <= 0) {
				err.println("not a header name=value nor an @request-file: " + arg);
				return 2;
			}
			final String name = arg.substring(0, eq);
			final String value = arg.substring(eq + 1);
			if (name.equals("service.name")) {
				serviceName = value;
			} else if (name.equals("command.name")) {
				commandName = value;
			}
			headers.add(new CommandHeader(name.getBytes(StandardCharsets.UTF_8), value.getBytes(StandardCharsets.UTF_8)));
		}

		final DSLBridge bridge = new DSLBridge();

		// The request and reply types of the command's method, through the service's descriptor.
		final ProxyService proxyService = serviceName == null ? null : ProxyService.get(serviceName);
		final Descriptors.MethodDescriptor method = proxyService == null || proxyService.getDescriptor() == null || commandName == null
				? null : proxyService.getDescriptor().findMethodByName(commandName);
		byte[] request = new byte[0];
		if (method != null) {
			if (requestText == null) {
				requestText = new String(readAll(in), StandardCharsets.UTF_8);
			}
			final Message.Builder builder = proxyService.getService().getRequestPrototype(method).newBuilderForType();
			TextFormat.merge(requestText, builder);
			request = builder.buildPartial().toByteArray();
		}

		final CommandResponseHolder response = new CommandResponseHolder();
		final CommandHeadersHolder outHeaders = new CommandHeadersHolder();
		final CommandErrorHolder error = new CommandErrorHolder();
		final CommandStatus status = bridge.doIt(headers.toArray(new CommandHeader[headers.size()]), request, response, outHeaders, error);

		if (status != CommandStatus.Command_Status_Success) {
			err.println("error: " + string(error.value.message));
			if (error.value.errorcode.length > 0) {
				err.println("error code: " + string(error.value.errorcode));
			}
			if (error.value.stacktrace.length > 0) {
				err.println(string(error.value.stacktrace));
			}
			return 1;
		}
		if (method != null) {
			final Message reply = proxyService.getService().getResponsePrototype(method).getParserForType().parseFrom(response.value.payload);
			out.print(TextFormat.printer().escapingNonAscii(false).printToString(reply));
		}
		for (final CommandAttachment attachment : response.value.attachments) {
			out.println("# attachment " + string(attachment.header) + ": " + attachment.body.length + " bytes");
		}
		for (final CommandHeader header : outHeaders.value) {
			out.println("# header " + string(header.key) + "=" + string(header.value));
		}
		return 0;
	}

	private static String string(final byte[] bytes) {
		return new String(bytes, StandardCharsets.UTF_8);
	}

	private static byte[] readAll(final InputStream in) throws IOException {
		return in.readAllBytes();
	}
}
