/*
 * Checks EObjectSerializer by writing model objects out and reading them back, then comparing the
 * copies with the originals. The first test builds a nested identifier, sends it through the
 * binary, XMI and list forms, and compares structure with EcoreUtil.equals plus a few nested
 * values read off the copy. The second test shows that a reference to an object outside the
 * written tree comes back null while the original keeps it. Each test builds its own objects, so
 * they share no state and may run in any order.
 */
package com.sap.sl.core.emf.serial;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DataSourceIdentifierFactory;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfoFactory;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.queryexecutionplan.util.ParameterAnswerFactory;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class EObjectSerializerTest {

	/**
	 * A data source identifier (universe reference plus a prompt answer), as the services pass
	 * it between client and server, survives the binary and the XMI forms; the given object
	 * keeps its container.
	 */
	@Test
	void dataSourceIdentifierRoundTrips() throws Exception {
		// The cuid "AbCdEf" set here is the value the assertion after the XMI read expects to find
		// through the copy.
		CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo("AbCdEf", "/Universes/efashion.unx");
		DslUniverseDataSourceInfo dataSourceInfo = UniverseDataSourceInfoFactory.INSTANCE.createDslUniverseDataSourceInfo(cmsItemInfo);
		PromptParameter prompt = ParameterFactory.eINSTANCE.createPromptParameter();
		// "P1" is later read back as the answer's parameter id, so the answer carries the prompt's
		// identifier.
		prompt.setIdentifier("P1");
		Answer answer = ParameterAnswerFactory.createSingleAnswer(prompt, "2024", "Y2024");
		DataSourceIdentifier identifier = DataSourceIdentifierFactory.INSTANCE.createDataSourceIdentifier(dataSourceInfo, Arrays.asList(answer));

		EObject fromBinary = EObjectSerializer.fromBinaryBytes(EObjectSerializer.toBinaryBytes(identifier));
		// EcoreUtil.equals compares features and contents deeply rather than identity, so a
		// distinct copy passes.
		assertTrue(EcoreUtil.equals(identifier, fromBinary));

		EObject fromXmi = EObjectSerializer.fromXMI(EObjectSerializer.toXMI(identifier, false));
		assertTrue(EcoreUtil.equals(identifier, fromXmi));
		assertEquals("AbCdEf", ((CmsItemInfo) ((DslUniverseDataSourceInfo) ((DataSourceIdentifier) fromXmi).getDataSourceInfo()).getResourceInfo()).getCuid());
		assertEquals("P1", ((DataSourceIdentifier) fromXmi).getAnswers().get(0).getParameterId());

		// The class argument types the returned list; one answer went in, so exactly one must come
		// back.
		List<Answer> answers = EObjectSerializer.fromXMIList(EObjectSerializer.toXMIList(identifier.getAnswers()), Answer.class);
		assertEquals(1, answers.size());
		// Serializing the answers must not detach them: the original answer still sits inside
		// identifier.
		assertSame(identifier, identifier.getAnswers().get(0).eContainer());
	}

	/** A member whose parent is held in no resource is written without the parent. */
	@Test
	void referenceOutsideTheWrittenSetIsDropped() throws Exception {
		Member parent = MemberFactory.eINSTANCE.createMember();
		parent.setIdentifier("[Year].[2024]");
		Member member = MemberFactory.eINSTANCE.createMember();
		member.setIdentifier("[Year].[2024].[Q1]");
		// Neither member is added to a resource, so the parent stays outside what toXMI writes
		// from member.
		member.setParent(parent);

		Member fromXmi = (Member) EObjectSerializer.fromXMI(EObjectSerializer.toXMI(member));
		assertEquals("[Year].[2024].[Q1]", fromXmi.getIdentifier());
		// The copy has no parent, since nothing written from member holds it.
		assertNull(fromXmi.getParent());
		// Writing leaves the source model unchanged: the original link is still in place.
		assertSame(parent, member.getParent());
	}
}
