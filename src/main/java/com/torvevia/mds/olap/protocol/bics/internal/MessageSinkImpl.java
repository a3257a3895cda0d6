/*
 * Reports, reads and clears the messages held by an application's message manager, and wraps
 * executables in commands that capture the messages of one run. A command clears the shared
 * manager, runs its executable, then keeps the collected text, which it returns until it runs
 * again. Every command from one sink works on the same manager, so runs that overlap would mix
 * their messages.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.protocol.bics.MessageSink;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.message.IMessage;
import com.sap.ip.bi.base.application.message.Level;
import com.sap.ip.bi.base.application.message.MessageEnumeration;

import java.util.Locale;

public class MessageSinkImpl implements MessageSink {
	private final IApplicationBase application;

	public MessageSinkImpl(final IApplicationBase application) {
		this.application = application;
	}

	@Override
	public boolean hasSystemMessages() {
		return !(this.application.getMessageManager().getMessages().isEmpty());
	}

	/**
	 * Checks if there are any messages with a level above WARNING.
	 * 
	 * @return true if errors exists, otherwise false
	 */
	@Override
	public boolean hasSystemErrorMessages() {
		boolean retVal = false;

		MessageEnumeration msgs = this.application.getMessageManager().getMessages();

		while (msgs.hasMoreElements()) {
			IMessage curMessage = msgs.nextElement();
			// This is true only when the message level compares greater than WARNING, so a WARNING
			// message alone leaves the result false.
			if (Level.WARNING.compareTo(curMessage.getLevel()) < 0) {
				retVal = true;
				break;
			}
		}
		return retVal;
	}

	@Override
	public String getSystemMessages() {
		if (!hasSystemMessages()) {
			return "";
		}
		StringBuilder excMsg = new StringBuilder();

		MessageEnumeration msgs = this.application.getMessageManager().getMessages();
		// English is used when the application settings give no locale.
		Locale locale = this.application.getSettings().getLocale() != null ? this.application.getSettings().getLocale()
				: Locale.ENGLISH;

		while (msgs.hasMoreElements()) {
			String subMessage = msgs.nextElement().getLongText().getText(locale);
			// A null text is skipped, and so is any text already found as a substring of what was
			// built, so a repeated message appears once.
			if (subMessage != null && excMsg.indexOf(subMessage) == -1) {
				excMsg.append(subMessage);

				// The CRLF separator goes in only while more messages remain, so the last appended
				// text has none after it.
				if (msgs.hasMoreElements()) {
					excMsg.append("\r\n");
				}
			}
		}

		return excMsg.toString();
	}

	@Override
	public void clearSystemMessages() {
		this.application.getMessageManager().allMessagesProcessed();
	}

	private class CommandWithMessagesImpl<T> implements CommandWithMessages<T> {
		private final Executable<T> executable;
		private String systemMessages;

		CommandWithMessagesImpl(final Executable<T> executable) {
			this.systemMessages = "";
			this.executable = executable;
		}

		@Override
		public String getSystemMessages() {
			return this.systemMessages;
		}

		@Override
		public T execute() {

			// Clearing first means the captured text holds only messages raised during this run.
			MessageSinkImpl.this.clearSystemMessages();

			try {
				final T ret = this.executable.execute();
				return ret;
			} finally {
				// Done in finally so the messages are kept even when the executable throws.
				this.systemMessages = MessageSinkImpl.this.getSystemMessages();
			}
		}
	}

	@Override
	public <T> CommandWithMessages<T> createCommand(final Executable<T> executable) {
		return new CommandWithMessagesImpl<T>(executable);
	}

}
