/*
 * Checks that a data foundation or universe refers only to the outside resources it is allowed to
 * use. The EObject entry point climbs to the root container and dispatches on its type. Each typed
 * overload builds the set of allowed target URIs: the connections for a data foundation, or the
 * bound data foundation or OLAP connection for a universe. The private check then uses EMF's
 * external cross-referencer to find every reference leaving the component. Each reference whose
 * target URI is not allowed becomes an ERROR status, and the combined status is returned, or
 * thrown when failOnError is set.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.dsl.commons.status.StatusRuntimeException;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.torvevia.dsl.commons.status.StatusHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class DependenciesChecker
{
    /**
     * Check dependencies
     * @param cmp
     *        the component to check dependencies
     * @throws {@link StatusRuntimeException} failOnError is set and unexpected dependencies are found
     */
    public static IStatus check(EObject cmp, boolean failOnError)
    {
        // Climbing to the root means the whole document is checked whichever nested object was
        // passed in.
        while ( cmp.eContainer() != null)
        {
            cmp = cmp.eContainer();
        }
        if ( cmp instanceof DataFoundation)
        {
            return check((DataFoundation) cmp, failOnError);
        }
        else if ( cmp instanceof Universe)
        {
            return check((Universe) cmp, failOnError);
        }
        // Root types other than the two handled here are reported without any dependency check.
        return new SimpleStatus( Severity.INFO, "Unmanaged type: " + cmp.getClass().getName());
    }

    /**
     * Check dependencies
     * @param cmp
     *        the component to check dependencies
     * @throws {@link StatusRuntimeException} failOnError is set and unexpected dependencies are found
     */
    public static IStatus check(DataFoundation cmp, boolean failOnError)
    {
        List<Connection> connections = DataFoundationHelper.getConnections(cmp);
        // Each connection adds its proxy URI; connections sharing a URI collapse into one entry.
        Set<URI> cnxUris = new HashSet<URI>(connections.size());
        for ( Connection connection : connections)
        {
            cnxUris.add(EMFHelper.getProxyURI(connection));
        }
        return check(cmp, failOnError, cnxUris);
    }

    /**
     * Check dependencies
     * @param cmp
     *        the component to check dependencies
     * @throws {@link StatusRuntimeException} failOnError is set and unexpected dependencies are found
     */
    public static IStatus check(Universe cmp, boolean failOnError)
    {
        BindingSet bs = UniverseHelper.getBindingSet(cmp);
        EObject externalRef;
        // A SQL binding set may only point at its data foundation.
        if ( bs instanceof SQLBindingSet)
        {
            SQLBindingSet stdBs = (SQLBindingSet) bs;
            DataFoundation df = stdBs.getDataFoundation();
            externalRef = df;
        }
        else
        {
            // Any other binding set is cast to OLAP, and its data source's connection becomes the
            // only allowed target.
            OLAPBindingSet adBS = (OLAPBindingSet) bs;
            Connection cnx = adBS.getDataSource().getConnection();
            externalRef = cnx;
        }
        // The singleton set means a universe may reference exactly one external resource.
        Set<URI> extUris = Collections.singleton(EMFHelper.getProxyURI(externalRef));
        return check(cmp, failOnError, extUris);
    }

    private static IStatus check(EObject cmp, boolean failOnError, Set<URI> extUris)
    {
        IStatus status;
        List<IStatus> statusList = new ArrayList<IStatus>();
        // Maps each object outside cmp's containment tree to the settings (object plus feature)
        // that reference it.
        Map<EObject, Collection<EStructuralFeature.Setting>> map = EcoreUtil.ExternalCrossReferencer.find(cmp);
        for ( Map.Entry<EObject, Collection<EStructuralFeature.Setting>> entry : map.entrySet())
        {
            EObject refObject = entry.getKey();
            // An unresolved proxy carries its own URI; a loaded object falls back to its
            // resource's URI, so both kinds compare against the allowed set.
            URI refUri = ((InternalEObject) refObject).eProxyURI();
            if ( refUri == null)
                refUri = refObject.eResource().getURI();
            if ( !extUris.contains(refUri))
            {
                String wrongLoc = EMFHelper.getFriendlyURI(refUri);
                String location = EMFHelper.getFriendlyURI(cmp);
                String refObjectName = getDisplayName(refObject);
                String pattern = "Unexpected link to {0} in document {1}\nFrom object: {2}\nFeature: {3}\nTo object: {4}\nOwned by: {5}";
                // One error is made per referencing setting, so a target referenced from three
                // features yields three errors.
                for ( EStructuralFeature.Setting setting : entry.getValue())
                {
                    String featureName = setting.getEStructuralFeature().getName();
                    // Passing true starts the search at the referencing object itself, so an
                    // Entity holding the reference names itself.
                    EObject wrongRefOwner = getOwnerItem(setting.getEObject(), true);
                    String wrongRefOwnerName = getDisplayName(wrongRefOwner);
                    // Passing false starts at the target's container, so the owner found is an
                    // enclosing Entity rather than the target.
                    EObject refObjectOwner = getOwnerItem(refObject, false);
                    String refObjectOwnerName = getDisplayName(refObjectOwner);
                    String message = MessageFormat.format(
                            pattern,
                            new Object[] { wrongLoc, location, wrongRefOwnerName, featureName, refObjectName,
                                    refObjectOwnerName});
                    statusList.add(new SimpleStatus(Severity.ERROR, message));

                }
            }

        }
        if ( statusList.isEmpty())
        {
            // No disallowed references were found, so the component passes with an OK status.
            status = new SimpleStatus(Severity.OK, EMFHelper.getFriendlyURI(cmp) + " dependencies.");
        }
        else
        {
            StringBuilder message = new StringBuilder(1024);
            message.append("Ca pas marche: ").append(EMFHelper.getFriendlyURI(cmp)).append(" dependencies error(s).");
            for ( IStatus s : statusList)
            {
                message.append('\n').append(s.getMessage());
            }
            // The aggregate keeps the individual statuses and a message joining their texts line
            // by line.
            status = new SimpleStatus(statusList, message.toString());
        }
        // The status is thrown only on request and only when it is not OK; otherwise the caller
        // inspects it.
        if ( failOnError && !StatusHelper.isOk(status))
            throw new StatusRuntimeException(status);
        return status;
    }

    private static String getDisplayName(EObject object)
    {
        // Proxies skip the type-specific names and use toString with the class name.
        if ( !object.eIsProxy())
        {
            if ( object instanceof BusinessItem)
            {
                return BusinessItemPathHelper.getBlItemPath((BusinessItem) object);
            }
            else if ( object instanceof Entity)
            {
                return appendClassName(((Entity) object).getBusinessName(), object);
            }
        }
        return appendClassName(object.toString(), object);
    }

    private static String appendClassName(String string, EObject object)
    {
        return string + " (" + object.getClass().getName() + ")";
    }

    private static EObject getOwnerItem(EObject eObject, boolean objectItSlef)
    {
        // For example, a column inside a table inside an Entity yields that Entity.
        EObject owner = objectItSlef ? eObject : eObject.eContainer();
        while ( owner != null)
        {
            if ( owner instanceof Entity)
            {
                break;
            }
            owner = owner.eContainer();
        }
        // With no Entity ancestor the starting object itself is returned, so the caller never
        // receives null.
        return owner == null ? eObject : owner;
    }
}
