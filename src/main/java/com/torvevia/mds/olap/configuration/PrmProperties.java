package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Capabilities and formats of an OLAP target provider, used by the MDX generators and the
 * metadata readers. The values follow the provider family: SSAS (and the EPM products on it),
 * SAP BW, SAP HANA and Essbase.
 */
public class PrmProperties {

	private static final String MEASURES_HIERARCHY_NAME = "[Measures]";

	private final TARGET_PROVIDER targetProvider;

	private final String cubeName;

	private final String measureHierarchyName;

	public PrmProperties(TARGET_PROVIDER targetProvider) {
		this(targetProvider, "", "");
	}

	public PrmProperties(TARGET_PROVIDER targetProvider, String cubeName, String measureHierarchyName) {
		this.targetProvider = targetProvider == null ? TARGET_PROVIDER.UNKNOWN : targetProvider;
		this.cubeName = cubeName == null ? "" : cubeName;
		this.measureHierarchyName = measureHierarchyName == null ? "" : measureHierarchyName;
	}

	public TARGET_PROVIDER getTARGET_PROVIDER() {
		return this.targetProvider;
	}

	public String getCubeName() {
		return this.cubeName;
	}

	/**
	 * The measures hierarchy given for the cube, else "[Measures]"; Essbase names its measures
	 * dimension per cube, so it gets only the given name.
	 */
	public String getMeasureHierarchyName() {
		if (this.measureHierarchyName.length() > 0 || isEssbase()) {
			return this.measureHierarchyName;
		}
		return MEASURES_HIERARCHY_NAME;
	}

	public boolean isEssbase() {
		return this.targetProvider == TARGET_PROVIDER.ESSBASE9 || this.targetProvider == TARGET_PROVIDER.ESSBASE11;
	}

	public boolean isHana() {
		return this.targetProvider == TARGET_PROVIDER.HANA1_0 || this.targetProvider == TARGET_PROVIDER.HANA2_0;
	}

	public boolean isSap() {
		return this.targetProvider == TARGET_PROVIDER.SAPBW3X || this.targetProvider == TARGET_PROVIDER.SAPNETWEAVER7X
				|| this.targetProvider == TARGET_PROVIDER.HTTP;
	}

	public boolean isEpm() {
		return ConnectionManager.isEPMDriver(this.targetProvider);
	}

	public boolean isSsas() {
		return ConnectionManager.isSSASDriver(this.targetProvider) || ConnectionManager.isSSAS_EPMDriver(this.targetProvider);
	}

	/**
	 * Date format of variable values.
	 */
	public String getDateFormat() {
		if (isHana()) {
			return "yyyy-MM-dd";
		}
		if (isSap()) {
			return "yyyyMMdd";
		}
		return "yyyy-MM-dd'T'HH:mm:ss";
	}

	/**
	 * Date and time format of variable values.
	 */
	public String getDateTimeFormat() {
		if (isHana()) {
			return "yyyy-MM-dd HH:mm:ss";
		}
		if (isSap()) {
			return "yyyyMMddHHmmss";
		}
		return "yyyy-MM-dd'T'HH:mm:ss";
	}

	public String getBODateFormat() {
		return "dd-MM-yyyy HH:mm:ss";
	}

	/**
	 * Format of the LAST_SCHEMA_UPDATE values the server reports.
	 */
	public String getLastSchemaUpdateFormat() {
		if (isHana()) {
			return "yyyy-MM-dd HH:mm:ss";
		}
		return "yyyy-MM-dd'T'HH:mm:ss";
	}

	public boolean supportAscendantsOperator() {
		return isSsas();
	}

	public boolean supportFormatString() {
		return isSsas();
	}

	public boolean supportLanguage() {
		return isSsas();
	}

	public boolean supportLikeOperator() {
		return isHana();
	}

	public boolean supportOnlyFiltersOnMeasures() {
		return isEssbase();
	}

	public boolean supportQueryStripping() {
		return !isEssbase();
	}

	public boolean supportScopeIsolation() {
		return isSsas();
	}

	public boolean supportSmartMeasures() {
		return isSsas() || isSap();
	}

	public boolean supportSolveOrder() {
		return !isHana();
	}

	public boolean supportUnitMeasureProperty() {
		return isSap() || isHana();
	}

	/**
	 * Replacements of the characters an MDX name cannot hold as such: a closing bracket is
	 * doubled inside a bracketed name; Essbase names need none.
	 */
	public Map<Character, String> getNameEscapeSequences() {
		if (isEssbase()) {
			return Collections.emptyMap();
		}
		Map<Character, String> sequences = new LinkedHashMap<Character, String>();
		sequences.put(Character.valueOf(']'), "]]");
		return sequences;
	}

	/**
	 * Replacements of the characters an MDX calculated expression cannot hold; none here.
	 */
	public Map<Character, String> getExpressionEscapeSequences() {
		return Collections.emptyMap();
	}
}
