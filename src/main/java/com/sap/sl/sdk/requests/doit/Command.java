/*
 * Groups the enums that identify a remote command. Service names the target service, Protocol says
 * whether a call goes through the cube or passes straight through, and each Name constant binds
 * one command to one Service and one Protocol. Service and Name both report a wire name through
 * getName. That name falls back to the Java constant name when no override string was given, and
 * toString returns the same text, so the constants can be concatenated or logged directly.
 */
package com.sap.sl.sdk.requests.doit;

/**
 * The Command class gathers commands, their &quot;service&quot; and their protocol.
 * <ul>
 * <li>Command.Service enum object : information about OTTER service.
 * <li>Command.Protocol enum object : OTTER protocol.
 * <li>Command.Name enum object: information about a OTTER command.
 * </ul>
 */
public class Command {
	/**
	 * Private, so the class serves only as a namespace for its nested types.
	 */
	private Command() {
	}

	/** An item that has a name. */
	interface Named {
		String getName();
	}

	public enum Protocol {
		Cube, PassThrough
	}

	/** OTTER's services. */
	public enum Service implements Named {
		DataSourceService, OlapAccessService, MshService, RepositoryService, SapBwBrowsingService, QuerySecurityService, RelationalBrowsingService, RegularOlapBrowsingService;

		private final String name;

		/**
		 * Every Service constant is declared without arguments, so its name stays null and getName
		 * returns the constant name, for example "MshService".
		 */
		private Service() {
			this(null);
		}

		private Service(final String name) {
			this.name = name;
		}

		@Override
		public String getName() {
			return (name == null) ? this.name() : name;
		}

		@Override
		public String toString() {
			return getName();
		}
	}

	/** Information about a OTTER command. */
	public enum Name implements Named {
		getDataSource(Service.DataSourceService, Protocol.PassThrough), getDataSources(Service.DataSourceService, Protocol.PassThrough), getLinkGroups(Service.DataSourceService, Protocol.PassThrough),

		/**
		 * The middle string overrides the wire name: openOlapService reports "openService", while
		 * browseDataSource, which has no override, reports "browseDataSource".
		 */
		browseDataSource(Service.OlapAccessService, Protocol.PassThrough), openOlapService(Service.OlapAccessService, "openService", Protocol.PassThrough), closeOlapService(Service.OlapAccessService, "closeService", Protocol.PassThrough),

		processAxisSetCommands(Service.MshService, Protocol.Cube), updateAxisSet(Service.MshService, Protocol.Cube),

		browse(Service.RepositoryService, Protocol.PassThrough), browseBusinessVariantItems(Service.RepositoryService, Protocol.PassThrough), getItem(Service.RepositoryService, Protocol.PassThrough), getPQueryItem(Service.RepositoryService, Protocol.PassThrough), getOlapConnectionItem(Service.RepositoryService, Protocol.PassThrough), getRelationalConnectionItem(Service.RepositoryService, Protocol.PassThrough), getDslUniverseItem(
				Service.RepositoryService, Protocol.PassThrough), getUnvUniverseItem(Service.RepositoryService, Protocol.PassThrough), getBusinessVariantItem(Service.RepositoryService, Protocol.PassThrough), createItem(Service.RepositoryService, Protocol.PassThrough), createBusinessVariantItem(Service.RepositoryService, Protocol.PassThrough), updateItem(
				Service.RepositoryService, Protocol.PassThrough), updateBusinessVariantItem(Service.RepositoryService, Protocol.PassThrough), deleteItem(Service.RepositoryService, Protocol.PassThrough), deleteBusinessVariantItem(Service.RepositoryService, Protocol.PassThrough),

		/**
		 * Two constants share the wire name "invoke" but differ in Service, so getName alone does
		 * not tell them apart; getService does.
		 */
		invoke(Service.SapBwBrowsingService, Protocol.PassThrough), invokeRelationalBrowsing(Service.RelationalBrowsingService, "invoke", Protocol.PassThrough), invokeRegularOlapBrowsing(Service.RegularOlapBrowsingService, "invoke", Protocol.PassThrough),

		getRights(Service.QuerySecurityService, Protocol.PassThrough);

		private final Service service;
		private final Protocol protocol;
		private final String name;

		private Name(final Service service, final String name, final Protocol protocol) {
			this.service = service;
			this.name = name;
			this.protocol = protocol;
		}

		/**
		 * When the protocol is omitted, it defaults to Cube.
		 */
		private Name(final Service service, final String name) {
			this(service, name, Protocol.Cube);
		}

		private Name(final Service service, final Protocol protocol) {
			this(service, null, protocol);
		}

		private Name(final Service service) {
			// The cast selects the (Service, String) constructor, because a bare null would match
			// the (Service, Protocol) one too and not compile; the protocol then ends up Cube.
			this(service, (String) null);
		}

		@Override
		public String getName() {
			return (name == null) ? this.name() : name;
		}

		public Protocol getProtocol() {
			return protocol;
		}

		public Service getService() {
			return service;
		}

		@Override
		public String toString() {
			return getName();
		}
	}

}
