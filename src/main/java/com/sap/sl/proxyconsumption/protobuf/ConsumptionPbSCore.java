package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Protobuf-side descriptors of the consumption messages, the mirror of ConsumptionESCore. Each message
 * type has its PbSMsg with one typed field accessor per message field (named as the field), its PbSBld
 * and one shared instance msg. The instances are made by PbSCore.Make over the generated classes of
 * ConsumptionProtobuf.
 */
public interface ConsumptionPbSCore {

	PbSCore.World world = PbSCore.Make.world(ConsumptionProtobuf.getDescriptor());

	interface common {

		interface Field {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.common.Field.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.common.Field, PbSBld, ConsumptionProtobuf.common.Field.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.common.Field, ConsumptionProtobuf.common.Field.Builder, ConsumptionProtobuf.common.Field.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.common.Field, ConsumptionProtobuf.common.Field.Builder, ConsumptionProtobuf.common.Field.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.common.Field, PbSBld, ConsumptionProtobuf.common.Field.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.common.Field.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.common.Field.Self, PbSBld, ConsumptionProtobuf.common.Field.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.common.Field.Self, ConsumptionProtobuf.common.Field.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.common.Field.Self, ConsumptionProtobuf.common.Field.Self.Builder, ConsumptionProtobuf.common.Field.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.common.Field.Self, PbSBld, ConsumptionProtobuf.common.Field.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.common.Field.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.common.Field.Fields, PbSBld, ConsumptionProtobuf.common.Field.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.common.Field.Fields, ConsumptionProtobuf.common.Field.Fields.Builder, String> value();
						PbSCore.Fld<ConsumptionProtobuf.common.Field.Fields, ConsumptionProtobuf.common.Field.Fields.Builder, ConsumptionProtobuf.common.FieldType> type();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.common.Field.Fields, PbSBld, ConsumptionProtobuf.common.Field.Fields.Builder> {
				}
			}
		}

		interface Property {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.common.Property.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.common.Property, PbSBld, ConsumptionProtobuf.common.Property.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.common.Property, ConsumptionProtobuf.common.Property.Builder, ConsumptionProtobuf.common.Property.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.common.Property, ConsumptionProtobuf.common.Property.Builder, ConsumptionProtobuf.common.Property.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.common.Property, PbSBld, ConsumptionProtobuf.common.Property.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.common.Property.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.common.Property.Self, PbSBld, ConsumptionProtobuf.common.Property.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.common.Property.Self, ConsumptionProtobuf.common.Property.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.common.Property.Self, ConsumptionProtobuf.common.Property.Self.Builder, ConsumptionProtobuf.common.Property.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.common.Property.Self, PbSBld, ConsumptionProtobuf.common.Property.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.common.Property.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.common.Property.Fields, PbSBld, ConsumptionProtobuf.common.Property.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.common.Property.Fields, ConsumptionProtobuf.common.Property.Fields.Builder, String> name();
						PbSCore.Fld<ConsumptionProtobuf.common.Property.Fields, ConsumptionProtobuf.common.Property.Fields.Builder, String> value();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.common.Property.Fields, PbSBld, ConsumptionProtobuf.common.Property.Fields.Builder> {
				}
			}
		}

		interface PropertyBag {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.common.PropertyBag.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.common.PropertyBag, PbSBld, ConsumptionProtobuf.common.PropertyBag.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.common.PropertyBag, ConsumptionProtobuf.common.PropertyBag.Builder, ConsumptionProtobuf.common.PropertyBag.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.common.PropertyBag, ConsumptionProtobuf.common.PropertyBag.Builder, ConsumptionProtobuf.common.PropertyBag.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.common.PropertyBag, PbSBld, ConsumptionProtobuf.common.PropertyBag.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.common.PropertyBag.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.common.PropertyBag.Self, PbSBld, ConsumptionProtobuf.common.PropertyBag.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.common.PropertyBag.Self, ConsumptionProtobuf.common.PropertyBag.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.common.PropertyBag.Self, ConsumptionProtobuf.common.PropertyBag.Self.Builder, ConsumptionProtobuf.common.PropertyBag.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.common.PropertyBag.Self, PbSBld, ConsumptionProtobuf.common.PropertyBag.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.common.PropertyBag.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.common.PropertyBag.Fields, PbSBld, ConsumptionProtobuf.common.PropertyBag.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.common.PropertyBag.Fields, ConsumptionProtobuf.common.PropertyBag.Fields.Builder, List<? extends ConsumptionProtobuf.common.Property>> properties();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.common.PropertyBag.Fields, PbSBld, ConsumptionProtobuf.common.PropertyBag.Fields.Builder> {
				}
			}
		}
	}

	interface datasource {

		interface AggregationAttribute {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.AggregationAttribute.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.AggregationAttribute, ConsumptionProtobuf.datasource.AggregationAttribute.Builder, ConsumptionProtobuf.datasource.AggregationAttribute.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.AggregationAttribute, ConsumptionProtobuf.datasource.AggregationAttribute.Builder, ConsumptionProtobuf.datasource.AggregationAttribute.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.AggregationAttribute.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Self, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.AggregationAttribute.Self, ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.AggregationAttribute.Self, ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder, ConsumptionProtobuf.datasource.AggregationAttribute.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Self, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Fields, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.AggregationAttribute.Fields, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder, ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject();
						PbSCore.Fld<ConsumptionProtobuf.datasource.AggregationAttribute.Fields, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder, ConsumptionProtobuf.datasource.AggregationFunction> aggregationfunction();
						PbSCore.Fld<ConsumptionProtobuf.datasource.AggregationAttribute.Fields, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder, Integer> dimension();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Fields, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder> {
				}
			}
		}

		interface AnalysisDimension {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.AnalysisDimension.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.AnalysisDimension, ConsumptionProtobuf.datasource.AnalysisDimension.Builder, ConsumptionProtobuf.datasource.AnalysisDimension.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.AnalysisDimension, ConsumptionProtobuf.datasource.AnalysisDimension.Builder, ConsumptionProtobuf.datasource.AnalysisDimension.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.AnalysisDimension.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Self, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.AnalysisDimension.Self, ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.AnalysisDimension.Self, ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder, ConsumptionProtobuf.datasource.AnalysisDimension.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Self, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.AnalysisDimension.Fields, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem();
						PbSCore.Fld<ConsumptionProtobuf.datasource.AnalysisDimension.Fields, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder, ConsumptionProtobuf.datasource.AnalysisDimensionType> type();
						PbSCore.Fld<ConsumptionProtobuf.datasource.AnalysisDimension.Fields, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Hierarchy>> hierarchies();
						PbSCore.Fld<ConsumptionProtobuf.datasource.AnalysisDimension.Fields, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder, Integer> defaulthierarchy();
						PbSCore.Fld<ConsumptionProtobuf.datasource.AnalysisDimension.Fields, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder, Integer> businesslayer();
						PbSCore.Fld<ConsumptionProtobuf.datasource.AnalysisDimension.Fields, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Dimension>> dimensions();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder> {
				}
			}
		}

		interface Attribute {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Attribute.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Attribute, PbSBld, ConsumptionProtobuf.datasource.Attribute.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.Attribute, ConsumptionProtobuf.datasource.Attribute.Builder, ConsumptionProtobuf.datasource.Attribute.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.Attribute, ConsumptionProtobuf.datasource.Attribute.Builder, ConsumptionProtobuf.datasource.Attribute.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Attribute, PbSBld, ConsumptionProtobuf.datasource.Attribute.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Attribute.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Attribute.Self, PbSBld, ConsumptionProtobuf.datasource.Attribute.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Attribute.Self, ConsumptionProtobuf.datasource.Attribute.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Attribute.Self, ConsumptionProtobuf.datasource.Attribute.Self.Builder, ConsumptionProtobuf.datasource.Attribute.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Attribute.Self, PbSBld, ConsumptionProtobuf.datasource.Attribute.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Attribute.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Attribute.Fields, PbSBld, ConsumptionProtobuf.datasource.Attribute.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Attribute.Fields, ConsumptionProtobuf.datasource.Attribute.Fields.Builder, ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Attribute.Fields, ConsumptionProtobuf.datasource.Attribute.Fields.Builder, ConsumptionProtobuf.datasource.AttributeType> type();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Attribute.Fields, ConsumptionProtobuf.datasource.Attribute.Fields.Builder, Integer> dimension();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Attribute.Fields, PbSBld, ConsumptionProtobuf.datasource.Attribute.Fields.Builder> {
				}
			}
		}

		interface BusinessLayer {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.BusinessLayer.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayer, ConsumptionProtobuf.datasource.BusinessLayer.Builder, ConsumptionProtobuf.datasource.BusinessLayer.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayer, ConsumptionProtobuf.datasource.BusinessLayer.Builder, ConsumptionProtobuf.datasource.BusinessLayer.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.BusinessLayer.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayer.Self, ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayer.Self, ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder, ConsumptionProtobuf.datasource.BusinessLayer.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.BusinessLayer.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayer.Fields, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder, ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayer.Fields, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder, Integer> datasource();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayer.Fields, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.AnalysisDimension>> analysisdimensions();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayer.Fields, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Hierarchy>> hierarchies();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayer.Fields, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Filter>> filters();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayer.Fields, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Dimension>> dimensions();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayer.Fields, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Measure>> measures();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder> {
				}
			}
		}

		interface BusinessLayerItem {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.BusinessLayerItem.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayerItem, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayerItem, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayerItem, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder, ConsumptionProtobuf.datasource.AnalysisDimension> asAnalysisDimension();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayerItem, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder, ConsumptionProtobuf.datasource.BusinessObject> asBusinessObject();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayerItem, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder, ConsumptionProtobuf.datasource.CalculatedMember> asCalculatedMember();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayerItem, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder, ConsumptionProtobuf.datasource.Filter> asFilter();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayerItem, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder, ConsumptionProtobuf.datasource.NamedSet> asNamedSet();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.BusinessLayerItem.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayerItem.Self, ConsumptionProtobuf.datasource.BusinessLayerItem.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayerItem.Self, ConsumptionProtobuf.datasource.BusinessLayerItem.Self.Builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.Builder, ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.Builder, String> path();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.Builder, String> fullpath();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.Builder, Boolean> hidden();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.Builder> {
				}
			}
		}

		interface BusinessObject {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.BusinessObject.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject, ConsumptionProtobuf.datasource.BusinessObject.Builder, ConsumptionProtobuf.datasource.BusinessObject.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject, ConsumptionProtobuf.datasource.BusinessObject.Builder, ConsumptionProtobuf.datasource.BusinessObject.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject, ConsumptionProtobuf.datasource.BusinessObject.Builder, ConsumptionProtobuf.datasource.AggregationAttribute> asAggregationAttribute();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject, ConsumptionProtobuf.datasource.BusinessObject.Builder, ConsumptionProtobuf.datasource.Attribute> asAttribute();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject, ConsumptionProtobuf.datasource.BusinessObject.Builder, ConsumptionProtobuf.datasource.Dimension> asDimension();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject, ConsumptionProtobuf.datasource.BusinessObject.Builder, ConsumptionProtobuf.datasource.Hierarchy> asHierarchy();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject, ConsumptionProtobuf.datasource.BusinessObject.Builder, ConsumptionProtobuf.datasource.Level> asLevel();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject, ConsumptionProtobuf.datasource.BusinessObject.Builder, ConsumptionProtobuf.datasource.Measure> asMeasure();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.BusinessObject.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject.Self, ConsumptionProtobuf.datasource.BusinessObject.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject.Self, ConsumptionProtobuf.datasource.BusinessObject.Self.Builder, ConsumptionProtobuf.datasource.BusinessObject.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.BusinessObject.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject.Fields, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject.Fields, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder, Boolean> forsort();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject.Fields, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder, Boolean> forresult();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject.Fields, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder, Boolean> forfilter();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject.Fields, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder, ConsumptionProtobuf.datasource.DataType> datatype();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject.Fields, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder, Boolean> withlistofvalues();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject.Fields, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder, ConsumptionProtobuf.datasource.LovType> lovtype();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject.Fields, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder, String> format();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject.Fields, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder, Boolean> delegatedsearchforced();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject.Fields, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder, Boolean> userdelegatedsearchallowed();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject.Fields, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder, ConsumptionProtobuf.datasource.DisplayHint> displayhint();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessObject.Fields, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder, Boolean> indexaware();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder> {
				}
			}
		}

		interface BusinessSet {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.BusinessSet.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessSet, PbSBld, ConsumptionProtobuf.datasource.BusinessSet.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSet, ConsumptionProtobuf.datasource.BusinessSet.Builder, ConsumptionProtobuf.datasource.BusinessSet.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSet, ConsumptionProtobuf.datasource.BusinessSet.Builder, ConsumptionProtobuf.datasource.BusinessSet.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSet, ConsumptionProtobuf.datasource.BusinessSet.Builder, ConsumptionProtobuf.datasource.XIBusinessSet> asXIBusinessSet();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessSet, PbSBld, ConsumptionProtobuf.datasource.BusinessSet.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.BusinessSet.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessSet.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessSet.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSet.Self, ConsumptionProtobuf.datasource.BusinessSet.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSet.Self, ConsumptionProtobuf.datasource.BusinessSet.Self.Builder, ConsumptionProtobuf.datasource.BusinessSet.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessSet.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessSet.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.BusinessSet.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessSet.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessSet.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSet.Fields, ConsumptionProtobuf.datasource.BusinessSet.Fields.Builder, ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSet.Fields, ConsumptionProtobuf.datasource.BusinessSet.Fields.Builder, ConsumptionProtobuf.datasource.SetType> settype();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSet.Fields, ConsumptionProtobuf.datasource.BusinessSet.Fields.Builder, Long> count();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSet.Fields, ConsumptionProtobuf.datasource.BusinessSet.Fields.Builder, String> tablename();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSet.Fields, ConsumptionProtobuf.datasource.BusinessSet.Fields.Builder, String> tableowner();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSet.Fields, ConsumptionProtobuf.datasource.BusinessSet.Fields.Builder, String> tablequalifier();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSet.Fields, ConsumptionProtobuf.datasource.BusinessSet.Fields.Builder, Integer> lastrefreshperiod();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSet.Fields, ConsumptionProtobuf.datasource.BusinessSet.Fields.Builder, Integer> datasource();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSet.Fields, ConsumptionProtobuf.datasource.BusinessSet.Fields.Builder, Integer> calendar();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSet.Fields, ConsumptionProtobuf.datasource.BusinessSet.Fields.Builder, Integer> subjectbusinessobject();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessSet.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessSet.Fields.Builder> {
				}
			}
		}

		interface BusinessSetAlias {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.BusinessSetAlias.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessSetAlias, PbSBld, ConsumptionProtobuf.datasource.BusinessSetAlias.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSetAlias, ConsumptionProtobuf.datasource.BusinessSetAlias.Builder, ConsumptionProtobuf.datasource.BusinessSetAlias.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSetAlias, ConsumptionProtobuf.datasource.BusinessSetAlias.Builder, ConsumptionProtobuf.datasource.BusinessSetAlias.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessSetAlias, PbSBld, ConsumptionProtobuf.datasource.BusinessSetAlias.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.BusinessSetAlias.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessSetAlias.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessSetAlias.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSetAlias.Self, ConsumptionProtobuf.datasource.BusinessSetAlias.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSetAlias.Self, ConsumptionProtobuf.datasource.BusinessSetAlias.Self.Builder, ConsumptionProtobuf.datasource.BusinessSetAlias.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessSetAlias.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessSetAlias.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.BusinessSetAlias.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessSetAlias.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessSetAlias.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSetAlias.Fields, ConsumptionProtobuf.datasource.BusinessSetAlias.Fields.Builder, ConsumptionProtobuf.datasource.Filter.Fields> fields_Filter();
						PbSCore.Fld<ConsumptionProtobuf.datasource.BusinessSetAlias.Fields, ConsumptionProtobuf.datasource.BusinessSetAlias.Fields.Builder, Integer> businessset();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessSetAlias.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessSetAlias.Fields.Builder> {
				}
			}
		}

		interface CalculatedMember {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.CalculatedMember.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.CalculatedMember, ConsumptionProtobuf.datasource.CalculatedMember.Builder, ConsumptionProtobuf.datasource.CalculatedMember.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.CalculatedMember, ConsumptionProtobuf.datasource.CalculatedMember.Builder, ConsumptionProtobuf.datasource.CalculatedMember.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.CalculatedMember.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Self, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.CalculatedMember.Self, ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.CalculatedMember.Self, ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder, ConsumptionProtobuf.datasource.CalculatedMember.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Self, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.CalculatedMember.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Fields, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.CalculatedMember.Fields, ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem();
						PbSCore.Fld<ConsumptionProtobuf.datasource.CalculatedMember.Fields, ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder, Integer> hierarchy();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Fields, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder> {
				}
			}
		}

		interface Calendar {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Calendar.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Calendar, PbSBld, ConsumptionProtobuf.datasource.Calendar.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.Calendar, ConsumptionProtobuf.datasource.Calendar.Builder, ConsumptionProtobuf.datasource.Calendar.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.Calendar, ConsumptionProtobuf.datasource.Calendar.Builder, ConsumptionProtobuf.datasource.Calendar.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Calendar, PbSBld, ConsumptionProtobuf.datasource.Calendar.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Calendar.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Calendar.Self, PbSBld, ConsumptionProtobuf.datasource.Calendar.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Calendar.Self, ConsumptionProtobuf.datasource.Calendar.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Calendar.Self, ConsumptionProtobuf.datasource.Calendar.Self.Builder, ConsumptionProtobuf.datasource.Calendar.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Calendar.Self, PbSBld, ConsumptionProtobuf.datasource.Calendar.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Calendar.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Calendar.Fields, PbSBld, ConsumptionProtobuf.datasource.Calendar.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Calendar.Fields, ConsumptionProtobuf.datasource.Calendar.Fields.Builder, ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Calendar.Fields, ConsumptionProtobuf.datasource.Calendar.Fields.Builder, Integer> datasource();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Calendar.Fields, ConsumptionProtobuf.datasource.Calendar.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Period>> periods();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Calendar.Fields, PbSBld, ConsumptionProtobuf.datasource.Calendar.Fields.Builder> {
				}
			}
		}

		interface Context {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Context.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Context, PbSBld, ConsumptionProtobuf.datasource.Context.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.Context, ConsumptionProtobuf.datasource.Context.Builder, ConsumptionProtobuf.datasource.Context.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.Context, ConsumptionProtobuf.datasource.Context.Builder, ConsumptionProtobuf.datasource.Context.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Context, PbSBld, ConsumptionProtobuf.datasource.Context.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Context.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Context.Self, PbSBld, ConsumptionProtobuf.datasource.Context.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Context.Self, ConsumptionProtobuf.datasource.Context.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Context.Self, ConsumptionProtobuf.datasource.Context.Self.Builder, ConsumptionProtobuf.datasource.Context.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Context.Self, PbSBld, ConsumptionProtobuf.datasource.Context.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Context.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Context.Fields, PbSBld, ConsumptionProtobuf.datasource.Context.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Context.Fields, ConsumptionProtobuf.datasource.Context.Fields.Builder, ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Context.Fields, ConsumptionProtobuf.datasource.Context.Fields.Builder, Integer> datasource();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Context.Fields, PbSBld, ConsumptionProtobuf.datasource.Context.Fields.Builder> {
				}
			}
		}

		interface DataSource {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.DataSource.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSource, PbSBld, ConsumptionProtobuf.datasource.DataSource.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource, ConsumptionProtobuf.datasource.DataSource.Builder, ConsumptionProtobuf.datasource.DataSource.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource, ConsumptionProtobuf.datasource.DataSource.Builder, ConsumptionProtobuf.datasource.DataSource.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSource, PbSBld, ConsumptionProtobuf.datasource.DataSource.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.DataSource.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSource.Self, PbSBld, ConsumptionProtobuf.datasource.DataSource.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Self, ConsumptionProtobuf.datasource.DataSource.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Self, ConsumptionProtobuf.datasource.DataSource.Self.Builder, ConsumptionProtobuf.datasource.DataSource.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSource.Self, PbSBld, ConsumptionProtobuf.datasource.DataSource.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.DataSource.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSource.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSource.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, Integer> maxretrievaltime();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, Integer> maxrowsretrieved();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, Long> costestimate();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, ConsumptionProtobuf.datasource.BusinessLayer> businesslayer();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Perspective>> perspectives();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, Integer> masterperspective();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Prompt>> prompts();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Lov>> listsofvalues();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Context>> contexts();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Query>> queries();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, ConsumptionProtobuf.datasource.QueryCapability> querycapability();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, ConsumptionProtobuf.datasource.DataSourceCapability> datasourcecapability();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, ConsumptionProtobuf.datasource.DataSourceHeader> header();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Hierarchy>> drillpaths();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Calendar>> calendars();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.BusinessSet>> businesssets();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSource.Fields, ConsumptionProtobuf.datasource.DataSource.Fields.Builder, ConsumptionProtobuf.common.PropertyBag> propertybag();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSource.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSource.Fields.Builder> {
				}
			}
		}

		interface DataSourceCapability {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.DataSourceCapability.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceCapability, PbSBld, ConsumptionProtobuf.datasource.DataSourceCapability.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceCapability, ConsumptionProtobuf.datasource.DataSourceCapability.Builder, ConsumptionProtobuf.datasource.DataSourceCapability.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceCapability, ConsumptionProtobuf.datasource.DataSourceCapability.Builder, ConsumptionProtobuf.datasource.DataSourceCapability.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceCapability, PbSBld, ConsumptionProtobuf.datasource.DataSourceCapability.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.DataSourceCapability.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceCapability.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceCapability.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceCapability.Self, ConsumptionProtobuf.datasource.DataSourceCapability.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceCapability.Self, ConsumptionProtobuf.datasource.DataSourceCapability.Self.Builder, ConsumptionProtobuf.datasource.DataSourceCapability.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceCapability.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceCapability.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.DataSourceCapability.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceCapability.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceCapability.Fields, ConsumptionProtobuf.datasource.DataSourceCapability.Fields.Builder, Boolean> contextssupported();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceCapability.Fields, ConsumptionProtobuf.datasource.DataSourceCapability.Fields.Builder, Boolean> parameterssupported();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceCapability.Fields, ConsumptionProtobuf.datasource.DataSourceCapability.Fields.Builder, Boolean> technicalnamesupported();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceCapability.Fields, ConsumptionProtobuf.datasource.DataSourceCapability.Fields.Builder, Boolean> membercodesupported();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceCapability.Fields, ConsumptionProtobuf.datasource.DataSourceCapability.Fields.Builder, Boolean> hierarchyversionsupported();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceCapability.Fields, ConsumptionProtobuf.datasource.DataSourceCapability.Fields.Builder, Boolean> outlineservicesupported();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceCapability.Fields, ConsumptionProtobuf.datasource.DataSourceCapability.Fields.Builder, Boolean> parameterizeddatasourcesupported();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceCapability.Fields.Builder> {
				}
			}
		}

		interface DataSourceElement {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.DataSourceElement.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement, ConsumptionProtobuf.datasource.DataSourceElement.Builder, ConsumptionProtobuf.datasource.DataSourceElement.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement, ConsumptionProtobuf.datasource.DataSourceElement.Builder, ConsumptionProtobuf.datasource.DataSourceElement.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement, ConsumptionProtobuf.datasource.DataSourceElement.Builder, ConsumptionProtobuf.datasource.BusinessLayer> asBusinessLayer();
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement, ConsumptionProtobuf.datasource.DataSourceElement.Builder, ConsumptionProtobuf.datasource.BusinessLayerItem> asBusinessLayerItem();
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement, ConsumptionProtobuf.datasource.DataSourceElement.Builder, ConsumptionProtobuf.datasource.BusinessSet> asBusinessSet();
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement, ConsumptionProtobuf.datasource.DataSourceElement.Builder, ConsumptionProtobuf.datasource.Calendar> asCalendar();
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement, ConsumptionProtobuf.datasource.DataSourceElement.Builder, ConsumptionProtobuf.datasource.Context> asContext();
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement, ConsumptionProtobuf.datasource.DataSourceElement.Builder, ConsumptionProtobuf.datasource.Lov> asLov();
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement, ConsumptionProtobuf.datasource.DataSourceElement.Builder, ConsumptionProtobuf.datasource.Period> asPeriod();
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement, ConsumptionProtobuf.datasource.DataSourceElement.Builder, ConsumptionProtobuf.datasource.Perspective> asPerspective();
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement, ConsumptionProtobuf.datasource.DataSourceElement.Builder, ConsumptionProtobuf.datasource.Prompt> asPrompt();
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement, ConsumptionProtobuf.datasource.DataSourceElement.Builder, ConsumptionProtobuf.datasource.Query> asQuery();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.DataSourceElement.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement.Self, ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement.Self, ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder, ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.DataSourceElement.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement.Fields, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder, String> name();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement.Fields, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder, String> description();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement.Fields, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder, String> identifier();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceElement.Fields, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Property>> customproperties();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder> {
				}
			}
		}

		interface DataSourceHeader {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.DataSourceHeader.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceHeader, PbSBld, ConsumptionProtobuf.datasource.DataSourceHeader.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceHeader, ConsumptionProtobuf.datasource.DataSourceHeader.Builder, ConsumptionProtobuf.datasource.DataSourceHeader.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceHeader, ConsumptionProtobuf.datasource.DataSourceHeader.Builder, ConsumptionProtobuf.datasource.DataSourceHeader.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceHeader, PbSBld, ConsumptionProtobuf.datasource.DataSourceHeader.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.DataSourceHeader.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceHeader.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceHeader.Self, ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceHeader.Self, ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder, ConsumptionProtobuf.datasource.DataSourceHeader.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceHeader.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.DataSourceHeader.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceHeader.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceHeader.Fields, ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder, String> key();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceHeader.Fields, ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder, String> name();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceHeader.Fields, ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder, String> longname();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceHeader.Fields, ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder, String> description();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceHeader.Fields, ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder, String> identifier();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceHeader.Fields, ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder, String> lastdsupdate();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceHeader.Fields, ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Parameter>> parameters();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceHeader.Fields, ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder, ConsumptionProtobuf.datasource.DataSourceCapability> capability();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceHeader.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder> {
				}
			}
		}

		interface DataSourceIdentifier {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.DataSourceIdentifier.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceIdentifier, ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder, ConsumptionProtobuf.datasource.DataSourceIdentifier.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceIdentifier, ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceIdentifier.Self, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceIdentifier.Self, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Answer>> answers();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.Builder> {
				}
			}
		}

		interface Dimension {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Dimension.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Dimension, PbSBld, ConsumptionProtobuf.datasource.Dimension.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.Dimension, ConsumptionProtobuf.datasource.Dimension.Builder, ConsumptionProtobuf.datasource.Dimension.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.Dimension, ConsumptionProtobuf.datasource.Dimension.Builder, ConsumptionProtobuf.datasource.Dimension.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Dimension, PbSBld, ConsumptionProtobuf.datasource.Dimension.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Dimension.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Dimension.Self, PbSBld, ConsumptionProtobuf.datasource.Dimension.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Dimension.Self, ConsumptionProtobuf.datasource.Dimension.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Dimension.Self, ConsumptionProtobuf.datasource.Dimension.Self.Builder, ConsumptionProtobuf.datasource.Dimension.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Dimension.Self, PbSBld, ConsumptionProtobuf.datasource.Dimension.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Dimension.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Dimension.Fields, PbSBld, ConsumptionProtobuf.datasource.Dimension.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Dimension.Fields, ConsumptionProtobuf.datasource.Dimension.Fields.Builder, ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Dimension.Fields, ConsumptionProtobuf.datasource.Dimension.Fields.Builder, Integer> businesslayer();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Dimension.Fields, ConsumptionProtobuf.datasource.Dimension.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Attribute>> attributes();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Dimension.Fields, ConsumptionProtobuf.datasource.Dimension.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Hierarchy>> hierarchies();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Dimension.Fields, ConsumptionProtobuf.datasource.Dimension.Fields.Builder, Integer> activehierarchy();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Dimension.Fields, PbSBld, ConsumptionProtobuf.datasource.Dimension.Fields.Builder> {
				}
			}
		}

		interface Filter {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Filter.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Filter, PbSBld, ConsumptionProtobuf.datasource.Filter.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.Filter, ConsumptionProtobuf.datasource.Filter.Builder, ConsumptionProtobuf.datasource.Filter.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.Filter, ConsumptionProtobuf.datasource.Filter.Builder, ConsumptionProtobuf.datasource.Filter.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.datasource.Filter, ConsumptionProtobuf.datasource.Filter.Builder, ConsumptionProtobuf.datasource.BusinessSetAlias> asBusinessSetAlias();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Filter, PbSBld, ConsumptionProtobuf.datasource.Filter.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Filter.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Filter.Self, PbSBld, ConsumptionProtobuf.datasource.Filter.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Filter.Self, ConsumptionProtobuf.datasource.Filter.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Filter.Self, ConsumptionProtobuf.datasource.Filter.Self.Builder, ConsumptionProtobuf.datasource.Filter.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Filter.Self, PbSBld, ConsumptionProtobuf.datasource.Filter.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Filter.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Filter.Fields, PbSBld, ConsumptionProtobuf.datasource.Filter.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Filter.Fields, ConsumptionProtobuf.datasource.Filter.Fields.Builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Filter.Fields, ConsumptionProtobuf.datasource.Filter.Fields.Builder, Integer> businesslayer();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Filter.Fields, PbSBld, ConsumptionProtobuf.datasource.Filter.Fields.Builder> {
				}
			}
		}

		interface FolderNode {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.FolderNode.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.FolderNode, PbSBld, ConsumptionProtobuf.datasource.FolderNode.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.FolderNode, ConsumptionProtobuf.datasource.FolderNode.Builder, ConsumptionProtobuf.datasource.FolderNode.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.FolderNode, ConsumptionProtobuf.datasource.FolderNode.Builder, ConsumptionProtobuf.datasource.FolderNode.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.FolderNode, PbSBld, ConsumptionProtobuf.datasource.FolderNode.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.FolderNode.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.FolderNode.Self, PbSBld, ConsumptionProtobuf.datasource.FolderNode.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.FolderNode.Self, ConsumptionProtobuf.datasource.FolderNode.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.FolderNode.Self, ConsumptionProtobuf.datasource.FolderNode.Self.Builder, ConsumptionProtobuf.datasource.FolderNode.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.FolderNode.Self, PbSBld, ConsumptionProtobuf.datasource.FolderNode.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.FolderNode.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.FolderNode.Fields, PbSBld, ConsumptionProtobuf.datasource.FolderNode.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.FolderNode.Fields, ConsumptionProtobuf.datasource.FolderNode.Fields.Builder, ConsumptionProtobuf.datasource.TreeNode.Fields> fields_TreeNode();
						PbSCore.Fld<ConsumptionProtobuf.datasource.FolderNode.Fields, ConsumptionProtobuf.datasource.FolderNode.Fields.Builder, String> name();
						PbSCore.Fld<ConsumptionProtobuf.datasource.FolderNode.Fields, ConsumptionProtobuf.datasource.FolderNode.Fields.Builder, String> identifier();
						PbSCore.Fld<ConsumptionProtobuf.datasource.FolderNode.Fields, ConsumptionProtobuf.datasource.FolderNode.Fields.Builder, String> description();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.FolderNode.Fields, PbSBld, ConsumptionProtobuf.datasource.FolderNode.Fields.Builder> {
				}
			}
		}

		interface GeneralCapability {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.GeneralCapability.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.GeneralCapability, ConsumptionProtobuf.datasource.GeneralCapability.Builder, ConsumptionProtobuf.datasource.GeneralCapability.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.GeneralCapability, ConsumptionProtobuf.datasource.GeneralCapability.Builder, ConsumptionProtobuf.datasource.GeneralCapability.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.GeneralCapability.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Self, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.GeneralCapability.Self, ConsumptionProtobuf.datasource.GeneralCapability.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.GeneralCapability.Self, ConsumptionProtobuf.datasource.GeneralCapability.Self.Builder, ConsumptionProtobuf.datasource.GeneralCapability.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Self, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.GeneralCapability.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.GeneralCapability.Fields, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder, Boolean> combinedqueriessupported();
						PbSCore.Fld<ConsumptionProtobuf.datasource.GeneralCapability.Fields, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder, Boolean> viewqueryscriptavailable();
						PbSCore.Fld<ConsumptionProtobuf.datasource.GeneralCapability.Fields, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder, Boolean> customqueryscriptsupported();
						PbSCore.Fld<ConsumptionProtobuf.datasource.GeneralCapability.Fields, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder, Boolean> contextmultipleselectionsupported();
						PbSCore.Fld<ConsumptionProtobuf.datasource.GeneralCapability.Fields, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder, Boolean> showhidescopesupported();
						PbSCore.Fld<ConsumptionProtobuf.datasource.GeneralCapability.Fields, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder, Integer> maxvaluesforinlist();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder> {
				}
			}
		}

		interface Hierarchy {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Hierarchy.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.Hierarchy, ConsumptionProtobuf.datasource.Hierarchy.Builder, ConsumptionProtobuf.datasource.Hierarchy.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.Hierarchy, ConsumptionProtobuf.datasource.Hierarchy.Builder, ConsumptionProtobuf.datasource.Hierarchy.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Hierarchy.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Self, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Hierarchy.Self, ConsumptionProtobuf.datasource.Hierarchy.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Hierarchy.Self, ConsumptionProtobuf.datasource.Hierarchy.Self.Builder, ConsumptionProtobuf.datasource.Hierarchy.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Self, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Hierarchy.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Hierarchy.Fields, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder, ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Hierarchy.Fields, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder, ConsumptionProtobuf.datasource.HierarchyType> type();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Hierarchy.Fields, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder, Boolean> allowsmemberselection();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Hierarchy.Fields, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder, Boolean> allowsmemberselectioncompletion();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Hierarchy.Fields, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder, Integer> maxdepth();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Hierarchy.Fields, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Level>> levels();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Hierarchy.Fields, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.CalculatedMember>> calculatedmembers();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Hierarchy.Fields, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.NamedSet>> namedsets();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Hierarchy.Fields, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Attribute>> attributes();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder> {
				}
			}
		}

		interface ItemNode {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.ItemNode.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.ItemNode, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.ItemNode, ConsumptionProtobuf.datasource.ItemNode.Builder, ConsumptionProtobuf.datasource.ItemNode.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.ItemNode, ConsumptionProtobuf.datasource.ItemNode.Builder, ConsumptionProtobuf.datasource.ItemNode.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.ItemNode, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.ItemNode.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Self, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.ItemNode.Self, ConsumptionProtobuf.datasource.ItemNode.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.ItemNode.Self, ConsumptionProtobuf.datasource.ItemNode.Self.Builder, ConsumptionProtobuf.datasource.ItemNode.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Self, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.ItemNode.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Fields, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.ItemNode.Fields, ConsumptionProtobuf.datasource.ItemNode.Fields.Builder, ConsumptionProtobuf.datasource.TreeNode.Fields> fields_TreeNode();
						PbSCore.Fld<ConsumptionProtobuf.datasource.ItemNode.Fields, ConsumptionProtobuf.datasource.ItemNode.Fields.Builder, Integer> item();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Fields, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Fields.Builder> {
				}
			}
		}

		interface Level {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Level.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Level, PbSBld, ConsumptionProtobuf.datasource.Level.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.Level, ConsumptionProtobuf.datasource.Level.Builder, ConsumptionProtobuf.datasource.Level.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.Level, ConsumptionProtobuf.datasource.Level.Builder, ConsumptionProtobuf.datasource.Level.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Level, PbSBld, ConsumptionProtobuf.datasource.Level.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Level.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Level.Self, PbSBld, ConsumptionProtobuf.datasource.Level.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Level.Self, ConsumptionProtobuf.datasource.Level.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Level.Self, ConsumptionProtobuf.datasource.Level.Self.Builder, ConsumptionProtobuf.datasource.Level.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Level.Self, PbSBld, ConsumptionProtobuf.datasource.Level.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Level.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Level.Fields, ConsumptionProtobuf.datasource.Level.Fields.Builder, ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Level.Fields, ConsumptionProtobuf.datasource.Level.Fields.Builder, Boolean> alllevel();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Level.Fields, ConsumptionProtobuf.datasource.Level.Fields.Builder, Integer> ordinal();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Level.Fields, ConsumptionProtobuf.datasource.Level.Fields.Builder, Integer> hierarchy();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Level.Fields, ConsumptionProtobuf.datasource.Level.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Attribute>> attributes();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Level.Fields, ConsumptionProtobuf.datasource.Level.Fields.Builder, Integer> dimension();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder> {
				}
			}
		}

		interface Lov {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Lov.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Lov, PbSBld, ConsumptionProtobuf.datasource.Lov.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.Lov, ConsumptionProtobuf.datasource.Lov.Builder, ConsumptionProtobuf.datasource.Lov.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.Lov, ConsumptionProtobuf.datasource.Lov.Builder, ConsumptionProtobuf.datasource.Lov.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Lov, PbSBld, ConsumptionProtobuf.datasource.Lov.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Lov.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Lov.Self, PbSBld, ConsumptionProtobuf.datasource.Lov.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Lov.Self, ConsumptionProtobuf.datasource.Lov.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Lov.Self, ConsumptionProtobuf.datasource.Lov.Self.Builder, ConsumptionProtobuf.datasource.Lov.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Lov.Self, PbSBld, ConsumptionProtobuf.datasource.Lov.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Lov.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Lov.Fields, PbSBld, ConsumptionProtobuf.datasource.Lov.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Lov.Fields, ConsumptionProtobuf.datasource.Lov.Fields.Builder, ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Lov.Fields, ConsumptionProtobuf.datasource.Lov.Fields.Builder, Integer> datasource();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Lov.Fields, PbSBld, ConsumptionProtobuf.datasource.Lov.Fields.Builder> {
				}
			}
		}

		interface Measure {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Measure.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Measure, PbSBld, ConsumptionProtobuf.datasource.Measure.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.Measure, ConsumptionProtobuf.datasource.Measure.Builder, ConsumptionProtobuf.datasource.Measure.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.Measure, ConsumptionProtobuf.datasource.Measure.Builder, ConsumptionProtobuf.datasource.Measure.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Measure, PbSBld, ConsumptionProtobuf.datasource.Measure.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Measure.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Measure.Self, PbSBld, ConsumptionProtobuf.datasource.Measure.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Measure.Self, ConsumptionProtobuf.datasource.Measure.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Measure.Self, ConsumptionProtobuf.datasource.Measure.Self.Builder, ConsumptionProtobuf.datasource.Measure.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Measure.Self, PbSBld, ConsumptionProtobuf.datasource.Measure.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Measure.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Measure.Fields, PbSBld, ConsumptionProtobuf.datasource.Measure.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Measure.Fields, ConsumptionProtobuf.datasource.Measure.Fields.Builder, ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Measure.Fields, ConsumptionProtobuf.datasource.Measure.Fields.Builder, ConsumptionProtobuf.datasource.AggregationFunction> defaultaggregation();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Measure.Fields, ConsumptionProtobuf.datasource.Measure.Fields.Builder, Boolean> highprecision();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Measure.Fields, ConsumptionProtobuf.datasource.Measure.Fields.Builder, Integer> businesslayer();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Measure.Fields, ConsumptionProtobuf.datasource.Measure.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.Attribute>> attributes();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Measure.Fields, ConsumptionProtobuf.datasource.Measure.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.AggregationAttribute>> aggregationattributes();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Measure.Fields, PbSBld, ConsumptionProtobuf.datasource.Measure.Fields.Builder> {
				}
			}
		}

		interface NamedSet {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.NamedSet.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.NamedSet, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.NamedSet, ConsumptionProtobuf.datasource.NamedSet.Builder, ConsumptionProtobuf.datasource.NamedSet.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.NamedSet, ConsumptionProtobuf.datasource.NamedSet.Builder, ConsumptionProtobuf.datasource.NamedSet.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.NamedSet, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.NamedSet.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Self, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.NamedSet.Self, ConsumptionProtobuf.datasource.NamedSet.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.NamedSet.Self, ConsumptionProtobuf.datasource.NamedSet.Self.Builder, ConsumptionProtobuf.datasource.NamedSet.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Self, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.NamedSet.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Fields, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.NamedSet.Fields, ConsumptionProtobuf.datasource.NamedSet.Fields.Builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem();
						PbSCore.Fld<ConsumptionProtobuf.datasource.NamedSet.Fields, ConsumptionProtobuf.datasource.NamedSet.Fields.Builder, Integer> hierarchy();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Fields, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Fields.Builder> {
				}
			}
		}

		interface Period {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Period.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Period, PbSBld, ConsumptionProtobuf.datasource.Period.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.Period, ConsumptionProtobuf.datasource.Period.Builder, ConsumptionProtobuf.datasource.Period.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.Period, ConsumptionProtobuf.datasource.Period.Builder, ConsumptionProtobuf.datasource.Period.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Period, PbSBld, ConsumptionProtobuf.datasource.Period.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Period.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Period.Self, PbSBld, ConsumptionProtobuf.datasource.Period.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Period.Self, ConsumptionProtobuf.datasource.Period.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Period.Self, ConsumptionProtobuf.datasource.Period.Self.Builder, ConsumptionProtobuf.datasource.Period.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Period.Self, PbSBld, ConsumptionProtobuf.datasource.Period.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Period.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Period.Fields, PbSBld, ConsumptionProtobuf.datasource.Period.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Period.Fields, ConsumptionProtobuf.datasource.Period.Fields.Builder, ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Period.Fields, ConsumptionProtobuf.datasource.Period.Fields.Builder, String> startdate();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Period.Fields, ConsumptionProtobuf.datasource.Period.Fields.Builder, String> enddate();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Period.Fields, ConsumptionProtobuf.datasource.Period.Fields.Builder, Integer> sequence();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Period.Fields, ConsumptionProtobuf.datasource.Period.Fields.Builder, Integer> calendar();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Period.Fields, PbSBld, ConsumptionProtobuf.datasource.Period.Fields.Builder> {
				}
			}
		}

		interface Perspective {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Perspective.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Perspective, PbSBld, ConsumptionProtobuf.datasource.Perspective.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.Perspective, ConsumptionProtobuf.datasource.Perspective.Builder, ConsumptionProtobuf.datasource.Perspective.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.Perspective, ConsumptionProtobuf.datasource.Perspective.Builder, ConsumptionProtobuf.datasource.Perspective.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Perspective, PbSBld, ConsumptionProtobuf.datasource.Perspective.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Perspective.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Perspective.Self, PbSBld, ConsumptionProtobuf.datasource.Perspective.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Perspective.Self, ConsumptionProtobuf.datasource.Perspective.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Perspective.Self, ConsumptionProtobuf.datasource.Perspective.Self.Builder, ConsumptionProtobuf.datasource.Perspective.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Perspective.Self, PbSBld, ConsumptionProtobuf.datasource.Perspective.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Perspective.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Perspective.Fields, PbSBld, ConsumptionProtobuf.datasource.Perspective.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Perspective.Fields, ConsumptionProtobuf.datasource.Perspective.Fields.Builder, ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Perspective.Fields, ConsumptionProtobuf.datasource.Perspective.Fields.Builder, Integer> datasource();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Perspective.Fields, ConsumptionProtobuf.datasource.Perspective.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.TreeNode>> rootnodes();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Perspective.Fields, PbSBld, ConsumptionProtobuf.datasource.Perspective.Fields.Builder> {
				}
			}
		}

		interface Prompt {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Prompt.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Prompt, PbSBld, ConsumptionProtobuf.datasource.Prompt.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.Prompt, ConsumptionProtobuf.datasource.Prompt.Builder, ConsumptionProtobuf.datasource.Prompt.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.Prompt, ConsumptionProtobuf.datasource.Prompt.Builder, ConsumptionProtobuf.datasource.Prompt.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Prompt, PbSBld, ConsumptionProtobuf.datasource.Prompt.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Prompt.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Prompt.Self, PbSBld, ConsumptionProtobuf.datasource.Prompt.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Prompt.Self, ConsumptionProtobuf.datasource.Prompt.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Prompt.Self, ConsumptionProtobuf.datasource.Prompt.Self.Builder, ConsumptionProtobuf.datasource.Prompt.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Prompt.Self, PbSBld, ConsumptionProtobuf.datasource.Prompt.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Prompt.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Prompt.Fields, PbSBld, ConsumptionProtobuf.datasource.Prompt.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Prompt.Fields, ConsumptionProtobuf.datasource.Prompt.Fields.Builder, ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Prompt.Fields, ConsumptionProtobuf.datasource.Prompt.Fields.Builder, String> question();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Prompt.Fields, ConsumptionProtobuf.datasource.Prompt.Fields.Builder, ConsumptionProtobuf.datasource.DataType> datatype();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Prompt.Fields, ConsumptionProtobuf.datasource.Prompt.Fields.Builder, Boolean> withkeyvalues();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Prompt.Fields, ConsumptionProtobuf.datasource.Prompt.Fields.Builder, Integer> datasource();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Prompt.Fields, PbSBld, ConsumptionProtobuf.datasource.Prompt.Fields.Builder> {
				}
			}
		}

		interface Property {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Property.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Property, PbSBld, ConsumptionProtobuf.datasource.Property.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.Property, ConsumptionProtobuf.datasource.Property.Builder, ConsumptionProtobuf.datasource.Property.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.Property, ConsumptionProtobuf.datasource.Property.Builder, ConsumptionProtobuf.datasource.Property.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Property, PbSBld, ConsumptionProtobuf.datasource.Property.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Property.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Property.Self, PbSBld, ConsumptionProtobuf.datasource.Property.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Property.Self, ConsumptionProtobuf.datasource.Property.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Property.Self, ConsumptionProtobuf.datasource.Property.Self.Builder, ConsumptionProtobuf.datasource.Property.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Property.Self, PbSBld, ConsumptionProtobuf.datasource.Property.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Property.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Property.Fields, PbSBld, ConsumptionProtobuf.datasource.Property.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Property.Fields, ConsumptionProtobuf.datasource.Property.Fields.Builder, String> key();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Property.Fields, ConsumptionProtobuf.datasource.Property.Fields.Builder, String> value();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Property.Fields, PbSBld, ConsumptionProtobuf.datasource.Property.Fields.Builder> {
				}
			}
		}

		interface Query {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Query.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Query, PbSBld, ConsumptionProtobuf.datasource.Query.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.Query, ConsumptionProtobuf.datasource.Query.Builder, ConsumptionProtobuf.datasource.Query.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.Query, ConsumptionProtobuf.datasource.Query.Builder, ConsumptionProtobuf.datasource.Query.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Query, PbSBld, ConsumptionProtobuf.datasource.Query.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Query.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Query.Self, PbSBld, ConsumptionProtobuf.datasource.Query.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Query.Self, ConsumptionProtobuf.datasource.Query.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Query.Self, ConsumptionProtobuf.datasource.Query.Self.Builder, ConsumptionProtobuf.datasource.Query.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Query.Self, PbSBld, ConsumptionProtobuf.datasource.Query.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.Query.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Query.Fields, PbSBld, ConsumptionProtobuf.datasource.Query.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.Query.Fields, ConsumptionProtobuf.datasource.Query.Fields.Builder, ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Query.Fields, ConsumptionProtobuf.datasource.Query.Fields.Builder, String> querydefinition();
						PbSCore.Fld<ConsumptionProtobuf.datasource.Query.Fields, ConsumptionProtobuf.datasource.Query.Fields.Builder, Integer> datasource();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Query.Fields, PbSBld, ConsumptionProtobuf.datasource.Query.Fields.Builder> {
				}
			}
		}

		interface QueryCapability {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.QueryCapability.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.QueryCapability, ConsumptionProtobuf.datasource.QueryCapability.Builder, ConsumptionProtobuf.datasource.QueryCapability.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.QueryCapability, ConsumptionProtobuf.datasource.QueryCapability.Builder, ConsumptionProtobuf.datasource.QueryCapability.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.QueryCapability.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability.Self, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.QueryCapability.Self, ConsumptionProtobuf.datasource.QueryCapability.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.QueryCapability.Self, ConsumptionProtobuf.datasource.QueryCapability.Self.Builder, ConsumptionProtobuf.datasource.QueryCapability.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability.Self, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.QueryCapability.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.QueryCapability.Fields, ConsumptionProtobuf.datasource.QueryCapability.Fields.Builder, Boolean> queryeditable();
						PbSCore.Fld<ConsumptionProtobuf.datasource.QueryCapability.Fields, ConsumptionProtobuf.datasource.QueryCapability.Fields.Builder, ConsumptionProtobuf.datasource.GeneralCapability> generalcapability();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Fields.Builder> {
				}
			}
		}

		interface TreeNode {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.TreeNode.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.TreeNode, ConsumptionProtobuf.datasource.TreeNode.Builder, ConsumptionProtobuf.datasource.TreeNode.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.TreeNode, ConsumptionProtobuf.datasource.TreeNode.Builder, ConsumptionProtobuf.datasource.TreeNode.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.datasource.TreeNode, ConsumptionProtobuf.datasource.TreeNode.Builder, ConsumptionProtobuf.datasource.FolderNode> asFolderNode();
					PbSCore.Fld<ConsumptionProtobuf.datasource.TreeNode, ConsumptionProtobuf.datasource.TreeNode.Builder, ConsumptionProtobuf.datasource.ItemNode> asItemNode();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.TreeNode.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Self, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.TreeNode.Self, ConsumptionProtobuf.datasource.TreeNode.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.TreeNode.Self, ConsumptionProtobuf.datasource.TreeNode.Self.Builder, ConsumptionProtobuf.datasource.TreeNode.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Self, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.TreeNode.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Fields, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.TreeNode.Fields, ConsumptionProtobuf.datasource.TreeNode.Fields.Builder, Boolean> hidden();
						PbSCore.Fld<ConsumptionProtobuf.datasource.TreeNode.Fields, ConsumptionProtobuf.datasource.TreeNode.Fields.Builder, List<? extends ConsumptionProtobuf.datasource.TreeNode>> children();
						PbSCore.Fld<ConsumptionProtobuf.datasource.TreeNode.Fields, ConsumptionProtobuf.datasource.TreeNode.Fields.Builder, Integer> parent();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Fields, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Fields.Builder> {
				}
			}
		}

		interface XIBusinessSet {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.XIBusinessSet.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.XIBusinessSet, PbSBld, ConsumptionProtobuf.datasource.XIBusinessSet.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.datasource.XIBusinessSet, ConsumptionProtobuf.datasource.XIBusinessSet.Builder, ConsumptionProtobuf.datasource.XIBusinessSet.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.datasource.XIBusinessSet, ConsumptionProtobuf.datasource.XIBusinessSet.Builder, ConsumptionProtobuf.datasource.XIBusinessSet.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.XIBusinessSet, PbSBld, ConsumptionProtobuf.datasource.XIBusinessSet.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.XIBusinessSet.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.XIBusinessSet.Self, PbSBld, ConsumptionProtobuf.datasource.XIBusinessSet.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.XIBusinessSet.Self, ConsumptionProtobuf.datasource.XIBusinessSet.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.datasource.XIBusinessSet.Self, ConsumptionProtobuf.datasource.XIBusinessSet.Self.Builder, ConsumptionProtobuf.datasource.XIBusinessSet.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.XIBusinessSet.Self, PbSBld, ConsumptionProtobuf.datasource.XIBusinessSet.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.datasource.XIBusinessSet.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.XIBusinessSet.Fields, PbSBld, ConsumptionProtobuf.datasource.XIBusinessSet.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.datasource.XIBusinessSet.Fields, ConsumptionProtobuf.datasource.XIBusinessSet.Fields.Builder, ConsumptionProtobuf.datasource.BusinessSet.Fields> fields_BusinessSet();
						PbSCore.Fld<ConsumptionProtobuf.datasource.XIBusinessSet.Fields, ConsumptionProtobuf.datasource.XIBusinessSet.Fields.Builder, Integer> setid();
						PbSCore.Fld<ConsumptionProtobuf.datasource.XIBusinessSet.Fields, ConsumptionProtobuf.datasource.XIBusinessSet.Fields.Builder, Integer> setversion();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.XIBusinessSet.Fields, PbSBld, ConsumptionProtobuf.datasource.XIBusinessSet.Fields.Builder> {
				}
			}
		}
	}

	interface lov {

		interface DataFilterSetting {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.DataFilterSetting.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.DataFilterSetting, PbSBld, ConsumptionProtobuf.lov.DataFilterSetting.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.lov.DataFilterSetting, ConsumptionProtobuf.lov.DataFilterSetting.Builder, ConsumptionProtobuf.lov.DataFilterSetting.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.lov.DataFilterSetting, ConsumptionProtobuf.lov.DataFilterSetting.Builder, ConsumptionProtobuf.lov.DataFilterSetting.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.DataFilterSetting, PbSBld, ConsumptionProtobuf.lov.DataFilterSetting.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.DataFilterSetting.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.DataFilterSetting.Self, PbSBld, ConsumptionProtobuf.lov.DataFilterSetting.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.lov.DataFilterSetting.Self, ConsumptionProtobuf.lov.DataFilterSetting.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.lov.DataFilterSetting.Self, ConsumptionProtobuf.lov.DataFilterSetting.Self.Builder, ConsumptionProtobuf.lov.DataFilterSetting.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.DataFilterSetting.Self, PbSBld, ConsumptionProtobuf.lov.DataFilterSetting.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.DataFilterSetting.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.DataFilterSetting.Fields, PbSBld, ConsumptionProtobuf.lov.DataFilterSetting.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.lov.DataFilterSetting.Fields, ConsumptionProtobuf.lov.DataFilterSetting.Fields.Builder, ConsumptionProtobuf.lov.DataFilterType> type();
						PbSCore.Fld<ConsumptionProtobuf.lov.DataFilterSetting.Fields, ConsumptionProtobuf.lov.DataFilterSetting.Fields.Builder, List<? extends String>> identifiers();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.DataFilterSetting.Fields, PbSBld, ConsumptionProtobuf.lov.DataFilterSetting.Fields.Builder> {
				}
			}
		}

		interface DataFilterSettings {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.DataFilterSettings.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.DataFilterSettings, PbSBld, ConsumptionProtobuf.lov.DataFilterSettings.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.lov.DataFilterSettings, ConsumptionProtobuf.lov.DataFilterSettings.Builder, ConsumptionProtobuf.lov.DataFilterSettings.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.lov.DataFilterSettings, ConsumptionProtobuf.lov.DataFilterSettings.Builder, ConsumptionProtobuf.lov.DataFilterSettings.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.DataFilterSettings, PbSBld, ConsumptionProtobuf.lov.DataFilterSettings.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.DataFilterSettings.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.DataFilterSettings.Self, PbSBld, ConsumptionProtobuf.lov.DataFilterSettings.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.lov.DataFilterSettings.Self, ConsumptionProtobuf.lov.DataFilterSettings.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.lov.DataFilterSettings.Self, ConsumptionProtobuf.lov.DataFilterSettings.Self.Builder, ConsumptionProtobuf.lov.DataFilterSettings.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.DataFilterSettings.Self, PbSBld, ConsumptionProtobuf.lov.DataFilterSettings.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.DataFilterSettings.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.DataFilterSettings.Fields, PbSBld, ConsumptionProtobuf.lov.DataFilterSettings.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.lov.DataFilterSettings.Fields, ConsumptionProtobuf.lov.DataFilterSettings.Fields.Builder, List<? extends ConsumptionProtobuf.lov.DataFilterSetting>> filters();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.DataFilterSettings.Fields, PbSBld, ConsumptionProtobuf.lov.DataFilterSettings.Fields.Builder> {
				}
			}
		}

		interface LovInfo {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.LovInfo.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.LovInfo, PbSBld, ConsumptionProtobuf.lov.LovInfo.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.lov.LovInfo, ConsumptionProtobuf.lov.LovInfo.Builder, ConsumptionProtobuf.lov.LovInfo.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.lov.LovInfo, ConsumptionProtobuf.lov.LovInfo.Builder, ConsumptionProtobuf.lov.LovInfo.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.LovInfo, PbSBld, ConsumptionProtobuf.lov.LovInfo.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.LovInfo.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Self, PbSBld, ConsumptionProtobuf.lov.LovInfo.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.lov.LovInfo.Self, ConsumptionProtobuf.lov.LovInfo.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovInfo.Self, ConsumptionProtobuf.lov.LovInfo.Self.Builder, ConsumptionProtobuf.lov.LovInfo.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Self, PbSBld, ConsumptionProtobuf.lov.LovInfo.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.LovInfo.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.lov.LovInfo.Fields, ConsumptionProtobuf.lov.LovInfo.Fields.Builder, Boolean> hierarchical();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovInfo.Fields, ConsumptionProtobuf.lov.LovInfo.Fields.Builder, String> lovid();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovInfo.Fields, ConsumptionProtobuf.lov.LovInfo.Fields.Builder, String> objectid();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovInfo.Fields, ConsumptionProtobuf.lov.LovInfo.Fields.Builder, ConsumptionProtobuf.lov.LovType> lovtype();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovInfo.Fields, ConsumptionProtobuf.lov.LovInfo.Fields.Builder, String> sourceid();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovInfo.Fields, ConsumptionProtobuf.lov.LovInfo.Fields.Builder, Boolean> withparameters();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovInfo.Fields, ConsumptionProtobuf.lov.LovInfo.Fields.Builder, String> reportid();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovInfo.Fields, ConsumptionProtobuf.lov.LovInfo.Fields.Builder, String> blockid();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovInfo.Fields, ConsumptionProtobuf.lov.LovInfo.Fields.Builder, ConsumptionProtobuf.lov.LovSourceType> lovsourcetype();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder> {
				}
			}
		}

		interface LovProperties {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.LovProperties.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.LovProperties, PbSBld, ConsumptionProtobuf.lov.LovProperties.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.lov.LovProperties, ConsumptionProtobuf.lov.LovProperties.Builder, ConsumptionProtobuf.lov.LovProperties.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.lov.LovProperties, ConsumptionProtobuf.lov.LovProperties.Builder, ConsumptionProtobuf.lov.LovProperties.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.LovProperties, PbSBld, ConsumptionProtobuf.lov.LovProperties.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.LovProperties.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Self, PbSBld, ConsumptionProtobuf.lov.LovProperties.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProperties.Self, ConsumptionProtobuf.lov.LovProperties.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProperties.Self, ConsumptionProtobuf.lov.LovProperties.Self.Builder, ConsumptionProtobuf.lov.LovProperties.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Self, PbSBld, ConsumptionProtobuf.lov.LovProperties.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.LovProperties.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProperties.Fields, ConsumptionProtobuf.lov.LovProperties.Fields.Builder, Boolean> hierarchical();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProperties.Fields, ConsumptionProtobuf.lov.LovProperties.Fields.Builder, Boolean> withparameters();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProperties.Fields, ConsumptionProtobuf.lov.LovProperties.Fields.Builder, Boolean> withkeyvalues();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProperties.Fields, ConsumptionProtobuf.lov.LovProperties.Fields.Builder, Boolean> delegatedsearchmandatory();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProperties.Fields, ConsumptionProtobuf.lov.LovProperties.Fields.Builder, Boolean> userdelegatedsearchallowed();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProperties.Fields, ConsumptionProtobuf.lov.LovProperties.Fields.Builder, Integer> columnmappingindex();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProperties.Fields, ConsumptionProtobuf.lov.LovProperties.Fields.Builder, Integer> levelcount();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProperties.Fields, ConsumptionProtobuf.lov.LovProperties.Fields.Builder, Boolean> usersearchonkeyallowed();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProperties.Fields, ConsumptionProtobuf.lov.LovProperties.Fields.Builder, Boolean> refreshable();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProperties.Fields, ConsumptionProtobuf.lov.LovProperties.Fields.Builder, Boolean> anylevelselectionsupported();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProperties.Fields, ConsumptionProtobuf.lov.LovProperties.Fields.Builder, Integer> levelmappingindex();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder> {
				}
			}
		}

		interface LovProviderSettings {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.LovProviderSettings.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.LovProviderSettings, PbSBld, ConsumptionProtobuf.lov.LovProviderSettings.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.lov.LovProviderSettings, ConsumptionProtobuf.lov.LovProviderSettings.Builder, ConsumptionProtobuf.lov.LovProviderSettings.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.lov.LovProviderSettings, ConsumptionProtobuf.lov.LovProviderSettings.Builder, ConsumptionProtobuf.lov.LovProviderSettings.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.LovProviderSettings, PbSBld, ConsumptionProtobuf.lov.LovProviderSettings.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.LovProviderSettings.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.LovProviderSettings.Self, PbSBld, ConsumptionProtobuf.lov.LovProviderSettings.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProviderSettings.Self, ConsumptionProtobuf.lov.LovProviderSettings.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProviderSettings.Self, ConsumptionProtobuf.lov.LovProviderSettings.Self.Builder, ConsumptionProtobuf.lov.LovProviderSettings.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.LovProviderSettings.Self, PbSBld, ConsumptionProtobuf.lov.LovProviderSettings.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.LovProviderSettings.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.LovProviderSettings.Fields, PbSBld, ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProviderSettings.Fields, ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder, Boolean> forcerefresh();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProviderSettings.Fields, ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder, String> filtercontextid();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProviderSettings.Fields, ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder, String> objectid();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProviderSettings.Fields, ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder, ConsumptionProtobuf.lov.LovType> lovtype();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProviderSettings.Fields, ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder, String> sourceid();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProviderSettings.Fields, ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder, ConsumptionProtobuf.lov.SearchSettings> searchsettings();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProviderSettings.Fields, ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder, ConsumptionProtobuf.lov.SortSettings> sortsettings();
						PbSCore.Fld<ConsumptionProtobuf.lov.LovProviderSettings.Fields, ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder, ConsumptionProtobuf.lov.DataFilterSettings> filtersettings();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.LovProviderSettings.Fields, PbSBld, ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder> {
				}
			}
		}

		interface SearchSettings {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.SearchSettings.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.SearchSettings, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.lov.SearchSettings, ConsumptionProtobuf.lov.SearchSettings.Builder, ConsumptionProtobuf.lov.SearchSettings.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.lov.SearchSettings, ConsumptionProtobuf.lov.SearchSettings.Builder, ConsumptionProtobuf.lov.SearchSettings.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.SearchSettings, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.SearchSettings.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Self, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.lov.SearchSettings.Self, ConsumptionProtobuf.lov.SearchSettings.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.lov.SearchSettings.Self, ConsumptionProtobuf.lov.SearchSettings.Self.Builder, ConsumptionProtobuf.lov.SearchSettings.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Self, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.SearchSettings.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.lov.SearchSettings.Fields, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder, String> searchpattern();
						PbSCore.Fld<ConsumptionProtobuf.lov.SearchSettings.Fields, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder, Boolean> delegatedsearch();
						PbSCore.Fld<ConsumptionProtobuf.lov.SearchSettings.Fields, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder, Boolean> searchinkey();
						PbSCore.Fld<ConsumptionProtobuf.lov.SearchSettings.Fields, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder, Boolean> matchcase();
						PbSCore.Fld<ConsumptionProtobuf.lov.SearchSettings.Fields, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder, Boolean> casesensitive();
						PbSCore.Fld<ConsumptionProtobuf.lov.SearchSettings.Fields, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder, Boolean> searchonkey();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder> {
				}
			}
		}

		interface SortSettings {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.SortSettings.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.SortSettings, PbSBld, ConsumptionProtobuf.lov.SortSettings.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.lov.SortSettings, ConsumptionProtobuf.lov.SortSettings.Builder, ConsumptionProtobuf.lov.SortSettings.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.lov.SortSettings, ConsumptionProtobuf.lov.SortSettings.Builder, ConsumptionProtobuf.lov.SortSettings.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.SortSettings, PbSBld, ConsumptionProtobuf.lov.SortSettings.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.SortSettings.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.SortSettings.Self, PbSBld, ConsumptionProtobuf.lov.SortSettings.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.lov.SortSettings.Self, ConsumptionProtobuf.lov.SortSettings.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.lov.SortSettings.Self, ConsumptionProtobuf.lov.SortSettings.Self.Builder, ConsumptionProtobuf.lov.SortSettings.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.SortSettings.Self, PbSBld, ConsumptionProtobuf.lov.SortSettings.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.lov.SortSettings.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.SortSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SortSettings.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.lov.SortSettings.Fields, ConsumptionProtobuf.lov.SortSettings.Fields.Builder, ConsumptionProtobuf.common.SortOrder> sortorder();
						PbSCore.Fld<ConsumptionProtobuf.lov.SortSettings.Fields, ConsumptionProtobuf.lov.SortSettings.Fields.Builder, Integer> sortedcolumnindex();
						PbSCore.Fld<ConsumptionProtobuf.lov.SortSettings.Fields, ConsumptionProtobuf.lov.SortSettings.Fields.Builder, Boolean> casesensitive();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.SortSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SortSettings.Fields.Builder> {
				}
			}
		}
	}

	interface member {

		interface Member {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.member.Member.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.member.Member, PbSBld, ConsumptionProtobuf.member.Member.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.member.Member, ConsumptionProtobuf.member.Member.Builder, ConsumptionProtobuf.member.Member.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.member.Member, ConsumptionProtobuf.member.Member.Builder, ConsumptionProtobuf.member.Member.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.member.Member, PbSBld, ConsumptionProtobuf.member.Member.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.member.Member.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.member.Member.Self, PbSBld, ConsumptionProtobuf.member.Member.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.member.Member.Self, ConsumptionProtobuf.member.Member.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.member.Member.Self, ConsumptionProtobuf.member.Member.Self.Builder, ConsumptionProtobuf.member.Member.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.member.Member.Self, PbSBld, ConsumptionProtobuf.member.Member.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.member.Member.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.member.Member.Fields, PbSBld, ConsumptionProtobuf.member.Member.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.member.Member.Fields, ConsumptionProtobuf.member.Member.Fields.Builder, String> identifier();
						PbSCore.Fld<ConsumptionProtobuf.member.Member.Fields, ConsumptionProtobuf.member.Member.Fields.Builder, String> name();
						PbSCore.Fld<ConsumptionProtobuf.member.Member.Fields, ConsumptionProtobuf.member.Member.Fields.Builder, String> levelidentifier();
						PbSCore.Fld<ConsumptionProtobuf.member.Member.Fields, ConsumptionProtobuf.member.Member.Fields.Builder, ConsumptionProtobuf.member.MemberType> membertype();
						PbSCore.Fld<ConsumptionProtobuf.member.Member.Fields, ConsumptionProtobuf.member.Member.Fields.Builder, Integer> levelindex();
						PbSCore.Fld<ConsumptionProtobuf.member.Member.Fields, ConsumptionProtobuf.member.Member.Fields.Builder, Integer> childrencount();
						PbSCore.Fld<ConsumptionProtobuf.member.Member.Fields, ConsumptionProtobuf.member.Member.Fields.Builder, Boolean> withchildren();
						PbSCore.Fld<ConsumptionProtobuf.member.Member.Fields, ConsumptionProtobuf.member.Member.Fields.Builder, Integer> parent();
						PbSCore.Fld<ConsumptionProtobuf.member.Member.Fields, ConsumptionProtobuf.member.Member.Fields.Builder, ConsumptionProtobuf.common.Field> keyfield();
						PbSCore.Fld<ConsumptionProtobuf.member.Member.Fields, ConsumptionProtobuf.member.Member.Fields.Builder, ConsumptionProtobuf.common.Field> captionfield();
						PbSCore.Fld<ConsumptionProtobuf.member.Member.Fields, ConsumptionProtobuf.member.Member.Fields.Builder, List<? extends ConsumptionProtobuf.member.MemberProperty>> properties();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.member.Member.Fields, PbSBld, ConsumptionProtobuf.member.Member.Fields.Builder> {
				}
			}
		}

		interface MemberProperty {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.member.MemberProperty.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.member.MemberProperty, PbSBld, ConsumptionProtobuf.member.MemberProperty.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.member.MemberProperty, ConsumptionProtobuf.member.MemberProperty.Builder, ConsumptionProtobuf.member.MemberProperty.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.member.MemberProperty, ConsumptionProtobuf.member.MemberProperty.Builder, ConsumptionProtobuf.member.MemberProperty.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.member.MemberProperty, PbSBld, ConsumptionProtobuf.member.MemberProperty.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.member.MemberProperty.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Self, PbSBld, ConsumptionProtobuf.member.MemberProperty.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.member.MemberProperty.Self, ConsumptionProtobuf.member.MemberProperty.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.member.MemberProperty.Self, ConsumptionProtobuf.member.MemberProperty.Self.Builder, ConsumptionProtobuf.member.MemberProperty.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Self, PbSBld, ConsumptionProtobuf.member.MemberProperty.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.member.MemberProperty.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.member.MemberProperty.Fields, ConsumptionProtobuf.member.MemberProperty.Fields.Builder, String> name();
						PbSCore.Fld<ConsumptionProtobuf.member.MemberProperty.Fields, ConsumptionProtobuf.member.MemberProperty.Fields.Builder, String> value();
						PbSCore.Fld<ConsumptionProtobuf.member.MemberProperty.Fields, ConsumptionProtobuf.member.MemberProperty.Fields.Builder, Boolean> advanced();
						PbSCore.Fld<ConsumptionProtobuf.member.MemberProperty.Fields, ConsumptionProtobuf.member.MemberProperty.Fields.Builder, ConsumptionProtobuf.common.Field> field();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder> {
				}
			}
		}
	}

	interface parameter {

		interface Answer {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Answer.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Answer, PbSBld, ConsumptionProtobuf.parameter.Answer.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.Answer, ConsumptionProtobuf.parameter.Answer.Builder, ConsumptionProtobuf.parameter.Answer.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Answer, ConsumptionProtobuf.parameter.Answer.Builder, ConsumptionProtobuf.parameter.Answer.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Answer, ConsumptionProtobuf.parameter.Answer.Builder, ConsumptionProtobuf.parameter.ComplexAnswer> asComplexAnswer();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Answer, ConsumptionProtobuf.parameter.Answer.Builder, ConsumptionProtobuf.parameter.ErrorAnswer> asErrorAnswer();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Answer, ConsumptionProtobuf.parameter.Answer.Builder, ConsumptionProtobuf.parameter.IntervalAnswer> asIntervalAnswer();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Answer, ConsumptionProtobuf.parameter.Answer.Builder, ConsumptionProtobuf.parameter.MultiValueAnswer> asMultiValueAnswer();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Answer, ConsumptionProtobuf.parameter.Answer.Builder, ConsumptionProtobuf.parameter.SingleValueAnswer> asSingleValueAnswer();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Answer, ConsumptionProtobuf.parameter.Answer.Builder, ConsumptionProtobuf.parameter.SkippedAnswer> asSkippedAnswer();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Answer, PbSBld, ConsumptionProtobuf.parameter.Answer.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Answer.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Answer.Self, PbSBld, ConsumptionProtobuf.parameter.Answer.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.Answer.Self, ConsumptionProtobuf.parameter.Answer.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Answer.Self, ConsumptionProtobuf.parameter.Answer.Self.Builder, ConsumptionProtobuf.parameter.Answer.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Answer.Self, PbSBld, ConsumptionProtobuf.parameter.Answer.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Answer.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Answer.Fields, PbSBld, ConsumptionProtobuf.parameter.Answer.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.Answer.Fields, ConsumptionProtobuf.parameter.Answer.Fields.Builder, String> parameterid();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Answer.Fields, ConsumptionProtobuf.parameter.Answer.Fields.Builder, String> dpid();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Answer.Fields, ConsumptionProtobuf.parameter.Answer.Fields.Builder, ConsumptionProtobuf.parameter.SelectionType> selectiontype();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Answer.Fields, ConsumptionProtobuf.parameter.Answer.Fields.Builder, ConsumptionProtobuf.parameter.DataType> datatype();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Answer.Fields, ConsumptionProtobuf.parameter.Answer.Fields.Builder, ConsumptionProtobuf.parameter.ValueObjectType> valueobjecttype();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Answer.Fields, ConsumptionProtobuf.parameter.Answer.Fields.Builder, Boolean> definitive();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Answer.Fields, ConsumptionProtobuf.parameter.Answer.Fields.Builder, ConsumptionProtobuf.parameter.AnswerType> answertype();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Answer.Fields, ConsumptionProtobuf.parameter.Answer.Fields.Builder, Boolean> multipleentries();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Answer.Fields, PbSBld, ConsumptionProtobuf.parameter.Answer.Fields.Builder> {
				}
			}
		}

		interface AnswerInformation {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.AnswerInformation.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation, ConsumptionProtobuf.parameter.AnswerInformation.Builder, ConsumptionProtobuf.parameter.AnswerInformation.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation, ConsumptionProtobuf.parameter.AnswerInformation.Builder, ConsumptionProtobuf.parameter.AnswerInformation.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.AnswerInformation.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Self, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Self, ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Self, ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder, ConsumptionProtobuf.parameter.AnswerInformation.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Self, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.AnswerInformation.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, ConsumptionProtobuf.parameter.SelectionType> selectiontype();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, ConsumptionProtobuf.parameter.DataType> datatype();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, ConsumptionProtobuf.parameter.DataType> keytype();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, ConsumptionProtobuf.parameter.ValueObjectType> valueobjecttype();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, String> inputmask();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, Integer> userposition();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, Boolean> withkeyvalues();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, Boolean> withlistofvalues();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, Boolean> constrainedtolistofvalues();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, Boolean> persistent();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, Boolean> unicodestring();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, String> unicodepattern();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, Boolean> searchpattern();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, ConsumptionProtobuf.parameter.MemberSelectionMode> memberselectionmode();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, ConsumptionProtobuf.parameter.AnswerType> answertype();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, Boolean> multipleentries();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, ConsumptionProtobuf.parameter.Answer> previousanswer();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, ConsumptionProtobuf.parameter.Answer> defaultanswer();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, ConsumptionProtobuf.parameter.AnswerLovInformation> lovinformation();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerInformation.Fields, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder, ConsumptionProtobuf.parameter.Answer> dynamicdefaultanswer();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder> {
				}
			}
		}

		interface AnswerLovInformation {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.AnswerLovInformation.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.AnswerLovInformation, PbSBld, ConsumptionProtobuf.parameter.AnswerLovInformation.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerLovInformation, ConsumptionProtobuf.parameter.AnswerLovInformation.Builder, ConsumptionProtobuf.parameter.AnswerLovInformation.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerLovInformation, ConsumptionProtobuf.parameter.AnswerLovInformation.Builder, ConsumptionProtobuf.parameter.AnswerLovInformation.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.AnswerLovInformation, PbSBld, ConsumptionProtobuf.parameter.AnswerLovInformation.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.AnswerLovInformation.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.AnswerLovInformation.Self, PbSBld, ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerLovInformation.Self, ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerLovInformation.Self, ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder, ConsumptionProtobuf.parameter.AnswerLovInformation.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.AnswerLovInformation.Self, PbSBld, ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.AnswerLovInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerLovInformation.Fields, ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder, String> lovid();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerLovInformation.Fields, ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder, ConsumptionProtobuf.lov.LovInfo> lovinfo();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerLovInformation.Fields, ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder, ConsumptionProtobuf.lov.LovProperties> lovproperties();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.AnswerLovInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder> {
				}
			}
		}

		interface AnswerValue {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.AnswerValue.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, PbSBld, ConsumptionProtobuf.parameter.AnswerValue.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerValue, ConsumptionProtobuf.parameter.AnswerValue.Builder, ConsumptionProtobuf.parameter.AnswerValue.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerValue, ConsumptionProtobuf.parameter.AnswerValue.Builder, ConsumptionProtobuf.parameter.AnswerValue.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerValue, ConsumptionProtobuf.parameter.AnswerValue.Builder, ConsumptionProtobuf.parameter.BaseHierarchicalValue> asBaseHierarchicalValue();
					PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerValue, ConsumptionProtobuf.parameter.AnswerValue.Builder, ConsumptionProtobuf.parameter.DynamicValue> asDynamicValue();
					PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerValue, ConsumptionProtobuf.parameter.AnswerValue.Builder, ConsumptionProtobuf.parameter.FlatValue> asFlatValue();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, PbSBld, ConsumptionProtobuf.parameter.AnswerValue.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.AnswerValue.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Self, PbSBld, ConsumptionProtobuf.parameter.AnswerValue.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerValue.Self, ConsumptionProtobuf.parameter.AnswerValue.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerValue.Self, ConsumptionProtobuf.parameter.AnswerValue.Self.Builder, ConsumptionProtobuf.parameter.AnswerValue.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Self, PbSBld, ConsumptionProtobuf.parameter.AnswerValue.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.AnswerValue.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerValue.Fields, ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder, String> key();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerValue.Fields, ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder, String> caption();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerValue.Fields, ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder, ConsumptionProtobuf.parameter.ValueObjectType> valueobjecttype();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerValue.Fields, ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder, ConsumptionProtobuf.common.Field> keyfield();
						PbSCore.Fld<ConsumptionProtobuf.parameter.AnswerValue.Fields, ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder, ConsumptionProtobuf.common.Field> captionfield();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder> {
				}
			}
		}

		interface BaseHierarchicalValue {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.BaseHierarchicalValue.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.BaseHierarchicalValue, PbSBld, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.BaseHierarchicalValue, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.BaseHierarchicalValue, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.parameter.BaseHierarchicalValue, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder, ConsumptionProtobuf.parameter.HierarchicalValue> asHierarchicalValue();
					PbSCore.Fld<ConsumptionProtobuf.parameter.BaseHierarchicalValue, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder, ConsumptionProtobuf.parameter.SetExpressionValue> asSetExpressionValue();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.BaseHierarchicalValue, PbSBld, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self, PbSBld, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self, PbSBld, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields, PbSBld, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder, ConsumptionProtobuf.parameter.AnswerValue.Fields> fields_AnswerValue();
						PbSCore.Fld<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder, Integer> leveldepth();
						PbSCore.Fld<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.FlatValue>> valuepath();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields, PbSBld, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder> {
				}
			}
		}

		interface CompatibleContextPair {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.CompatibleContextPair.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.CompatibleContextPair, PbSBld, ConsumptionProtobuf.parameter.CompatibleContextPair.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.CompatibleContextPair, ConsumptionProtobuf.parameter.CompatibleContextPair.Builder, ConsumptionProtobuf.parameter.CompatibleContextPair.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.CompatibleContextPair, ConsumptionProtobuf.parameter.CompatibleContextPair.Builder, ConsumptionProtobuf.parameter.CompatibleContextPair.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.CompatibleContextPair, PbSBld, ConsumptionProtobuf.parameter.CompatibleContextPair.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.CompatibleContextPair.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.CompatibleContextPair.Self, PbSBld, ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.CompatibleContextPair.Self, ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.CompatibleContextPair.Self, ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder, ConsumptionProtobuf.parameter.CompatibleContextPair.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.CompatibleContextPair.Self, PbSBld, ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.CompatibleContextPair.Fields, PbSBld, ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.CompatibleContextPair.Fields, ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder, Integer> firstcontext();
						PbSCore.Fld<ConsumptionProtobuf.parameter.CompatibleContextPair.Fields, ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder, Integer> secondcontext();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.CompatibleContextPair.Fields, PbSBld, ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder> {
				}
			}
		}

		interface ComplexAnswer {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.ComplexAnswer.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.ComplexAnswer, ConsumptionProtobuf.parameter.ComplexAnswer.Builder, ConsumptionProtobuf.parameter.ComplexAnswer.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.ComplexAnswer, ConsumptionProtobuf.parameter.ComplexAnswer.Builder, ConsumptionProtobuf.parameter.ComplexAnswer.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.ComplexAnswer.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.ComplexAnswer.Self, ConsumptionProtobuf.parameter.ComplexAnswer.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.ComplexAnswer.Self, ConsumptionProtobuf.parameter.ComplexAnswer.Self.Builder, ConsumptionProtobuf.parameter.ComplexAnswer.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.ComplexAnswer.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.ComplexAnswer.Fields, ConsumptionProtobuf.parameter.ComplexAnswer.Fields.Builder, ConsumptionProtobuf.parameter.Answer.Fields> fields_Answer();
						PbSCore.Fld<ConsumptionProtobuf.parameter.ComplexAnswer.Fields, ConsumptionProtobuf.parameter.ComplexAnswer.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Range>> ranges();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Fields.Builder> {
				}
			}
		}

		interface ContextParameter {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.ContextParameter.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.ContextParameter, ConsumptionProtobuf.parameter.ContextParameter.Builder, ConsumptionProtobuf.parameter.ContextParameter.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.ContextParameter, ConsumptionProtobuf.parameter.ContextParameter.Builder, ConsumptionProtobuf.parameter.ContextParameter.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.ContextParameter.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Self, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.ContextParameter.Self, ConsumptionProtobuf.parameter.ContextParameter.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.ContextParameter.Self, ConsumptionProtobuf.parameter.ContextParameter.Self.Builder, ConsumptionProtobuf.parameter.ContextParameter.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Self, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.ContextParameter.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.ContextParameter.Fields, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder, ConsumptionProtobuf.parameter.Parameter.Fields> fields_Parameter();
						PbSCore.Fld<ConsumptionProtobuf.parameter.ContextParameter.Fields, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder, Integer> position();
						PbSCore.Fld<ConsumptionProtobuf.parameter.ContextParameter.Fields, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder, String> boqueryidentifier();
						PbSCore.Fld<ConsumptionProtobuf.parameter.ContextParameter.Fields, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.ExecPlanContext>> usefulcontexts();
						PbSCore.Fld<ConsumptionProtobuf.parameter.ContextParameter.Fields, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder, List<? extends Integer>> chosencontexts();
						PbSCore.Fld<ConsumptionProtobuf.parameter.ContextParameter.Fields, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.CompatibleContextPair>> compatiblecontexts();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder> {
				}
			}
		}

		interface DynamicValue {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.DynamicValue.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.DynamicValue, PbSBld, ConsumptionProtobuf.parameter.DynamicValue.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.DynamicValue, ConsumptionProtobuf.parameter.DynamicValue.Builder, ConsumptionProtobuf.parameter.DynamicValue.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.DynamicValue, ConsumptionProtobuf.parameter.DynamicValue.Builder, ConsumptionProtobuf.parameter.DynamicValue.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.DynamicValue, PbSBld, ConsumptionProtobuf.parameter.DynamicValue.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.DynamicValue.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.DynamicValue.Self, PbSBld, ConsumptionProtobuf.parameter.DynamicValue.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.DynamicValue.Self, ConsumptionProtobuf.parameter.DynamicValue.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.DynamicValue.Self, ConsumptionProtobuf.parameter.DynamicValue.Self.Builder, ConsumptionProtobuf.parameter.DynamicValue.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.DynamicValue.Self, PbSBld, ConsumptionProtobuf.parameter.DynamicValue.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.DynamicValue.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.DynamicValue.Fields, PbSBld, ConsumptionProtobuf.parameter.DynamicValue.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.DynamicValue.Fields, ConsumptionProtobuf.parameter.DynamicValue.Fields.Builder, ConsumptionProtobuf.parameter.AnswerValue.Fields> fields_AnswerValue();
						PbSCore.Fld<ConsumptionProtobuf.parameter.DynamicValue.Fields, ConsumptionProtobuf.parameter.DynamicValue.Fields.Builder, String> userformula();
						PbSCore.Fld<ConsumptionProtobuf.parameter.DynamicValue.Fields, ConsumptionProtobuf.parameter.DynamicValue.Fields.Builder, String> tokenizedformula();
						PbSCore.Fld<ConsumptionProtobuf.parameter.DynamicValue.Fields, ConsumptionProtobuf.parameter.DynamicValue.Fields.Builder, ConsumptionProtobuf.common.PropertyBag> propertybag();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.DynamicValue.Fields, PbSBld, ConsumptionProtobuf.parameter.DynamicValue.Fields.Builder> {
				}
			}
		}

		interface ErrorAnswer {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.ErrorAnswer.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.ErrorAnswer, PbSBld, ConsumptionProtobuf.parameter.ErrorAnswer.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.ErrorAnswer, ConsumptionProtobuf.parameter.ErrorAnswer.Builder, ConsumptionProtobuf.parameter.ErrorAnswer.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.ErrorAnswer, ConsumptionProtobuf.parameter.ErrorAnswer.Builder, ConsumptionProtobuf.parameter.ErrorAnswer.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.ErrorAnswer, PbSBld, ConsumptionProtobuf.parameter.ErrorAnswer.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.ErrorAnswer.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.ErrorAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.ErrorAnswer.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.ErrorAnswer.Self, ConsumptionProtobuf.parameter.ErrorAnswer.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.ErrorAnswer.Self, ConsumptionProtobuf.parameter.ErrorAnswer.Self.Builder, ConsumptionProtobuf.parameter.ErrorAnswer.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.ErrorAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.ErrorAnswer.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.ErrorAnswer.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.ErrorAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.ErrorAnswer.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.ErrorAnswer.Fields, ConsumptionProtobuf.parameter.ErrorAnswer.Fields.Builder, ConsumptionProtobuf.parameter.Answer.Fields> fields_Answer();
						PbSCore.Fld<ConsumptionProtobuf.parameter.ErrorAnswer.Fields, ConsumptionProtobuf.parameter.ErrorAnswer.Fields.Builder, String> errormessage();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.ErrorAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.ErrorAnswer.Fields.Builder> {
				}
			}
		}

		interface ExecPlanContext {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.ExecPlanContext.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.ExecPlanContext, PbSBld, ConsumptionProtobuf.parameter.ExecPlanContext.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.ExecPlanContext, ConsumptionProtobuf.parameter.ExecPlanContext.Builder, ConsumptionProtobuf.parameter.ExecPlanContext.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.ExecPlanContext, ConsumptionProtobuf.parameter.ExecPlanContext.Builder, ConsumptionProtobuf.parameter.ExecPlanContext.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.ExecPlanContext, PbSBld, ConsumptionProtobuf.parameter.ExecPlanContext.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.ExecPlanContext.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.ExecPlanContext.Self, PbSBld, ConsumptionProtobuf.parameter.ExecPlanContext.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.ExecPlanContext.Self, ConsumptionProtobuf.parameter.ExecPlanContext.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.ExecPlanContext.Self, ConsumptionProtobuf.parameter.ExecPlanContext.Self.Builder, ConsumptionProtobuf.parameter.ExecPlanContext.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.ExecPlanContext.Self, PbSBld, ConsumptionProtobuf.parameter.ExecPlanContext.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.ExecPlanContext.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.ExecPlanContext.Fields, PbSBld, ConsumptionProtobuf.parameter.ExecPlanContext.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.ExecPlanContext.Fields, ConsumptionProtobuf.parameter.ExecPlanContext.Fields.Builder, String> identifier();
						PbSCore.Fld<ConsumptionProtobuf.parameter.ExecPlanContext.Fields, ConsumptionProtobuf.parameter.ExecPlanContext.Fields.Builder, String> name();
						PbSCore.Fld<ConsumptionProtobuf.parameter.ExecPlanContext.Fields, ConsumptionProtobuf.parameter.ExecPlanContext.Fields.Builder, String> description();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.ExecPlanContext.Fields, PbSBld, ConsumptionProtobuf.parameter.ExecPlanContext.Fields.Builder> {
				}
			}
		}

		interface FlatValue {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.FlatValue.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.FlatValue, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.FlatValue, ConsumptionProtobuf.parameter.FlatValue.Builder, ConsumptionProtobuf.parameter.FlatValue.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.FlatValue, ConsumptionProtobuf.parameter.FlatValue.Builder, ConsumptionProtobuf.parameter.FlatValue.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.FlatValue, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.FlatValue.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Self, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.FlatValue.Self, ConsumptionProtobuf.parameter.FlatValue.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.FlatValue.Self, ConsumptionProtobuf.parameter.FlatValue.Self.Builder, ConsumptionProtobuf.parameter.FlatValue.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Self, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.FlatValue.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Fields, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.FlatValue.Fields, ConsumptionProtobuf.parameter.FlatValue.Fields.Builder, ConsumptionProtobuf.parameter.AnswerValue.Fields> fields_AnswerValue();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Fields, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Fields.Builder> {
				}
			}
		}

		interface HierarchicalValue {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.HierarchicalValue.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.HierarchicalValue, PbSBld, ConsumptionProtobuf.parameter.HierarchicalValue.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.HierarchicalValue, ConsumptionProtobuf.parameter.HierarchicalValue.Builder, ConsumptionProtobuf.parameter.HierarchicalValue.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.HierarchicalValue, ConsumptionProtobuf.parameter.HierarchicalValue.Builder, ConsumptionProtobuf.parameter.HierarchicalValue.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.HierarchicalValue, PbSBld, ConsumptionProtobuf.parameter.HierarchicalValue.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.HierarchicalValue.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.HierarchicalValue.Self, PbSBld, ConsumptionProtobuf.parameter.HierarchicalValue.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.HierarchicalValue.Self, ConsumptionProtobuf.parameter.HierarchicalValue.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.HierarchicalValue.Self, ConsumptionProtobuf.parameter.HierarchicalValue.Self.Builder, ConsumptionProtobuf.parameter.HierarchicalValue.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.HierarchicalValue.Self, PbSBld, ConsumptionProtobuf.parameter.HierarchicalValue.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.HierarchicalValue.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.HierarchicalValue.Fields, PbSBld, ConsumptionProtobuf.parameter.HierarchicalValue.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.HierarchicalValue.Fields, ConsumptionProtobuf.parameter.HierarchicalValue.Fields.Builder, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields> fields_BaseHierarchicalValue();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.HierarchicalValue.Fields, PbSBld, ConsumptionProtobuf.parameter.HierarchicalValue.Fields.Builder> {
				}
			}
		}

		interface Identified {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Identified.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Identified, PbSBld, ConsumptionProtobuf.parameter.Identified.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.Identified, ConsumptionProtobuf.parameter.Identified.Builder, ConsumptionProtobuf.parameter.Identified.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Identified, ConsumptionProtobuf.parameter.Identified.Builder, ConsumptionProtobuf.parameter.Identified.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Identified, ConsumptionProtobuf.parameter.Identified.Builder, ConsumptionProtobuf.parameter.Named> asNamed();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Identified, PbSBld, ConsumptionProtobuf.parameter.Identified.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Identified.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Identified.Self, PbSBld, ConsumptionProtobuf.parameter.Identified.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.Identified.Self, ConsumptionProtobuf.parameter.Identified.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Identified.Self, ConsumptionProtobuf.parameter.Identified.Self.Builder, ConsumptionProtobuf.parameter.Identified.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Identified.Self, PbSBld, ConsumptionProtobuf.parameter.Identified.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Identified.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Identified.Fields, PbSBld, ConsumptionProtobuf.parameter.Identified.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.Identified.Fields, ConsumptionProtobuf.parameter.Identified.Fields.Builder, String> identifier();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Identified.Fields, PbSBld, ConsumptionProtobuf.parameter.Identified.Fields.Builder> {
				}
			}
		}

		interface Interval {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Interval.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Interval, PbSBld, ConsumptionProtobuf.parameter.Interval.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.Interval, ConsumptionProtobuf.parameter.Interval.Builder, ConsumptionProtobuf.parameter.Interval.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Interval, ConsumptionProtobuf.parameter.Interval.Builder, ConsumptionProtobuf.parameter.Interval.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Interval, PbSBld, ConsumptionProtobuf.parameter.Interval.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Interval.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Interval.Self, PbSBld, ConsumptionProtobuf.parameter.Interval.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.Interval.Self, ConsumptionProtobuf.parameter.Interval.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Interval.Self, ConsumptionProtobuf.parameter.Interval.Self.Builder, ConsumptionProtobuf.parameter.Interval.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Interval.Self, PbSBld, ConsumptionProtobuf.parameter.Interval.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Interval.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Interval.Fields, PbSBld, ConsumptionProtobuf.parameter.Interval.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.Interval.Fields, ConsumptionProtobuf.parameter.Interval.Fields.Builder, ConsumptionProtobuf.parameter.AnswerValue> lowvalue();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Interval.Fields, ConsumptionProtobuf.parameter.Interval.Fields.Builder, ConsumptionProtobuf.parameter.AnswerValue> highvalue();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Interval.Fields, PbSBld, ConsumptionProtobuf.parameter.Interval.Fields.Builder> {
				}
			}
		}

		interface IntervalAnswer {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.IntervalAnswer.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.IntervalAnswer, PbSBld, ConsumptionProtobuf.parameter.IntervalAnswer.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.IntervalAnswer, ConsumptionProtobuf.parameter.IntervalAnswer.Builder, ConsumptionProtobuf.parameter.IntervalAnswer.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.IntervalAnswer, ConsumptionProtobuf.parameter.IntervalAnswer.Builder, ConsumptionProtobuf.parameter.IntervalAnswer.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.IntervalAnswer, PbSBld, ConsumptionProtobuf.parameter.IntervalAnswer.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.IntervalAnswer.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.IntervalAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.IntervalAnswer.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.IntervalAnswer.Self, ConsumptionProtobuf.parameter.IntervalAnswer.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.IntervalAnswer.Self, ConsumptionProtobuf.parameter.IntervalAnswer.Self.Builder, ConsumptionProtobuf.parameter.IntervalAnswer.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.IntervalAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.IntervalAnswer.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.IntervalAnswer.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.IntervalAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.IntervalAnswer.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.IntervalAnswer.Fields, ConsumptionProtobuf.parameter.IntervalAnswer.Fields.Builder, ConsumptionProtobuf.parameter.Answer.Fields> fields_Answer();
						PbSCore.Fld<ConsumptionProtobuf.parameter.IntervalAnswer.Fields, ConsumptionProtobuf.parameter.IntervalAnswer.Fields.Builder, ConsumptionProtobuf.parameter.Interval> interval();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.IntervalAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.IntervalAnswer.Fields.Builder> {
				}
			}
		}

		interface MultiValueAnswer {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.MultiValueAnswer.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.MultiValueAnswer, ConsumptionProtobuf.parameter.MultiValueAnswer.Builder, ConsumptionProtobuf.parameter.MultiValueAnswer.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.MultiValueAnswer, ConsumptionProtobuf.parameter.MultiValueAnswer.Builder, ConsumptionProtobuf.parameter.MultiValueAnswer.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.MultiValueAnswer.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.MultiValueAnswer.Self, ConsumptionProtobuf.parameter.MultiValueAnswer.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.MultiValueAnswer.Self, ConsumptionProtobuf.parameter.MultiValueAnswer.Self.Builder, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.MultiValueAnswer.Fields, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields.Builder, ConsumptionProtobuf.parameter.Answer.Fields> fields_Answer();
						PbSCore.Fld<ConsumptionProtobuf.parameter.MultiValueAnswer.Fields, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.AnswerValue>> answervalues();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields.Builder> {
				}
			}
		}

		interface Named {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Named.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Named, PbSBld, ConsumptionProtobuf.parameter.Named.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.Named, ConsumptionProtobuf.parameter.Named.Builder, ConsumptionProtobuf.parameter.Named.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Named, ConsumptionProtobuf.parameter.Named.Builder, ConsumptionProtobuf.parameter.Named.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Named, ConsumptionProtobuf.parameter.Named.Builder, ConsumptionProtobuf.parameter.Parameter> asParameter();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Named, PbSBld, ConsumptionProtobuf.parameter.Named.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Named.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Named.Self, PbSBld, ConsumptionProtobuf.parameter.Named.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.Named.Self, ConsumptionProtobuf.parameter.Named.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Named.Self, ConsumptionProtobuf.parameter.Named.Self.Builder, ConsumptionProtobuf.parameter.Named.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Named.Self, PbSBld, ConsumptionProtobuf.parameter.Named.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Named.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Named.Fields, PbSBld, ConsumptionProtobuf.parameter.Named.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.Named.Fields, ConsumptionProtobuf.parameter.Named.Fields.Builder, ConsumptionProtobuf.parameter.Identified.Fields> fields_Identified();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Named.Fields, ConsumptionProtobuf.parameter.Named.Fields.Builder, String> name();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Named.Fields, ConsumptionProtobuf.parameter.Named.Fields.Builder, String> description();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Named.Fields, PbSBld, ConsumptionProtobuf.parameter.Named.Fields.Builder> {
				}
			}
		}

		interface Parameter {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Parameter.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter, ConsumptionProtobuf.parameter.Parameter.Builder, ConsumptionProtobuf.parameter.Parameter.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter, ConsumptionProtobuf.parameter.Parameter.Builder, ConsumptionProtobuf.parameter.Parameter.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter, ConsumptionProtobuf.parameter.Parameter.Builder, ConsumptionProtobuf.parameter.ContextParameter> asContextParameter();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter, ConsumptionProtobuf.parameter.Parameter.Builder, ConsumptionProtobuf.parameter.PromptParameter> asPromptParameter();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter, ConsumptionProtobuf.parameter.Parameter.Builder, ConsumptionProtobuf.parameter.SapBwVariable> asSapBwVariable();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Parameter.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Self, PbSBld, ConsumptionProtobuf.parameter.Parameter.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter.Self, ConsumptionProtobuf.parameter.Parameter.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter.Self, ConsumptionProtobuf.parameter.Parameter.Self.Builder, ConsumptionProtobuf.parameter.Parameter.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Self, PbSBld, ConsumptionProtobuf.parameter.Parameter.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Parameter.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter.Fields, ConsumptionProtobuf.parameter.Parameter.Fields.Builder, ConsumptionProtobuf.parameter.Named.Fields> fields_Named();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter.Fields, ConsumptionProtobuf.parameter.Parameter.Fields.Builder, ConsumptionProtobuf.parameter.ParameterObjectType> parameterobjecttype();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter.Fields, ConsumptionProtobuf.parameter.Parameter.Fields.Builder, String> prompttext();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter.Fields, ConsumptionProtobuf.parameter.Parameter.Fields.Builder, Boolean> optional();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter.Fields, ConsumptionProtobuf.parameter.Parameter.Fields.Builder, Boolean> prompted();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter.Fields, ConsumptionProtobuf.parameter.Parameter.Fields.Builder, Boolean> firstlevel();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter.Fields, ConsumptionProtobuf.parameter.Parameter.Fields.Builder, String> dpid();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter.Fields, ConsumptionProtobuf.parameter.Parameter.Fields.Builder, List<? extends String>> dplink();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter.Fields, ConsumptionProtobuf.parameter.Parameter.Fields.Builder, String> originalquestion();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter.Fields, ConsumptionProtobuf.parameter.Parameter.Fields.Builder, String> sourceidentifier();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter.Fields, ConsumptionProtobuf.parameter.Parameter.Fields.Builder, List<? extends Integer>> dependencies();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Parameter.Fields, ConsumptionProtobuf.parameter.Parameter.Fields.Builder, ConsumptionProtobuf.parameter.AnswerInformation> answerinformation();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder> {
				}
			}
		}

		interface PromptParameter {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.PromptParameter.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.PromptParameter, PbSBld, ConsumptionProtobuf.parameter.PromptParameter.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.PromptParameter, ConsumptionProtobuf.parameter.PromptParameter.Builder, ConsumptionProtobuf.parameter.PromptParameter.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.PromptParameter, ConsumptionProtobuf.parameter.PromptParameter.Builder, ConsumptionProtobuf.parameter.PromptParameter.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.PromptParameter, PbSBld, ConsumptionProtobuf.parameter.PromptParameter.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.PromptParameter.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Self, PbSBld, ConsumptionProtobuf.parameter.PromptParameter.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.PromptParameter.Self, ConsumptionProtobuf.parameter.PromptParameter.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.PromptParameter.Self, ConsumptionProtobuf.parameter.PromptParameter.Self.Builder, ConsumptionProtobuf.parameter.PromptParameter.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Self, PbSBld, ConsumptionProtobuf.parameter.PromptParameter.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.PromptParameter.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.PromptParameter.Fields, ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder, ConsumptionProtobuf.parameter.Parameter.Fields> fields_Parameter();
						PbSCore.Fld<ConsumptionProtobuf.parameter.PromptParameter.Fields, ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder, String> objectorlovidentifier();
						PbSCore.Fld<ConsumptionProtobuf.parameter.PromptParameter.Fields, ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder, List<? extends String>> enumeratedvalues();
						PbSCore.Fld<ConsumptionProtobuf.parameter.PromptParameter.Fields, ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder, List<? extends String>> enumeratedkeyvalues();
						PbSCore.Fld<ConsumptionProtobuf.parameter.PromptParameter.Fields, ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder, Boolean> system();
						PbSCore.Fld<ConsumptionProtobuf.parameter.PromptParameter.Fields, ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder, Boolean> variable();
						PbSCore.Fld<ConsumptionProtobuf.parameter.PromptParameter.Fields, ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder, Boolean> atexecute();
						PbSCore.Fld<ConsumptionProtobuf.parameter.PromptParameter.Fields, ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder, Integer> weightforfactorization();
						PbSCore.Fld<ConsumptionProtobuf.parameter.PromptParameter.Fields, ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder, ConsumptionProtobuf.parameter.PromptType> type();
						PbSCore.Fld<ConsumptionProtobuf.parameter.PromptParameter.Fields, ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder, Integer> lovcolumnindex();
						PbSCore.Fld<ConsumptionProtobuf.parameter.PromptParameter.Fields, ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder, List<? extends String>> operandsdefinitions();
						PbSCore.Fld<ConsumptionProtobuf.parameter.PromptParameter.Fields, ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder, ConsumptionProtobuf.parameter.PeriodType> periodtype();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder> {
				}
			}
		}

		interface Range {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Range.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Range, PbSBld, ConsumptionProtobuf.parameter.Range.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.Range, ConsumptionProtobuf.parameter.Range.Builder, ConsumptionProtobuf.parameter.Range.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.Range, ConsumptionProtobuf.parameter.Range.Builder, ConsumptionProtobuf.parameter.Range.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Range, PbSBld, ConsumptionProtobuf.parameter.Range.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Range.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Range.Self, PbSBld, ConsumptionProtobuf.parameter.Range.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.Range.Self, ConsumptionProtobuf.parameter.Range.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Range.Self, ConsumptionProtobuf.parameter.Range.Self.Builder, ConsumptionProtobuf.parameter.Range.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Range.Self, PbSBld, ConsumptionProtobuf.parameter.Range.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.Range.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.Range.Fields, ConsumptionProtobuf.parameter.Range.Fields.Builder, Integer> lowshift();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Range.Fields, ConsumptionProtobuf.parameter.Range.Fields.Builder, Integer> highshift();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Range.Fields, ConsumptionProtobuf.parameter.Range.Fields.Builder, ConsumptionProtobuf.parameter.RangeSign> sign();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Range.Fields, ConsumptionProtobuf.parameter.Range.Fields.Builder, ConsumptionProtobuf.parameter.RangeOperator> rangeoperator();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Range.Fields, ConsumptionProtobuf.parameter.Range.Fields.Builder, ConsumptionProtobuf.parameter.AnswerValue> lowvalue();
						PbSCore.Fld<ConsumptionProtobuf.parameter.Range.Fields, ConsumptionProtobuf.parameter.Range.Fields.Builder, ConsumptionProtobuf.parameter.AnswerValue> highvalue();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder> {
				}
			}
		}

		interface SapBwKeyDateVariable {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SapBwKeyDateVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwKeyDateVariable, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Builder, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwKeyDateVariable, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Builder, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SapBwKeyDateVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self, PbSBld, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.Builder, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self, PbSBld, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields, PbSBld, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields.Builder, ConsumptionProtobuf.parameter.SapBwVariable.Fields> fields_SapBwVariable();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields, PbSBld, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields.Builder> {
				}
			}
		}

		interface SapBwRegularVariable {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SapBwRegularVariable.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwRegularVariable, ConsumptionProtobuf.parameter.SapBwRegularVariable.Builder, ConsumptionProtobuf.parameter.SapBwRegularVariable.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwRegularVariable, ConsumptionProtobuf.parameter.SapBwRegularVariable.Builder, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwRegularVariable.Self, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwRegularVariable.Self, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.Builder, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields.Builder, ConsumptionProtobuf.parameter.SapBwVariable.Fields> fields_SapBwVariable();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields.Builder> {
				}
			}
		}

		interface SapBwVariable {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SapBwVariable.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SapBwVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwVariable.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwVariable, ConsumptionProtobuf.parameter.SapBwVariable.Builder, ConsumptionProtobuf.parameter.SapBwVariable.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwVariable, ConsumptionProtobuf.parameter.SapBwVariable.Builder, ConsumptionProtobuf.parameter.SapBwVariable.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwVariable, ConsumptionProtobuf.parameter.SapBwVariable.Builder, ConsumptionProtobuf.parameter.SapBwKeyDateVariable> asSapBwKeyDateVariable();
					PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwVariable, ConsumptionProtobuf.parameter.SapBwVariable.Builder, ConsumptionProtobuf.parameter.SapBwRegularVariable> asSapBwRegularVariable();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SapBwVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwVariable.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SapBwVariable.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SapBwVariable.Self, PbSBld, ConsumptionProtobuf.parameter.SapBwVariable.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwVariable.Self, ConsumptionProtobuf.parameter.SapBwVariable.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwVariable.Self, ConsumptionProtobuf.parameter.SapBwVariable.Self.Builder, ConsumptionProtobuf.parameter.SapBwVariable.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SapBwVariable.Self, PbSBld, ConsumptionProtobuf.parameter.SapBwVariable.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SapBwVariable.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SapBwVariable.Fields, PbSBld, ConsumptionProtobuf.parameter.SapBwVariable.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwVariable.Fields, ConsumptionProtobuf.parameter.SapBwVariable.Fields.Builder, ConsumptionProtobuf.parameter.Parameter.Fields> fields_Parameter();
						PbSCore.Fld<ConsumptionProtobuf.parameter.SapBwVariable.Fields, ConsumptionProtobuf.parameter.SapBwVariable.Fields.Builder, ConsumptionProtobuf.parameter.SapBwVariableObjectType> sapbwvariableobjecttype();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SapBwVariable.Fields, PbSBld, ConsumptionProtobuf.parameter.SapBwVariable.Fields.Builder> {
				}
			}
		}

		interface SetExpressionValue {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SetExpressionValue.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.SetExpressionValue, ConsumptionProtobuf.parameter.SetExpressionValue.Builder, ConsumptionProtobuf.parameter.SetExpressionValue.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.SetExpressionValue, ConsumptionProtobuf.parameter.SetExpressionValue.Builder, ConsumptionProtobuf.parameter.SetExpressionValue.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SetExpressionValue.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Self, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.SetExpressionValue.Self, ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.SetExpressionValue.Self, ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder, ConsumptionProtobuf.parameter.SetExpressionValue.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Self, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SetExpressionValue.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Fields, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.SetExpressionValue.Fields, ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields> fields_BaseHierarchicalValue();
						PbSCore.Fld<ConsumptionProtobuf.parameter.SetExpressionValue.Fields, ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder, ConsumptionProtobuf.parameter.ValueSetFunction> valuesetfunction();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Fields, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder> {
				}
			}
		}

		interface SingleValueAnswer {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SingleValueAnswer.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SingleValueAnswer, PbSBld, ConsumptionProtobuf.parameter.SingleValueAnswer.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.SingleValueAnswer, ConsumptionProtobuf.parameter.SingleValueAnswer.Builder, ConsumptionProtobuf.parameter.SingleValueAnswer.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.SingleValueAnswer, ConsumptionProtobuf.parameter.SingleValueAnswer.Builder, ConsumptionProtobuf.parameter.SingleValueAnswer.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SingleValueAnswer, PbSBld, ConsumptionProtobuf.parameter.SingleValueAnswer.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SingleValueAnswer.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SingleValueAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.SingleValueAnswer.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.SingleValueAnswer.Self, ConsumptionProtobuf.parameter.SingleValueAnswer.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.SingleValueAnswer.Self, ConsumptionProtobuf.parameter.SingleValueAnswer.Self.Builder, ConsumptionProtobuf.parameter.SingleValueAnswer.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SingleValueAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.SingleValueAnswer.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SingleValueAnswer.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SingleValueAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.SingleValueAnswer.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.SingleValueAnswer.Fields, ConsumptionProtobuf.parameter.SingleValueAnswer.Fields.Builder, ConsumptionProtobuf.parameter.Answer.Fields> fields_Answer();
						PbSCore.Fld<ConsumptionProtobuf.parameter.SingleValueAnswer.Fields, ConsumptionProtobuf.parameter.SingleValueAnswer.Fields.Builder, ConsumptionProtobuf.parameter.AnswerValue> answervalue();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SingleValueAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.SingleValueAnswer.Fields.Builder> {
				}
			}
		}

		interface SkippedAnswer {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SkippedAnswer.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.parameter.SkippedAnswer, ConsumptionProtobuf.parameter.SkippedAnswer.Builder, ConsumptionProtobuf.parameter.SkippedAnswer.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.parameter.SkippedAnswer, ConsumptionProtobuf.parameter.SkippedAnswer.Builder, ConsumptionProtobuf.parameter.SkippedAnswer.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SkippedAnswer.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.SkippedAnswer.Self, ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.parameter.SkippedAnswer.Self, ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder, ConsumptionProtobuf.parameter.SkippedAnswer.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.parameter.SkippedAnswer.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.parameter.SkippedAnswer.Fields, ConsumptionProtobuf.parameter.SkippedAnswer.Fields.Builder, ConsumptionProtobuf.parameter.Answer.Fields> fields_Answer();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Fields.Builder> {
				}
			}
		}
	}

	interface queryexecutionplan {

		interface AttributeOlapQueryObject {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields_OlapQueryObject();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.AttributeType> attributetype();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder, Integer> tupleordinal();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder> {
				}
			}
		}

		interface CalendarPeriod {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.CalendarPeriod, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.CalendarPeriod, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder, String> startperiod();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder, String> endperiod();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder> {
				}
			}
		}

		interface CalendarRelationalQueryObject {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields> fields_HierarchicalRelationalQueryObject();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder, List<? extends ConsumptionProtobuf.queryexecutionplan.CalendarPeriod>> calendarperiods();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder> {
				}
			}
		}

		interface DataProviderValues {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataProviderValues, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataProviderValues, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder, String> dataproviderreference();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.DataProviderListType> listtype();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder, List<? extends String>> values();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.ObjectType> objecttype();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.ComparisonOperator> comparisonoperator();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder, String> identifier();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder> {
				}
			}
		}

		interface DataSource {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.DataSource.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataSource, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataSource.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataSource, ConsumptionProtobuf.queryexecutionplan.DataSource.Builder, ConsumptionProtobuf.queryexecutionplan.DataSource.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataSource, ConsumptionProtobuf.queryexecutionplan.DataSource.Builder, ConsumptionProtobuf.queryexecutionplan.DataSource.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataSource, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataSource.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.DataSource.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataSource.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataSource.Self, ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataSource.Self, ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder, ConsumptionProtobuf.queryexecutionplan.DataSource.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataSource.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataSource.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataSource.Fields, ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder, String> datasourcetypeid();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataSource.Fields, ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder, Long> maxrowsretrieved();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataSource.Fields, ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder, Long> maxretrievaltimeinseconds();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataSource.Fields, ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder, String> beginsql();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DataSource.Fields, ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder, String> executablebeginsql();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataSource.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder> {
				}
			}
		}

		interface DimensionOlapQueryObject {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields_OlapQueryObject();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields.Builder> {
				}
			}
		}

		interface FlatRelationalQueryObject {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.Builder, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields> fields_RelationalQueryObject();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.Builder, Integer> columnindex();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.Builder> {
				}
			}
		}

		interface HierarchicalRelationalQueryObject {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject> asCalendarRelationalQueryObject();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.Builder, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields> fields_RelationalQueryObject();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder, Integer> captionindex();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder, Integer> parentuniquenameindex();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder, Integer> uniquenameindex();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder, Integer> depthindex();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder, Integer> ordinalindex();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder> {
				}
			}
		}

		interface HierarchyOlapQueryObject {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.Builder, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields_OlapQueryObject();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.Builder, String> overfetchstatement();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.Builder> {
				}
			}
		}

		interface JobProperties {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.JobProperties.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.JobProperties, ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder, ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.JobProperties, ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.JobProperties.Self, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.JobProperties.Self, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder, String> bodateformat();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder, String> numericseparator();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder, String> dbdateformat();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder, String> bodatetimeformat();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder> {
				}
			}
		}

		interface MeasureOlapQueryObject {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields_OlapQueryObject();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder, Integer> tupleordinal();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder> {
				}
			}
		}

		interface NativeQueryNode {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode, PbSBld, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.NativeQueryNode, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Builder, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.NativeQueryNode, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Builder, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode, PbSBld, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self.Builder, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields> fields_QueryExecutionPlanNode();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields.Builder, String> nativequerystring();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields.Builder, Boolean> custom();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields.Builder, String> executablequerystring();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.QueryLanguageType> querylanguagetype();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields.Builder, List<? extends ConsumptionProtobuf.queryexecutionplan.QueryObject>> queryobjects();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields.Builder> {
				}
			}
		}

		interface OlapQueryObject {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject> asAttributeOlapQueryObject();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject> asDimensionOlapQueryObject();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject> asHierarchyOlapQueryObject();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject> asMeasureOlapQueryObject();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.Builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields> fields_QueryObject();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder, Integer> axisordinal();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder, Integer> hierarchyordinal();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder, String> nativeuniquename();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder> {
				}
			}
		}

		interface OperatorNode {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.OperatorNode.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OperatorNode, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OperatorNode, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields> fields_QueryExecutionPlanNode();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.OperatorType> operatortype();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder, List<? extends String>> commoncolumns();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder, List<? extends ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode>> children();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder> {
				}
			}
		}

		interface QueryExecutionPlan {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.Builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.Status> status();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder, String> universeidentifier();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder, Boolean> universeoverloadsapplied();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder, List<? extends String>> forbiddenobjects();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode> queryexecplantree();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.DataSource> datasource();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder, List<? extends ConsumptionProtobuf.queryexecutionplan.DataProviderValues>> dataprovidervalues();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Parameter>> parameters();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.JobProperties> jobproperties();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder> {
				}
			}
		}

		interface QueryExecutionPlanNode {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode> asNativeQueryNode();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder, ConsumptionProtobuf.queryexecutionplan.OperatorNode> asOperatorNode();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self.Builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.Builder, String> identifier();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.Builder, List<? extends String>> resultbusinessobjects();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.Builder, List<? extends String>> resultaliasnames();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.Builder, List<? extends Boolean>> resultbusinessobjectsvisibilities();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.Builder, Boolean> hierarchicalnode();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.Builder, Integer> groupingobjectindex();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.Builder, List<? extends Integer>> groupingids();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.Builder, List<? extends Integer>> groupingvalues();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.Builder, Integer> groupingbaseindex();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.Builder, String> specificcontext();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.Builder, List<? extends ConsumptionProtobuf.queryexecutionplan.ColumnProperty>> resultbusinessobjectscolumnproperties();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.Builder, Integer> parent();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.Builder> {
				}
			}
		}

		interface QueryObject {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.QueryObject.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryObject, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryObject, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryObject, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject> asOlapQueryObject();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryObject, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject> asRelationalQueryObject();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryObject.Self, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryObject.Self, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder, String> identifier();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder, String> name();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder> {
				}
			}
		}

		interface RelationalQueryObject {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject> asFlatRelationalQueryObject();
					PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject> asHierarchicalRelationalQueryObject();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.Builder, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields> fields_QueryObject();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.Builder> {
				}
			}
		}
	}

	interface rpc {

		interface Answers {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.Answers.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.Answers, PbSBld, ConsumptionProtobuf.rpc.Answers.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.Answers, ConsumptionProtobuf.rpc.Answers.Builder, ConsumptionProtobuf.rpc.Answers.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.Answers, ConsumptionProtobuf.rpc.Answers.Builder, ConsumptionProtobuf.rpc.Answers.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.Answers, PbSBld, ConsumptionProtobuf.rpc.Answers.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.Answers.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.Answers.Self, PbSBld, ConsumptionProtobuf.rpc.Answers.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.Answers.Self, ConsumptionProtobuf.rpc.Answers.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.Answers.Self, ConsumptionProtobuf.rpc.Answers.Self.Builder, ConsumptionProtobuf.rpc.Answers.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.Answers.Self, PbSBld, ConsumptionProtobuf.rpc.Answers.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.Answers.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.Answers.Fields, PbSBld, ConsumptionProtobuf.rpc.Answers.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.Answers.Fields, ConsumptionProtobuf.rpc.Answers.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceparametersanswers();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.Answers.Fields, PbSBld, ConsumptionProtobuf.rpc.Answers.Fields.Builder> {
				}
			}
		}

		interface BoVariables {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.BoVariables.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.BoVariables, PbSBld, ConsumptionProtobuf.rpc.BoVariables.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.BoVariables, ConsumptionProtobuf.rpc.BoVariables.Builder, ConsumptionProtobuf.rpc.BoVariables.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.BoVariables, ConsumptionProtobuf.rpc.BoVariables.Builder, ConsumptionProtobuf.rpc.BoVariables.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.BoVariables, PbSBld, ConsumptionProtobuf.rpc.BoVariables.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.BoVariables.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Self, PbSBld, ConsumptionProtobuf.rpc.BoVariables.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.BoVariables.Self, ConsumptionProtobuf.rpc.BoVariables.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.BoVariables.Self, ConsumptionProtobuf.rpc.BoVariables.Self.Builder, ConsumptionProtobuf.rpc.BoVariables.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Self, PbSBld, ConsumptionProtobuf.rpc.BoVariables.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.BoVariables.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.BoVariables.Fields, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder, String> docname();
						PbSCore.Fld<ConsumptionProtobuf.rpc.BoVariables.Fields, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder, String> dpname();
						PbSCore.Fld<ConsumptionProtobuf.rpc.BoVariables.Fields, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder, String> dptype();
						PbSCore.Fld<ConsumptionProtobuf.rpc.BoVariables.Fields, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder, String> unvname();
						PbSCore.Fld<ConsumptionProtobuf.rpc.BoVariables.Fields, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder, String> unvid();
						PbSCore.Fld<ConsumptionProtobuf.rpc.BoVariables.Fields, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder, String> docid();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder> {
				}
			}
		}

		interface CheckCustomSqlInput {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CheckCustomSqlInput.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.CheckCustomSqlInput, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.CheckCustomSqlInput, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder, String> query();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder, String> universeid();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Answer>> answers();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder, List<? extends ConsumptionProtobuf.rpc.QueryOnQueryUpdate>> queryonqueryupdates();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder> {
				}
			}
		}

		interface CheckCustomSqlResult {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CheckCustomSqlResult.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.CheckCustomSqlResult, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.CheckCustomSqlResult, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder, ConsumptionProtobuf.rpc.Result> result();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Parameter>> parameters();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder> {
				}
			}
		}

		interface CheckDataAccessRightInput {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.CheckDataAccessRightInput, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.CheckDataAccessRightInput, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder, String> universeid();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Answer>> answers();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder> {
				}
			}
		}

		interface CubeConnection {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CubeConnection.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.CubeConnection, ConsumptionProtobuf.rpc.CubeConnection.Builder, ConsumptionProtobuf.rpc.CubeConnection.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.CubeConnection, ConsumptionProtobuf.rpc.CubeConnection.Builder, ConsumptionProtobuf.rpc.CubeConnection.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CubeConnection.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Self, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeConnection.Self, ConsumptionProtobuf.rpc.CubeConnection.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeConnection.Self, ConsumptionProtobuf.rpc.CubeConnection.Self.Builder, ConsumptionProtobuf.rpc.CubeConnection.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Self, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CubeConnection.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeConnection.Fields, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder, String> connectionstring();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeConnection.Fields, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder, String> networklayer();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeConnection.Fields, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder, String> database();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeConnection.Fields, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder, String> parameterstring();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeConnection.Fields, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder, String> connectionuri();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeConnection.Fields, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder, Boolean> connectionavailable();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder> {
				}
			}
		}

		interface CubeDataSource {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSource, ConsumptionProtobuf.rpc.CubeDataSource.Builder, ConsumptionProtobuf.rpc.CubeDataSource.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSource, ConsumptionProtobuf.rpc.CubeDataSource.Builder, ConsumptionProtobuf.rpc.CubeDataSource.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CubeDataSource.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Self, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSource.Self, ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSource.Self, ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder, ConsumptionProtobuf.rpc.CubeDataSource.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Self, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CubeDataSource.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSource.Fields, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder, ConsumptionProtobuf.rpc.PhysicalSchemaType> schema();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSource.Fields, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder, String> queryspec();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSource.Fields, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder, String> fallbacklocale();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSource.Fields, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder, ConsumptionProtobuf.datasource.DataSource> datasource();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSource.Fields, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder, ConsumptionProtobuf.rpc.CubeConnection> connection();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSource.Fields, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder, List<? extends ConsumptionProtobuf.rpc.LocalizationBinding>> localizationbindings();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder> {
				}
			}
		}

		interface CubeDataSourceHeader {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader, PbSBld, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSourceHeader, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSourceHeader, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader, PbSBld, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self, PbSBld, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self, PbSBld, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder, ConsumptionProtobuf.rpc.PhysicalSchemaType> schema();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder, ConsumptionProtobuf.datasource.DataSourceHeader> datasourceheader();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder, ConsumptionProtobuf.rpc.CubeConnection> connection();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder> {
				}
			}
		}

		interface CustomSQLUpdate {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CustomSQLUpdate.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.CustomSQLUpdate, ConsumptionProtobuf.rpc.CustomSQLUpdate.Builder, ConsumptionProtobuf.rpc.CustomSQLUpdate.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.CustomSQLUpdate, ConsumptionProtobuf.rpc.CustomSQLUpdate.Builder, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.CustomSQLUpdate.Self, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CustomSQLUpdate.Self, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.Builder, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.Builder, String> customscript();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.Builder, String> nodeid();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.Builder> {
				}
			}
		}

		interface CustomSQLUpdates {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CustomSQLUpdates.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.CustomSQLUpdates, ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder, ConsumptionProtobuf.rpc.CustomSQLUpdates.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.CustomSQLUpdates, ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.CustomSQLUpdates.Self, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CustomSQLUpdates.Self, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder, String> universeid();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder, List<? extends ConsumptionProtobuf.rpc.CustomSQLUpdate>> customsqlupdates();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan();
						PbSCore.Fld<ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Answer>> answers();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder> {
				}
			}
		}

		interface DataSourceForRefreshInput {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceForRefreshInput, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Builder, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceForRefreshInput, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Builder, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.Builder, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder, String> serializeddatasourceinfo();
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder, String> queryspec();
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder, String> dataprovideridentifier();
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceparametersanswers();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder> {
				}
			}
		}

		interface DataSourceHeaderInput {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.DataSourceHeaderInput.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceHeaderInput, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Builder, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceHeaderInput, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Builder, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.Builder, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.Builder, String> serializeddatasourceinfo();
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.Builder, String> dataprovideridentifier();
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceparametersanswers();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.Builder> {
				}
			}
		}

		interface DataSourceIdentifier {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.DataSourceIdentifier.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceIdentifier, ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder, ConsumptionProtobuf.rpc.DataSourceIdentifier.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceIdentifier, ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceIdentifier.Self, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceIdentifier.Self, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder, String> serializeddatasourceinfo();
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceparametersanswers();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder> {
				}
			}
		}

		interface DataSourceVersion {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.DataSourceVersion.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceVersion, PbSBld, ConsumptionProtobuf.rpc.DataSourceVersion.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceVersion, ConsumptionProtobuf.rpc.DataSourceVersion.Builder, ConsumptionProtobuf.rpc.DataSourceVersion.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceVersion, ConsumptionProtobuf.rpc.DataSourceVersion.Builder, ConsumptionProtobuf.rpc.DataSourceVersion.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceVersion, PbSBld, ConsumptionProtobuf.rpc.DataSourceVersion.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.DataSourceVersion.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceVersion.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceVersion.Self, ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceVersion.Self, ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder, ConsumptionProtobuf.rpc.DataSourceVersion.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceVersion.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.DataSourceVersion.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceVersion.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceVersion.Fields, ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder, Integer> versionnumber();
						PbSCore.Fld<ConsumptionProtobuf.rpc.DataSourceVersion.Fields, ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder, Boolean> hassecurityprofile();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceVersion.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder> {
				}
			}
		}

		interface ExecutionPlanInput {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.ExecutionPlanInput.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.ExecutionPlanInput, ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder, ConsumptionProtobuf.rpc.ExecutionPlanInput.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.ExecutionPlanInput, ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.ExecutionPlanInput.Self, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.ExecutionPlanInput.Self, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder, String> queryspec();
						PbSCore.Fld<ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder, String> universeid();
						PbSCore.Fld<ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Answer>> queryanswers();
						PbSCore.Fld<ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceanswers();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder> {
				}
			}
		}

		interface LocalizationBinding {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LocalizationBinding.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LocalizationBinding, PbSBld, ConsumptionProtobuf.rpc.LocalizationBinding.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.LocalizationBinding, ConsumptionProtobuf.rpc.LocalizationBinding.Builder, ConsumptionProtobuf.rpc.LocalizationBinding.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.LocalizationBinding, ConsumptionProtobuf.rpc.LocalizationBinding.Builder, ConsumptionProtobuf.rpc.LocalizationBinding.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LocalizationBinding, PbSBld, ConsumptionProtobuf.rpc.LocalizationBinding.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LocalizationBinding.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LocalizationBinding.Self, PbSBld, ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.LocalizationBinding.Self, ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LocalizationBinding.Self, ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder, ConsumptionProtobuf.rpc.LocalizationBinding.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LocalizationBinding.Self, PbSBld, ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LocalizationBinding.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LocalizationBinding.Fields, PbSBld, ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.LocalizationBinding.Fields, ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder, String> elementid();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LocalizationBinding.Fields, ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder, String> field();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LocalizationBinding.Fields, ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder, String> locale();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LocalizationBinding.Fields, ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder, String> localizedstring();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LocalizationBinding.Fields, PbSBld, ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder> {
				}
			}
		}

		interface Lov {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.Lov.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.Lov, PbSBld, ConsumptionProtobuf.rpc.Lov.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.Lov, ConsumptionProtobuf.rpc.Lov.Builder, ConsumptionProtobuf.rpc.Lov.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.Lov, ConsumptionProtobuf.rpc.Lov.Builder, ConsumptionProtobuf.rpc.Lov.Self> self();
					PbSCore.Fld<ConsumptionProtobuf.rpc.Lov, ConsumptionProtobuf.rpc.Lov.Builder, ConsumptionProtobuf.rpc.LovQuery> asLovQuery();
					PbSCore.Fld<ConsumptionProtobuf.rpc.Lov, ConsumptionProtobuf.rpc.Lov.Builder, ConsumptionProtobuf.rpc.LovStatic> asLovStatic();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.Lov, PbSBld, ConsumptionProtobuf.rpc.Lov.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.Lov.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.Lov.Self, PbSBld, ConsumptionProtobuf.rpc.Lov.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.Lov.Self, ConsumptionProtobuf.rpc.Lov.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.Lov.Self, ConsumptionProtobuf.rpc.Lov.Self.Builder, ConsumptionProtobuf.rpc.Lov.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.Lov.Self, PbSBld, ConsumptionProtobuf.rpc.Lov.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.Lov.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.Lov.Fields, PbSBld, ConsumptionProtobuf.rpc.Lov.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.Lov.Fields, ConsumptionProtobuf.rpc.Lov.Fields.Builder, ConsumptionProtobuf.datasource.LovType> type();
						PbSCore.Fld<ConsumptionProtobuf.rpc.Lov.Fields, ConsumptionProtobuf.rpc.Lov.Fields.Builder, Boolean> hierarchical();
						PbSCore.Fld<ConsumptionProtobuf.rpc.Lov.Fields, ConsumptionProtobuf.rpc.Lov.Fields.Builder, Integer> captioncolumnindex();
						PbSCore.Fld<ConsumptionProtobuf.rpc.Lov.Fields, ConsumptionProtobuf.rpc.Lov.Fields.Builder, Integer> keycolumnindex();
						PbSCore.Fld<ConsumptionProtobuf.rpc.Lov.Fields, ConsumptionProtobuf.rpc.Lov.Fields.Builder, Integer> levelcount();
						PbSCore.Fld<ConsumptionProtobuf.rpc.Lov.Fields, ConsumptionProtobuf.rpc.Lov.Fields.Builder, List<? extends ConsumptionProtobuf.rpc.LovColumn>> columns();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.Lov.Fields, PbSBld, ConsumptionProtobuf.rpc.Lov.Fields.Builder> {
				}
			}
		}

		interface LovColumn {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LovColumn.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovColumn, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.LovColumn, ConsumptionProtobuf.rpc.LovColumn.Builder, ConsumptionProtobuf.rpc.LovColumn.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.LovColumn, ConsumptionProtobuf.rpc.LovColumn.Builder, ConsumptionProtobuf.rpc.LovColumn.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovColumn, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LovColumn.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Self, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovColumn.Self, ConsumptionProtobuf.rpc.LovColumn.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovColumn.Self, ConsumptionProtobuf.rpc.LovColumn.Self.Builder, ConsumptionProtobuf.rpc.LovColumn.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Self, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LovColumn.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovColumn.Fields, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder, String> caption();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovColumn.Fields, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder, String> key();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovColumn.Fields, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder, ConsumptionProtobuf.common.FieldType> type();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovColumn.Fields, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder, Boolean> hidden();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder> {
				}
			}
		}

		interface LovInput {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LovInput.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovInput, PbSBld, ConsumptionProtobuf.rpc.LovInput.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.LovInput, ConsumptionProtobuf.rpc.LovInput.Builder, ConsumptionProtobuf.rpc.LovInput.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.LovInput, ConsumptionProtobuf.rpc.LovInput.Builder, ConsumptionProtobuf.rpc.LovInput.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovInput, PbSBld, ConsumptionProtobuf.rpc.LovInput.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LovInput.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovInput.Self, PbSBld, ConsumptionProtobuf.rpc.LovInput.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovInput.Self, ConsumptionProtobuf.rpc.LovInput.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovInput.Self, ConsumptionProtobuf.rpc.LovInput.Self.Builder, ConsumptionProtobuf.rpc.LovInput.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovInput.Self, PbSBld, ConsumptionProtobuf.rpc.LovInput.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LovInput.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovInput.Fields, PbSBld, ConsumptionProtobuf.rpc.LovInput.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovInput.Fields, ConsumptionProtobuf.rpc.LovInput.Fields.Builder, String> sourceid();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovInput.Fields, ConsumptionProtobuf.rpc.LovInput.Fields.Builder, String> objectid();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovInput.Fields, ConsumptionProtobuf.rpc.LovInput.Fields.Builder, Integer> mappingindex();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovInput.Fields, ConsumptionProtobuf.rpc.LovInput.Fields.Builder, ConsumptionProtobuf.rpc.SearchSettings> searchsettings();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovInput.Fields, ConsumptionProtobuf.rpc.LovInput.Fields.Builder, List<? extends ConsumptionProtobuf.member.Member>> path();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovInput.Fields, ConsumptionProtobuf.rpc.LovInput.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Answer>> answers();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovInput.Fields, ConsumptionProtobuf.rpc.LovInput.Fields.Builder, ConsumptionProtobuf.rpc.BoVariables> bovariables();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovInput.Fields, PbSBld, ConsumptionProtobuf.rpc.LovInput.Fields.Builder> {
				}
			}
		}

		interface LovQuery {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LovQuery.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovQuery, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.LovQuery, ConsumptionProtobuf.rpc.LovQuery.Builder, ConsumptionProtobuf.rpc.LovQuery.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.LovQuery, ConsumptionProtobuf.rpc.LovQuery.Builder, ConsumptionProtobuf.rpc.LovQuery.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovQuery, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LovQuery.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Self, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovQuery.Self, ConsumptionProtobuf.rpc.LovQuery.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovQuery.Self, ConsumptionProtobuf.rpc.LovQuery.Self.Builder, ConsumptionProtobuf.rpc.LovQuery.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Self, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LovQuery.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovQuery.Fields, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder, ConsumptionProtobuf.rpc.Lov.Fields> fields_Lov();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovQuery.Fields, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder, String> queryspecxml();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovQuery.Fields, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder, Boolean> autorefresh();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovQuery.Fields, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder, Boolean> delegatedfilterrequired();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovQuery.Fields, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder, Integer> maxrows();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovQuery.Fields, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder, Integer> maxtime();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovQuery.Fields, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder, Boolean> delegatedfilteringallowed();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovQuery.Fields, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> executionplan();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder> {
				}
			}
		}

		interface LovRow {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LovRow.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovRow, PbSBld, ConsumptionProtobuf.rpc.LovRow.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.LovRow, ConsumptionProtobuf.rpc.LovRow.Builder, ConsumptionProtobuf.rpc.LovRow.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.LovRow, ConsumptionProtobuf.rpc.LovRow.Builder, ConsumptionProtobuf.rpc.LovRow.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovRow, PbSBld, ConsumptionProtobuf.rpc.LovRow.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LovRow.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Self, PbSBld, ConsumptionProtobuf.rpc.LovRow.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovRow.Self, ConsumptionProtobuf.rpc.LovRow.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovRow.Self, ConsumptionProtobuf.rpc.LovRow.Self.Builder, ConsumptionProtobuf.rpc.LovRow.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Self, PbSBld, ConsumptionProtobuf.rpc.LovRow.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LovRow.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Fields, PbSBld, ConsumptionProtobuf.rpc.LovRow.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovRow.Fields, ConsumptionProtobuf.rpc.LovRow.Fields.Builder, List<? extends String>> values();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Fields, PbSBld, ConsumptionProtobuf.rpc.LovRow.Fields.Builder> {
				}
			}
		}

		interface LovStatic {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LovStatic.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovStatic, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.LovStatic, ConsumptionProtobuf.rpc.LovStatic.Builder, ConsumptionProtobuf.rpc.LovStatic.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.LovStatic, ConsumptionProtobuf.rpc.LovStatic.Builder, ConsumptionProtobuf.rpc.LovStatic.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovStatic, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LovStatic.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Self, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovStatic.Self, ConsumptionProtobuf.rpc.LovStatic.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovStatic.Self, ConsumptionProtobuf.rpc.LovStatic.Self.Builder, ConsumptionProtobuf.rpc.LovStatic.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Self, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.LovStatic.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Fields, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovStatic.Fields, ConsumptionProtobuf.rpc.LovStatic.Fields.Builder, ConsumptionProtobuf.rpc.Lov.Fields> fields_Lov();
						PbSCore.Fld<ConsumptionProtobuf.rpc.LovStatic.Fields, ConsumptionProtobuf.rpc.LovStatic.Fields.Builder, List<? extends ConsumptionProtobuf.rpc.LovRow>> rows();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Fields, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Fields.Builder> {
				}
			}
		}

		interface QueryExecutionPlanWrapper {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper, PbSBld, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Builder, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Builder, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper, PbSBld, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self, PbSBld, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self.Builder, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self, PbSBld, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields.Builder, String> version();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields.Builder, String> queryexecutionplanxml();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields.Builder, List<? extends ConsumptionProtobuf.rpc.LocalizationBinding>> localizationbindings();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields.Builder> {
				}
			}
		}

		interface QueryOnQueryUpdate {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.QueryOnQueryUpdate, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Builder, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.QueryOnQueryUpdate, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Builder, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.Builder, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.Builder, String> identifier();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.Builder, List<? extends String>> values();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.ObjectType> objecttype();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.Builder> {
				}
			}
		}

		interface QueryOnQueryUpdates {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.QueryOnQueryUpdates, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Builder, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.QueryOnQueryUpdates, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Builder, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self.Builder, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields.Builder, List<? extends ConsumptionProtobuf.rpc.QueryOnQueryUpdate>> queryonqueryupdates();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields.Builder> {
				}
			}
		}

		interface QueryParameters {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.QueryParameters.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.QueryParameters, ConsumptionProtobuf.rpc.QueryParameters.Builder, ConsumptionProtobuf.rpc.QueryParameters.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.QueryParameters, ConsumptionProtobuf.rpc.QueryParameters.Builder, ConsumptionProtobuf.rpc.QueryParameters.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.QueryParameters.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Self, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryParameters.Self, ConsumptionProtobuf.rpc.QueryParameters.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryParameters.Self, ConsumptionProtobuf.rpc.QueryParameters.Self.Builder, ConsumptionProtobuf.rpc.QueryParameters.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Self, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.QueryParameters.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryParameters.Fields, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder, Integer> maxretrievaltimeinseconds();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryParameters.Fields, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder, Integer> maxrowsretrieved();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryParameters.Fields, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder, Boolean> maxretrievaltimeinsecondsactivate();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryParameters.Fields, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder, Boolean> maxrowsretrievedactivate();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryParameters.Fields, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder, Boolean> resetcontextonrefresh();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryParameters.Fields, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder, Boolean> resetcontextonrefreshactivate();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryParameters.Fields, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder, Boolean> stripquery();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryParameters.Fields, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder, Boolean> stripqueryactivate();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryParameters.Fields, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder, Boolean> usebexquerydefaultvalue();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QueryParameters.Fields, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder, Boolean> usebexquerydefaultvalueactivate();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder> {
				}
			}
		}

		interface QuerySpecAndStrippingObjects {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder, String> queryspec();
						PbSCore.Fld<ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder, List<? extends String>> querystrippingobjects();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder> {
				}
			}
		}

		interface SearchSettings {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.SearchSettings.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.SearchSettings, ConsumptionProtobuf.rpc.SearchSettings.Builder, ConsumptionProtobuf.rpc.SearchSettings.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.SearchSettings, ConsumptionProtobuf.rpc.SearchSettings.Builder, ConsumptionProtobuf.rpc.SearchSettings.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.SearchSettings.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Self, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.SearchSettings.Self, ConsumptionProtobuf.rpc.SearchSettings.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SearchSettings.Self, ConsumptionProtobuf.rpc.SearchSettings.Self.Builder, ConsumptionProtobuf.rpc.SearchSettings.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Self, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.SearchSettings.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.SearchSettings.Fields, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder, String> pattern();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SearchSettings.Fields, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder, Boolean> matchcase();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SearchSettings.Fields, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder, Boolean> delegated();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SearchSettings.Fields, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder, Boolean> onkey();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder> {
				}
			}
		}

		interface SessionVariables {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.SessionVariables.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SessionVariables, PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.SessionVariables, ConsumptionProtobuf.rpc.SessionVariables.Builder, ConsumptionProtobuf.rpc.SessionVariables.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.SessionVariables, ConsumptionProtobuf.rpc.SessionVariables.Builder, ConsumptionProtobuf.rpc.SessionVariables.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SessionVariables, PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.SessionVariables.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SessionVariables.Self, PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.SessionVariables.Self, ConsumptionProtobuf.rpc.SessionVariables.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SessionVariables.Self, ConsumptionProtobuf.rpc.SessionVariables.Self.Builder, ConsumptionProtobuf.rpc.SessionVariables.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SessionVariables.Self, PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.SessionVariables.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SessionVariables.Fields, PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder, String> bouser();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder, String> dbuser();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder, String> dbpass();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder, String> preferredviewinglocale();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder, String> bolanguage();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SessionVariables.Fields, PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder> {
				}
			}
		}

		interface StringValue {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.StringValue.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.StringValue, PbSBld, ConsumptionProtobuf.rpc.StringValue.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.StringValue, ConsumptionProtobuf.rpc.StringValue.Builder, ConsumptionProtobuf.rpc.StringValue.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.StringValue, ConsumptionProtobuf.rpc.StringValue.Builder, ConsumptionProtobuf.rpc.StringValue.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.StringValue, PbSBld, ConsumptionProtobuf.rpc.StringValue.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.StringValue.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.StringValue.Self, PbSBld, ConsumptionProtobuf.rpc.StringValue.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.StringValue.Self, ConsumptionProtobuf.rpc.StringValue.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.StringValue.Self, ConsumptionProtobuf.rpc.StringValue.Self.Builder, ConsumptionProtobuf.rpc.StringValue.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.StringValue.Self, PbSBld, ConsumptionProtobuf.rpc.StringValue.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.StringValue.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.StringValue.Fields, PbSBld, ConsumptionProtobuf.rpc.StringValue.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.StringValue.Fields, ConsumptionProtobuf.rpc.StringValue.Fields.Builder, String> value();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.StringValue.Fields, PbSBld, ConsumptionProtobuf.rpc.StringValue.Fields.Builder> {
				}
			}
		}

		interface StringValues {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.StringValues.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.StringValues, PbSBld, ConsumptionProtobuf.rpc.StringValues.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.StringValues, ConsumptionProtobuf.rpc.StringValues.Builder, ConsumptionProtobuf.rpc.StringValues.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.StringValues, ConsumptionProtobuf.rpc.StringValues.Builder, ConsumptionProtobuf.rpc.StringValues.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.StringValues, PbSBld, ConsumptionProtobuf.rpc.StringValues.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.StringValues.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.StringValues.Self, PbSBld, ConsumptionProtobuf.rpc.StringValues.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.StringValues.Self, ConsumptionProtobuf.rpc.StringValues.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.StringValues.Self, ConsumptionProtobuf.rpc.StringValues.Self.Builder, ConsumptionProtobuf.rpc.StringValues.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.StringValues.Self, PbSBld, ConsumptionProtobuf.rpc.StringValues.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.StringValues.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.StringValues.Fields, PbSBld, ConsumptionProtobuf.rpc.StringValues.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.StringValues.Fields, ConsumptionProtobuf.rpc.StringValues.Fields.Builder, List<? extends String>> values();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.StringValues.Fields, PbSBld, ConsumptionProtobuf.rpc.StringValues.Fields.Builder> {
				}
			}
		}

		interface SubstitutePromptInput {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.SubstitutePromptInput.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SubstitutePromptInput, PbSBld, ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutePromptInput, ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder, ConsumptionProtobuf.rpc.SubstitutePromptInput.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutePromptInput, ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder, ConsumptionProtobuf.rpc.SubstitutePromptInput.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SubstitutePromptInput, PbSBld, ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SubstitutePromptInput.Self, PbSBld, ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutePromptInput.Self, ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutePromptInput.Self, ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder, ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SubstitutePromptInput.Self, PbSBld, ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields, PbSBld, ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields, ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder, String> universeid();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields, ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields, ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Answer>> answers();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields, PbSBld, ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder> {
				}
			}
		}

		interface SubstitutionInput {
			PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.SubstitutionInput.getDefaultInstance());
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SubstitutionInput, PbSBld, ConsumptionProtobuf.rpc.SubstitutionInput.Builder> {
				PbSFields fields();
				PbSNested nested();
				interface PbSFields {
					PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutionInput, ConsumptionProtobuf.rpc.SubstitutionInput.Builder, ConsumptionProtobuf.rpc.SubstitutionInput.Rtti> rtti();
					PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutionInput, ConsumptionProtobuf.rpc.SubstitutionInput.Builder, ConsumptionProtobuf.rpc.SubstitutionInput.Self> self();
				}
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SubstitutionInput, PbSBld, ConsumptionProtobuf.rpc.SubstitutionInput.Builder> {
			}

			interface Self {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.SubstitutionInput.Self.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SubstitutionInput.Self, PbSBld, ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutionInput.Self, ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder, Integer> id();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutionInput.Self, ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder, ConsumptionProtobuf.rpc.SubstitutionInput.Fields> fields();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SubstitutionInput.Self, PbSBld, ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder> {
				}
			}

			interface Fields {
				PbSMsg msg = PbSCore.Make.msg(PbSMsg.class, ConsumptionProtobuf.rpc.SubstitutionInput.Fields.getDefaultInstance());
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SubstitutionInput.Fields, PbSBld, ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder> {
					PbSFields fields();
					interface PbSFields {
						PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutionInput.Fields, ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder, String> universeid();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutionInput.Fields, ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutionInput.Fields, ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder, List<? extends ConsumptionProtobuf.rpc.QueryOnQueryUpdate>> queryonqueryupdates();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutionInput.Fields, ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder, List<? extends ConsumptionProtobuf.parameter.Answer>> answers();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutionInput.Fields, ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder, ConsumptionProtobuf.rpc.BoVariables> bovariables();
						PbSCore.Fld<ConsumptionProtobuf.rpc.SubstitutionInput.Fields, ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder, ConsumptionProtobuf.rpc.SessionVariables> sessionvariables();
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SubstitutionInput.Fields, PbSBld, ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder> {
				}
			}
		}
	}
}
