package com.torvevia.semanticlayer.qt.mdx.internal;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem;
import com.torvevia.mds.universe.namedsets.FunctionSetItem;
import com.torvevia.mds.universe.namedsets.LevelSetItem;
import com.torvevia.mds.universe.namedsets.MemberSelectionFunction;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.torvevia.mds.universe.namedsets.PromptSetItem;
import com.torvevia.mds.universe.namedsets.SetItem;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import java.util.List;
import java.util.Vector;

/**
 * Turns universe named sets into GoM member selections. Business sets become user named sets built
 * from set items. Native sets become either server named sets or user named sets built from
 * free-hand MDX.
 */
public final class MDXGenerator implements IMDXGenerator {

  /**
   * Factory for GoM objects
   */
  private final static IGomObjectsFactory gomFactory = new GomObjectsFactory();
  /**
   * The MDX engine's properties
   */
  private PrmProperties prmProperties;

  /**
   * The Root of the QueryTree
   */
  private final MDXQueryTreeNode mdxQueryTreeNode;
  
  /**
   * The MDX printer
   */
  private MDXPrinter mdxPrinter;

  
  /**
   * Converts the UI named set into a GoM MemberSelection (a GoM name set) using the specified GoM
   * MDX selection policy
   *
   * @param namedSet       The named set to convert
   * @param policy         The selection policy
   *
   * @return The corresponding GoM member selection (a GoM name set)
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection createsGomNamedSet(NamedSet namedSet,
      MemberSelectionPolicy policy) {

    // Stays null when a NATIVE set has no OLAP binding, because no branch assigns it then, so
    // callers can get null back. A reference to such a set from inside a custom expression throws
    // instead (see the binding check further down).
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection result = null;
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(namedSet.getHierarchy());

    // That's a business named set
    if(namedSet.getType() == NamedSetType.BUSINESS) {

      // Declare some shortcuts
      // -----------------------
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr;
          
      List<UserNamedSet> referencedUserNamedSet = new Vector<UserNamedSet>();
      List<CalculatedMeasureObject> referencedCalculatedMeasures = new Vector<CalculatedMeasureObject>();
      List<UserCalculatedMember> referencedCalculatedMembers = new Vector<UserCalculatedMember>();

      List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression> includedSetExpressions = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression>();
      List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression> excludedSetExpressions = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression>();
      List<SetItem> uiSetExpressions = namedSet.getItems();

      // Parse all the SetItems of this Named Set
      // ----------------------------------------
      for(SetItem uiSetExpression : uiSetExpressions) {

        gomSetExpr = null;

        // Calculated Member
        // ------------------
        if(uiSetExpression instanceof CalculatedMemberSetItem) {
          CalculatedMemberSetItem calculatedMemberSetItem = (CalculatedMemberSetItem)uiSetExpression;
          UserCalculatedMember gomUserCalculatedMember = createsGomUserCalculatedMember(calculatedMemberSetItem.getCalculatedMember(), gomFactory.makeINCLUDED_MEMBERSELECTION());
          referencedCalculatedMembers.add(gomUserCalculatedMember);
          gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(gomUserCalculatedMember.getname())));
        }

        // Function (All Members)
        // ----------------------
        else if(uiSetExpression instanceof FunctionSetItem) {
          gomSetExpr =  MDXCompilerHelper.makeHierarchyMembers(gomMemberHierarchy, prmProperties);
        }

        // Level
        // ------------------
        else if(uiSetExpression instanceof LevelSetItem) {
          LevelSetItem levelSetItem = (LevelSetItem)uiSetExpression;
          com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomMemberLevel = MDXGeneratorHelper.makeGomLevel(levelSetItem.getLevel());
          gomSetExpr =  gomFactory.makeMembers(gomMemberLevel);
        }

        // Member
        // ------------------
        else if(uiSetExpression instanceof MemberSetItem) {
          MemberSetItem memberSetItem = (MemberSetItem)uiSetExpression;
          // The last path element is the member key. An empty member path makes this index -1 and
          // throws.
          String memberSetItemKey = (String)memberSetItem.getMemberPath().get(memberSetItem.getMemberPath().size() - 1);
          MemberSelectionFunction function = memberSetItem.getFunction();

          if (function == MemberSelectionFunction.ANCESTORS) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression ascendantsSetExpression;
            if(prmProperties.supportAscendantsOperator()) {
              ascendantsSetExpression = gomFactory.makeAscendants(gomFactory.makeMember(memberSetItemKey));
            }
            else {
              ascendantsSetExpression = gomFactory.makeAncestors(gomFactory.makeMember(memberSetItemKey),
                  gomFactory.makeHierarchyLevel(gomMemberHierarchy, 1));
            }

            // Ascendants yields the member together with its ancestors, so Except removes the
            // member itself and leaves only the strict ancestors. The Ancestors branch is used
            // when the server reports no support for the Ascendants operator.
            gomSetExpr = gomFactory.makeExcept(ascendantsSetExpression,
                gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberSetItemKey))));
          }
          else if (function == MemberSelectionFunction.CHILDREN) {
            gomSetExpr = gomFactory.makeChildren(gomFactory.makeMember(memberSetItemKey));
          }
          else if (function == MemberSelectionFunction.DESCENDANTS) {
            // Except drops the start member, so DESCENDANTS never includes the member it starts
            // from.
            gomSetExpr = gomFactory.makeExcept(gomFactory.makeDescendantsAll(gomFactory.makeMember(memberSetItemKey)),
                gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberSetItemKey))));
          }
          else if (function == MemberSelectionFunction.PARENT) {
            gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeParent(gomFactory.makeMember(memberSetItemKey))));
          }
          else if (function == MemberSelectionFunction.SELF) {
            gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberSetItemKey)));
          }
          else if (function == MemberSelectionFunction.SIBLINGS){
            gomSetExpr = gomFactory.makeSiblings(gomFactory.makeMember(memberSetItemKey));
          }
          else {
            // An unknown function fails instead of silently contributing nothing to the set.
            throw createInternalError("Unexpected MemberSelectionFunction" + function);
          }

        }

        // Named set
        // ----------
        else if(uiSetExpression instanceof NamedSetSetItem) {
          NamedSet mdsNamedSet = ((NamedSetSetItem)uiSetExpression).getNamedSet();
          // A nested named set is always converted with the INCLUDED policy, whatever policy the
          // caller passed. The caller's policy applies only to the outermost set returned.
          com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection dependantNamedSet = createsGomNamedSet(mdsNamedSet, gomFactory.makeINCLUDED_MEMBERSELECTION());
          // A user named set is referenced by its name and also recorded, so that its definition
          // is declared along with this set.
          if(dependantNamedSet instanceof UserNamedSet) {
            UserNamedSet userNamedSet = (UserNamedSet)dependantNamedSet;
            referencedUserNamedSet.add(userNamedSet);
            gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(userNamedSet.getname())));
          }
          else if (dependantNamedSet instanceof ServerNamedSet){
              ServerNamedSet serverNamedSet = (ServerNamedSet)dependantNamedSet;
              String serverNamedSetExpression = null;
              // On Essbase a server named set is addressed through a printed UDA expression on its
              // hierarchy. Elsewhere its name is bracketed, so a set named Top becomes the member
              // text [Top].
              if (prmProperties.isEssbase()){
                  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression uda = gomFactory.makeUda(serverNamedSet.gethierarchy(), serverNamedSet.getname());
                  serverNamedSetExpression = mdxPrinter.print(uda);
              } else {
                  serverNamedSetExpression = String.format("[%s]", serverNamedSet.getname());
              }

              gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(serverNamedSetExpression)));

          } else {
            throw createInternalError("Expecting a UserNamedSet or a ServerNamedSet");
          }
        }

        // Prompt
        // -------
        else if(uiSetExpression instanceof PromptSetItem) {
          PromptSetItem promptSetItem = (PromptSetItem)uiSetExpression;

          PromptSetExpression promptSetExpression = MDXGeneratorHelper.toPromptSetExpression(promptSetItem);

          StringBuilder buffer = new StringBuilder();
          // The decoded prompt text is written into the buffer and then used verbatim as the
          // member expression.
          QuerySpecHelper.decodeMemberSelectionPrompt(mdxQueryTreeNode.getQueryUniverse(), namedSet.getHierarchy().getIdentifier(), promptSetExpression, buffer, getPvlLocale());
          gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(buffer.toString())));
        }

        // Any other type of SetItem is not supported
        // ------------------------------------------
        else {
          throw createInternalError("Unexpected SetItem type " + uiSetExpression.getClass().getName());
        }

        // Each item goes to exactly one side of the Except, according to its own excluded flag.
        if(uiSetExpression.isExcluded()) {
          excludedSetExpressions.add(gomSetExpr);
        }
        else {
          includedSetExpressions.add(gomSetExpr);
        }
      }

      // If there is no SetExpression of a type "included", the default
      // member of the hierarchy is used as the included set
      // -----------------------------------------------------------------
      if(includedSetExpressions.isEmpty()) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression hierarchyDefaultMember
        = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeDefaultMember(gomMemberHierarchy)));
        includedSetExpressions.add(hierarchyDefaultMember);
      }

      // Building the definition of the set (Except(a, b) or Union(a,b,c,d,...)
      // -----------------------------------------------------------------------
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression namedSetSetExpression;
      // With no exclusions the set is just the enumeration of the included parts. Otherwise it is
      // Except(included, excluded): included {A, B} and excluded {C} give Except({A, B}, {C}).
      if(excludedSetExpressions.isEmpty()) {
        namedSetSetExpression = gomFactory.makeEnumeratedSetExpression(
            includedSetExpressions.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[includedSetExpressions.size()]));
      }
      else {
        namedSetSetExpression
        = gomFactory.makeExcept(
            gomFactory.makeEnumeratedSetExpression(includedSetExpressions.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[includedSetExpressions.size()])),
            gomFactory.makeEnumeratedSetExpression(excludedSetExpressions.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[excludedSetExpressions.size()])));
      }

      // Creating the GOM UserNamedSet
      // ------------------------------
      String escapedName = MDXGeneratorHelper.escapeName(namedSet.getBusinessName(), prmProperties);
      // The same expression is passed as both the short and the full selection. A business set's
      // dependencies appear only by name, and their declarations travel in the referenced lists.
      // The escaped business name is wrapped in brackets, so a name Sales becomes [Sales] if
      // escaping leaves it unchanged.
      result = gomFactory.makeUserNamedSet(String.format("[%s]", escapedName),
          gomMemberHierarchy,
          namedSetSetExpression,
          namedSetSetExpression,
          gomFactory.makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])),
          gomFactory.makeMemberSelectionList(referencedCalculatedMembers.toArray(new UserCalculatedMember[referencedCalculatedMembers.size()])),
          gomFactory.makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])),
          policy);

    }

    // That's a *native* named set
    // ===========================

    else if(namedSet.getType() == NamedSetType.NATIVE) {

      OLAPBinding olapBinding = BindingHelper.getOLAPBinding(namedSet);

      // Server
      // ------
      if(olapBinding == null || !olapBinding.isCustom()) {

        // A ServerNamedSet
        // -----------------
        if(olapBinding != null) {
          String namedSetBinding = olapBinding.getExpression();
          result = gomFactory.makeServerNamedSet(namedSetBinding, gomMemberHierarchy, policy);
        }
      }

      // Custom
      // ======
      else { // olapBinding != null && olapBinding.isCustom()

        // Declare some shortcuts
        // -----------------------
        List<UserNamedSet> referencedUserNamedSet = new Vector<UserNamedSet>();
        List<CalculatedMeasureObject> referencedCalculatedMeasures = new Vector<CalculatedMeasureObject>();
        List<UserCalculatedMember> referencedCalculatedMembers = new Vector<UserCalculatedMember>();
        // Two parallel texts are built for every part. The first names each dependency (a user
        // named set, calculated measure or calculated member), so those must be declared
        // separately; that is why they are collected in the referenced lists. The second inlines
        // their printed full definitions. Every branch appends to both builders, keeping them in
        // step.
        StringBuilder namedSetExpression = new StringBuilder();
        StringBuilder extendedSetExtendedExpression  = new StringBuilder();
        EncodedExpression encodedExpression = olapBinding.getEncodedExpression();
        // A custom binding must carry at least one parsed part. A null or empty encoded expression
        // fails here rather than yielding an empty set.
        if(encodedExpression == null || encodedExpression.getParsedParts().size() == 0) {
          throw createInternalError("Native named set " + namedSet.getBusinessName() + " can not be empty");
        }

        // Parse the expression
        // ---------------------
        for(ParsedPart part : encodedExpression.getParsedParts()) {
          if(part instanceof ParsedReferencePart) {
            ParsedReferencePart referencePart = (ParsedReferencePart)part;
            // Only OBJECT_SELECT references resolve to business items. PROMPT references are
            // handled below and any other kind fails.
            if(referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT) {
              BusinessItem businessItem = (BusinessItem)referencePart.getReferencedObject();

              // Named Set
              // ----------
              if(businessItem instanceof NamedSet) {

                NamedSet referencedSet = (NamedSet)businessItem;
                if(referencedSet.getType() == NamedSetType.NATIVE) {
                  OLAPBinding binding = BindingHelper.getOLAPBinding(referencedSet);
                  // Inside a custom expression, a referenced native set without a binding is an
                  // error. At the top level, the same case only returns null.
                  if(binding == null) {
                    throw createInternalError("Binding is null: " + businessItem.getClass().getName());
                  }
                  // A custom native reference always comes back from the recursive call as a
                  // UserNamedSet, so the cast holds. A server reference is not added to any list,
                  // because its text stands on its own in both builders.
                  if (binding.isCustom()){
                      UserNamedSet userNamedSet = (UserNamedSet)createsGomNamedSet(referencedSet, gomFactory.makeINCLUDED_MEMBERSELECTION());
                      referencedUserNamedSet.add(userNamedSet);
                      namedSetExpression.append(MDXGeneratorHelper.escapeExpression(userNamedSet.getname(), prmProperties));
                      extendedSetExtendedExpression.append(mdxPrinter.print(userNamedSet.getfullSelection()));
                  } else {
                      String serverNamedSetExpression = null;
                      if(prmProperties.isEssbase()) {
                          com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression uda = gomFactory.makeUda(MDXGeneratorHelper.makeGomHierarchy(referencedSet.getHierarchy()), binding.getExpression());
                          serverNamedSetExpression = mdxPrinter.print(uda);
                      } else {
                          serverNamedSetExpression = String.format("[%s]", binding.getExpression());
                      }
                      namedSetExpression.append(serverNamedSetExpression);
                      extendedSetExtendedExpression.append(serverNamedSetExpression);
                  }
                }

                else if(referencedSet.getType() == NamedSetType.BUSINESS) {
                  UserNamedSet userNamedSet = (UserNamedSet)createsGomNamedSet(referencedSet, gomFactory.makeINCLUDED_MEMBERSELECTION());
                  referencedUserNamedSet.add(userNamedSet);
                  namedSetExpression.append(userNamedSet.getname());
                  extendedSetExtendedExpression.append(mdxPrinter.print(userNamedSet.getfullSelection()));
                }

                else {
                  throw createInternalError("Unexpected NamedSetType " + namedSet.getType());
                }

              }

              // Measure
              // --------
              else if(businessItem instanceof Measure) {
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomMeasure = createsGomMeasure((Measure)businessItem);
                // A calculated measure is declared separately and its full expression is inlined
                // in the extended text. A plain measure's name is the same in both texts.
                if(gomMeasure instanceof CalculatedMeasureObject) {
                  CalculatedMeasureObject calculatedMeasureObject = (CalculatedMeasureObject)gomMeasure;
                  referencedCalculatedMeasures.add(calculatedMeasureObject);
                  namedSetExpression.append(MDXGeneratorHelper.escapeExpression(calculatedMeasureObject.getname(), prmProperties));
                  extendedSetExtendedExpression.append(mdxPrinter.print(calculatedMeasureObject.getfullExpr()));
                }

                else if(gomMeasure instanceof MeasureObject) {
                  MeasureObject measureObject = (MeasureObject)gomMeasure;
                  namedSetExpression.append(measureObject.getname());
                  extendedSetExtendedExpression.append(measureObject.getname());
                }
                else {
                  throw createInternalError("Unexpected Query object " + gomMeasure.getClass().getName());
                }
              }

              // Calculated Member
              // ------------------
              else if(businessItem instanceof CalculatedMember) {
                CalculatedMember calculatedMember = (CalculatedMember)businessItem;
                // Both builders carry only the calculated member's escaped name, so it must be in
                // referencedCalculatedMembers to be declared with the set.
                UserCalculatedMember gomUserCalculatedMember = createsGomUserCalculatedMember(calculatedMember, gomFactory.makeINCLUDED_MEMBERSELECTION());
                referencedCalculatedMembers.add(gomUserCalculatedMember);
                namedSetExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
                extendedSetExtendedExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
              }

              // Level
              // ------
              else if(businessItem instanceof Level) {
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomLevel = MDXGeneratorHelper.makeGomLevel((Level)businessItem);
                namedSetExpression.append(gomLevel.getname());
                extendedSetExtendedExpression.append(gomLevel.getname());
              }

              // Dimension
              // ---------
              else if(businessItem instanceof Dimension) {
                // A dimension is written through the name of its query object's level.
                DimensionObject gomDimensionObject = (DimensionObject)makeGomQueryObject((Dimension)businessItem);
                namedSetExpression.append(gomDimensionObject.getlevel().getname());
                extendedSetExtendedExpression.append(gomDimensionObject.getlevel().getname());
              }

              // Hierarchy
              // ---------
              else if(businessItem instanceof Hierarchy) {
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy  = MDXGeneratorHelper.makeGomHierarchy((Hierarchy)businessItem);
                namedSetExpression.append(gomHierarchy.getname());
                extendedSetExtendedExpression.append(gomHierarchy.getname());
              }

              // Other
              // -----
              else {
                throw createInternalError("Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName());
              }

            }

            // Prompt
            // -------
            else if(referencePart.getReferenceType() == ReferenceType.PROMPT) {
              namedSetExpression.append(getPromptExpression(referencePart));
              extendedSetExtendedExpression.append(getPromptExpression(referencePart));
            }

            else {
              throw createInternalError("Unexpected reference type: " + referencePart.getReferenceType());
            }

          }

          // Text
          // ----
          else if(part instanceof ParsedTextPart) {
            // Literal text and local prompt expressions are copied unchanged into both builders.
            ParsedTextPart textPart  = (ParsedTextPart)part;
            namedSetExpression.append(textPart.getText());
            extendedSetExtendedExpression.append(textPart.getText());
          }

          // Local prompts
          // -------------
          else if(part instanceof ParsedLocalPromptPart) {
            ParsedLocalPromptPart promptPart  = (ParsedLocalPromptPart)part;
            namedSetExpression.append(promptPart.getExpression());
            extendedSetExtendedExpression.append(promptPart.getExpression());
          }

          else {
            throw createInternalError("Unexpected part type: " + part.getClass().getName());
          }
        }

        String escapedName = MDXGeneratorHelper.escapeName(namedSet.getBusinessName(), prmProperties);
        // Unlike a business set, the short and extended selections differ here: each is free-hand
        // MDX built from the matching builder.
        result = gomFactory.makeUserNamedSet(String.format("[%s]", escapedName),
            gomMemberHierarchy,
            gomFactory.makeFreeHandMdx(namedSetExpression.toString()),
            gomFactory.makeFreeHandMdx(extendedSetExtendedExpression.toString()), 
            gomFactory.makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])),
            gomFactory.makeMemberSelectionList(referencedCalculatedMembers.toArray(new UserCalculatedMember[referencedCalculatedMembers.size()])),
            gomFactory.makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])),
            policy);

      } // end of native + custom


    }
    else {
      // Only BUSINESS and NATIVE types are converted. Any other type fails.
      throw createInternalError("Unexpected NamedSetType " + namedSet.getType());
    }
    return result;
  }

}
