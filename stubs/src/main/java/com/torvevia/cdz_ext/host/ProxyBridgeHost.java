/*
 * Stands in for the platform host that loads the proxy bridge extension (DSLBridge) and hands it the
 * commands of its clients. It does the host's part and no more: it creates one DSLBridge, sends it the
 * commands built from its command line in turn and prints each reply or error.
 *
 * Usage: ProxyBridgeHost name=value... [@request-file] [-- name=value... [@request-file]]...
 *   Commands are separated by a -- argument. Each name=value becomes a command header (service.name,
 *   command.name, session.scheme, session.token, session.serialized, session.filepath, Locale, PVL...).
 *   The request is read in protobuf text format, against the request type of the command's method,
 *   from the file named after @, or else from standard input (for one command at most); ${name} in it
 *   stands for the value of the command's header name. The output headers of a reply (the session
 *   headers a session's creation gives) go with the later commands that do not name their own, as a
 *   client hands them back. Each reply is printed in text format, followed by the attachments and
 *   output headers; an error is printed to standard error, and the run ends with status 1 if a
 *   command failed.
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
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProxyBridgeHost {

	private ProxyBridgeHost() {
	}

	public static void main(final String[] args) throws Exception {
		System.exit(run(args, System.in, System.out, System.err));
	}

	/** Sends the commands in turn; returns the exit status (0 if every command succeeded). */
	public static int run(final String[] args, final InputStream in, final PrintStream out, final PrintStream err) throws Exception {
		final DSLBridge bridge = new DSLBridge();
		final Map<String, String> replyHeaders = new LinkedHashMap<String, String>();
		final InputStream[] input = { in };
		int status = 0;
		for (int start = 0, end = 0; end <= args.length; end++) {
			if (end == args.length || args[end].equals("--")) {
				if (start > 0) {
					out.println("# --");
				}
				try {
					status = Math.max(status, send(bridge, Arrays.copyOfRange(args, start, end), replyHeaders, input, out, err));
				} catch (final Exception e) {
					err.println("error: " + e);
					status = Math.max(status, 1);
				}
				start = end + 1;
			}
		}
		return status;
	}

	private static int send(final DSLBridge bridge, final String[] args, final Map<String, String> replyHeaders, final InputStream[] input,
			final PrintStream out, final PrintStream err) throws Exception {
		final Map<String, String> headers = new LinkedHashMap<String, String>();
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
			headers.put(name, value);
		}
		for (final Map.Entry<String, String> header : replyHeaders.entrySet()) {
			headers.putIfAbsent(header.getKey(), header.getValue());
		}

		// The request and reply types of the command's method, through the service's descriptor.
		final ProxyService proxyService = serviceName == null ? null : ProxyService.get(serviceName);
		final Descriptors.MethodDescriptor method = proxyService == null || proxyService.getDescriptor() == null || commandName == null
				? null : proxyService.getDescriptor().findMethodByName(commandName);
		byte[] request = new byte[0];
		if (method != null) {
			if (requestText == null) {
				if (input[0] == null) {
					err.println("standard input serves one command only: name an @request-file");
					return 2;
				}
				requestText = new String(readAll(input[0]), StandardCharsets.UTF_8);
				input[0] = null;
			}
			for (final Map.Entry<String, String> header : headers.entrySet()) {
				requestText = requestText.replace("${" + header.getKey() + "}", header.getValue());
			}
			final Message.Builder builder = proxyService.getService().getRequestPrototype(method).newBuilderForType();
			TextFormat.merge(requestText, builder);
			request = builder.buildPartial().toByteArray();
		}

		final CommandResponseHolder response = new CommandResponseHolder();
		final CommandHeadersHolder outHeaders = new CommandHeadersHolder();
		final CommandErrorHolder error = new CommandErrorHolder();
		final List<CommandHeader> commandHeaders = new ArrayList<CommandHeader>();
		for (final Map.Entry<String, String> header : headers.entrySet()) {
			commandHeaders.add(new CommandHeader(header.getKey().getBytes(StandardCharsets.UTF_8), header.getValue().getBytes(StandardCharsets.UTF_8)));
		}
		final CommandStatus status = bridge.doIt(commandHeaders.toArray(new CommandHeader[commandHeaders.size()]), request, response, outHeaders, error);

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
			replyHeaders.put(string(header.key), string(header.value));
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
