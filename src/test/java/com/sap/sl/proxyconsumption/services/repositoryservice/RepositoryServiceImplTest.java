/*
 * Publishes a universe through a session of the "cms" session manager, then reads it back over
 * DSLBridge.doIt. It is read by its unique id as a DslUniverseItem, by browsing universes as a
 * folder tree, and by an unknown id as an empty answer. Requests and replies wrap
 * EObjectSerializer binary bytes in a msgBytesValue protobuf message. Last, it creates two
 * business variants for a committed document through the session's repository service and browses
 * them back by the document id. All steps share one session and one headers array, whose command
 * entry is swapped between calls.
 */
package com.sap.sl.proxyconsumption.services.repositoryservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.internal.InMemorySessionMgr;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.google.protobuf.ByteString;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItemProperty;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.services.ServicesContribution;
import com.torvevia.mds.publishing.DefaultModelMediator;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.cms.CMSSessionContribution;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal.DSLMetaDataFile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal.DSLUniverse;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.eclipse.emf.ecore.util.EcoreUtil;

import org.junit.jupiter.api.Test;

/**
 * A universe published to the central management server (its in-memory stand-in) is read back as
 * a repository item through the proxy's repository service, on the platform SDK implementation.
 */
class RepositoryServiceImplTest {

    /** Made by class name (info store plug-ins, the services contribution): named so that a single-test compile holds them. */
    static final Class<?>[] NAMED_AS_TEXT = { DSLUniverse.class, DSLMetaDataFile.class,
            com.torvevia.dsl.services.repository.cesdk.RepositoryServiceImpl.class };

    /**
     * Encodes key and value as UTF-8, since CommandHeader holds bytes.
     */
    private static CommandHeader header(final String key, final String value) {
        return new CommandHeader(key.getBytes(StandardCharsets.UTF_8), value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Renders nodes as a bracketed, space-separated list of names, each followed by "/" and its
     * children rendered the same way when it has any; for example, folder A holding leaf B gives
     * [A/[B]].
     */
    private static String tree(List<? extends Object> nodes) {
        StringBuilder text = new StringBuilder();
        for (Object node : nodes) {
            text.append(((RepositoryNode) node).getName()).append(((RepositoryNode) node).getChildren().isEmpty() ? "" : "/" + tree(((RepositoryNode) node).getChildren())).append(' ');
        }
        // trim drops the space appended after the last name, and an empty list gives [].
        return "[" + text.toString().trim() + "]";
    }

    @Test
    void publishedUniverseAndVariantsAreReadBackAsItems() throws Exception {
        // The account is added to the in-memory session manager before the logon that
        // createSession makes below, so the user name and password set on the parameters have an
        // account to match.
        InMemorySessionMgr.getInstance().addAccount("designer", "secret");
        // Both contributions are registered before the "cms" manager is looked up and the session
        // is asked for its services.
        CMSSessionContribution.register();
        ServicesContribution.register();
        SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager("cms");
        SessionParameters parameters = sessionManager.getSessionParameters();
        parameters.setParameterValueByName("host", "cms.test:6400");
        parameters.setParameterValueByName("userName", "designer");
        parameters.setParameterValueByName("password", "secret");
        ManagedSession session = sessionManager.createSession(parameters, Locale.ENGLISH);

        DSLRepository repository = session.getService(RepositoryService.class).getPublishingRepository();
        Universe universe = UniverseFactory.eINSTANCE.createUniverse();
        universe.setIdentifier("UNV-1");
        universe.setBusinessName("Revenue");
        // The file that getFile returns for path "/" receives the universe on publish, and its
        // unique identifier is the id later asked for over the bridge.
        MetaDataRepository metadataRepository = new MetaDataRepository(repository, new DefaultModelMediator());
        RepositoryFile file = metadataRepository.getFile(universe, "/", true);
        metadataRepository.publish(universe, file, false, null);

        // The session.* headers carry this session's connection mode and logon token; entry 1, the
        // command name, is replaced before each later call.
        CommandHeader[] headers = { header("service.name", "RepositoryService"), header("command.name", "getDslUniverseItem"),
                header("session.scheme", "cms"), header("session.connectionMode", session.getConnectionMode()),
                header("session.token", session.getLogonToken()) };
        // The item is identified by a cms item info built from the published file's unique
        // identifier, with the second argument left null.
        byte[] itemInfo = EObjectSerializer.toBinaryBytes(RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(file.getUniqueIdentifier(), null));
        CommandResponseHolder response = new CommandResponseHolder();
        CommandErrorHolder error = new CommandErrorHolder();
        // The request is the binary EObject bytes wrapped in a msgBytesValue, and the reply
        // payload is unwrapped the same way.
        CommandStatus status = new DSLBridge().doIt(headers, msgBytesValue.newBuilder().setBytesValue(ByteString.copyFrom(itemInfo)).build().toByteArray(),
                response, new CommandHeadersHolder(), error);

        assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(error.value.message, StandardCharsets.UTF_8));
        DslUniverseItem item = (DslUniverseItem) EObjectSerializer.fromBinaryBytes(msgBytesValue.parseFrom(response.value.payload).getBytesValue().toByteArray());
        // The item name is the business name with .unx added.
        assertEquals("Revenue.unx", item.getName());
        assertEquals(RepoItemType.DSL_UNIVERSE, item.getItemType());

        // browsing universes lists the published one in the universes folder of the application folder
        headers[1] = header("command.name", "browse");
        // A criterion limited to DSL_UNIVERSE items; the reply is a list of serialized nodes, read
        // back with fromBinaryBytesList and flattened by tree.
        RepositoryBrowsingCriterion browsing = RepoitemFactory.eINSTANCE.createRepositoryBrowsingCriterion();
        browsing.setItemType(RepoItemType.DSL_UNIVERSE);
        status = new DSLBridge().doIt(headers, msgBytesValue.newBuilder().setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(browsing))).build().toByteArray(),
                response, new CommandHeadersHolder(), error);
        assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(error.value.message, StandardCharsets.UTF_8));
        assertEquals("[Application Folder/[Connections Universes/[Revenue.unx]]]", tree(EObjectSerializer.fromBinaryBytesList(msgBytesValue.parseFrom(response.value.payload).getBytesValue().toByteArray())));

        // an unknown id answers an empty item
        headers[1] = header("command.name", "getItem");
        // Only the command name changes, and the id is serialized the same way as for the
        // published file.
        itemInfo = EObjectSerializer.toBinaryBytes(RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo("AUnknownCuid", null));
        status = new DSLBridge().doIt(headers, msgBytesValue.newBuilder().setBytesValue(ByteString.copyFrom(itemInfo)).build().toByteArray(),
                response, new CommandHeadersHolder(), error);
        assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(error.value.message, StandardCharsets.UTF_8));
        assertTrue(msgBytesValue.parseFrom(response.value.payload).getBytesValue().isEmpty());

        // the business variants created for a document are browsed back for it, with their user
        IInfoStore store = (IInfoStore) session.getNativeSession().getSessionHandler(IEnterpriseSession.class).getService("InfoStore");
        IInfoObjects documents = store.newInfoObjectCollection();
        // The document info object is committed before its id is used as the DOCUMENT_ID property
        // of the variants.
        IInfoObject document = documents.add(store.getPluginMgr().getPluginInfo("CrystalEnterprise.Webi"));
        store.commit(documents);
        // Written with its full name because a different RepositoryService type is imported for
        // publishing.
        com.sap.sl.repository.service.RepositoryService items = session.getService(com.sap.sl.repository.service.RepositoryService.class);
        PropertyBag ofDocument = CommonFactory.eINSTANCE.createPropertyBag();
        ofDocument.setPropertyValue(RepositoryItemProperty.DOCUMENT_ID.getLiteral(), String.valueOf(document.getID()));
        for (String name : new String[] {"East", "West"}) {
            BusinessVariantItem variant = RepoitemFactory.eINSTANCE.createBusinessVariantItem();
            variant.setName(name);
            // Each variant gets its own copy of the bag holding the document id, and the original
            // is kept for the browsing criterion.
            variant.setPropertyBag(EcoreUtil.copy(ofDocument));
            items.createBusinessVariantItem(variant);
        }
        BusinessVariantBrowsingCriterion criterion = RepoitemFactory.eINSTANCE.createBusinessVariantBrowsingCriterion();
        criterion.setPropertyBag(ofDocument);
        List<BusinessVariantItem> variants = items.browseBusinessVariantItems(criterion);
        // Compared as sets, because the test does not fix the order in which the variants come
        // back.
        assertEquals(Set.of("East", "West"), Set.of(variants.get(0).getName(), variants.get(1).getName()));
        // The browsed variant is expected to carry a USER_ID equal to the session's principal id,
        // although the test never set that property itself.
        assertEquals(String.valueOf(session.getPrincipalIdentifier()), variants.get(1).getPropertyBag().getPropertyValue(RepositoryItemProperty.USER_ID.getLiteral()));
        session.logoff();
    }
}
