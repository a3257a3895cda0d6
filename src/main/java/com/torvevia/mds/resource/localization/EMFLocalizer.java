/*
 * Stores translations for the EObjects and EAttributes of one EMF resource and persists them as
 * XML. It is an EMF adapter that ignores model notifications, and it looks messages up by entity,
 * attribute and locale through the inherited maps. save writes the three special locales, then the
 * supported locales, then every message of the resource's entities; load reads the same layout
 * back and resolves entities by URI fragment. Development-locale entries take the model's own
 * attribute value when created, and they are saved even when that locale is not supported.
 */
package com.torvevia.mds.resource.localization;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * The localizer of a model resource (a business layer, a data foundation...). It is attached as an
 * adapter to the resource's root object, where {@code adapterFactory.adapt(root, EMFLocalizer.class)}
 * finds it, and is stored in the LOCALIZATION entry of the resource's archive.
 */
public class EMFLocalizer extends AbstractLocalizer<EObject, EAttribute> implements Adapter {

    /**
     * The development locale: its messages are the values held by the model itself.
     */
    public static final Locale DEV_LOCALE = Locale.ROOT;

    /**
     * The notifier this adapter is attached to, set by the constructor or through setTarget.
     */
    private Notifier target;

    public EMFLocalizer() {
    }

    /**
     * Creates the localizer of the given root object; the caller attaches it to the root's
     * adapters.
     */
    public EMFLocalizer(EObject root) {
        this.target = root;
    }

    /**
     * The properties of the entity that have messages.
     */
    public EAttribute[] getPropertiesForEntity(EObject entity) {
        Collection<EAttribute> properties = getProperties(entity);
        // An entity with no messages yields an empty array.
        return properties.toArray(new EAttribute[properties.size()]);
    }

    /**
     * A new message in the development locale starts with the model's own value.
     */
    @Override
    protected MessageEntry<EAttribute> createMessageEntry(EObject entity, EAttribute property, Locale locale) {
        MessageEntry<EAttribute> entry = super.createMessageEntry(entity, property, locale);
        // The containing-class check makes sure the entity's class has the attribute before eGet
        // reads it. Entries in other locales, and entries for attributes foreign to the entity,
        // start with a null value.
        if (DEV_LOCALE.equals(locale) && entity != null && property != null && property.getEContainingClass().isSuperTypeOf(entity.eClass())) {
            Object value = entity.eGet(property);
            if (value != null) {
                // The model value is stored as text, and setValue also stamps the entry with the
                // current time.
                entry.setValue(value.toString());
            }
        }
        return entry;
    }

    public Notifier getTarget() {
        return target;
    }

    public void setTarget(Notifier newTarget) {
        this.target = newTarget;
    }

    public void notifyChanged(Notification notification) {
        // Translations are kept apart from the model; model changes do not alter them.
    }

    public boolean isAdapterForType(Object type) {
        // Matches by class identity, so adapt(root, EMFLocalizer.class) and adapt(root,
        // AbstractLocalizer.class) both find this adapter.
        return type == EMFLocalizer.class || type == AbstractLocalizer.class;
    }

    /**
     * Writes the locales and the messages of the entities held by the resource as XML. Entities
     * are named by their URI fragment in the resource.
     */
    public void save(OutputStream outputStream, Resource resource) throws IOException {
        try {
            XMLStreamWriter w = XMLOutputFactory.newInstance().createXMLStreamWriter(outputStream, "UTF-8");
            w.writeStartDocument("UTF-8", "1.0");
            w.writeStartElement("localization");
            // These optional attributes go right after the start tag, before any child element. A
            // null locale is left out.
            attribute(w, "fallback", getFallbackLocale());
            attribute(w, "master", getMasterLocale());
            attribute(w, "source", getSourceLocale());
            for (LocaleInfo info : getSupportedLocaleInfos()) {
                w.writeEmptyElement("locale");
                w.writeAttribute("name", info.getLocale().toLanguageTag());
                w.writeAttribute("visible", Boolean.toString(info.isVisible()));
            }
            for (EObject entity : getEntities()) {
                // Only entities held by this resource are written, since each one is named by its
                // fragment in it.
                if (entity.eResource() != resource) {
                    continue;
                }
                String fragment = resource.getURIFragment(entity);
                for (EAttribute property : getProperties(entity)) {
                    // Iterating allLocales rather than the supported list also saves
                    // development-locale messages, and create false keeps saving from adding empty
                    // entries.
                    for (LocaleInfo info : allLocales()) {
                        MessageEntry<EAttribute> entry = getMessageEntry(entity, property, info.getLocale(), false);
                        if (entry == null) {
                            continue;
                        }
                        w.writeStartElement("message");
                        w.writeAttribute("object", fragment);
                        w.writeAttribute("property", property.getName());
                        w.writeAttribute("locale", info.getLocale().toLanguageTag());
                        // A null status is saved as NEW; updated holds milliseconds since the
                        // epoch.
                        w.writeAttribute("status", entry.getStatus() == null ? MessageStatus.NEW.name() : entry.getStatus().name());
                        w.writeAttribute("approved", Boolean.toString(entry.getApproved()));
                        if (entry.getLastUpdated() != null) {
                            w.writeAttribute("updated", Long.toString(entry.getLastUpdated().getTime()));
                        }
                        if (entry.getValue() != null) {
                            w.writeCharacters(entry.getValue());
                        } else {
                            // A null value is marked by null="true" with no text. An empty string
                            // writes no text and no marker, so load can tell null from "".
                            w.writeAttribute("null", "true");
                        }
                        w.writeEndElement();
                    }
                }
            }
            w.writeEndElement();
            w.writeEndDocument();
            // Only flushes; the caller still owns the output stream.
            w.flush();
        } catch (XMLStreamException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    private List<LocaleInfo> allLocales() {
        List<LocaleInfo> out = new ArrayList<LocaleInfo>(getSupportedLocaleInfos());
        // DEV_LOCALE is added as hidden only when it is not already supported, so it is never
        // listed twice. Locale.ROOT is written as the tag "und" and read back as ROOT.
        if (getLocaleInfo(DEV_LOCALE) == null) {
            out.add(new LocaleInfo(DEV_LOCALE, false));
        }
        return out;
    }

    private static void attribute(XMLStreamWriter w, String name, Locale locale) throws XMLStreamException {
        if (locale != null) {
            w.writeAttribute(name, locale.toLanguageTag());
        }
    }

    /**
     * Reads what {@link #save} wrote; entities are looked up in the resource by URI fragment and
     * messages of unknown entities or properties are skipped.
     */
    public void load(InputStream inputStream, Resource resource) throws IOException {
        try {
            XMLInputFactory factory = XMLInputFactory.newInstance();
            // Set before createXMLStreamReader, since the factory's settings apply to the readers
            // it creates afterwards.
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            XMLStreamReader r = factory.createXMLStreamReader(inputStream, "UTF-8");
            while (r.hasNext()) {
                if (r.next() != XMLStreamConstants.START_ELEMENT) {
                    continue;
                }
                String element = r.getLocalName();
                if ("localization".equals(element)) {
                    // An attribute missing from the root element resets the matching locale to
                    // null.
                    setFallbackLocale(locale(r.getAttributeValue(null, "fallback")));
                    setMasterLocale(locale(r.getAttributeValue(null, "master")));
                    setSourceLocale(locale(r.getAttributeValue(null, "source")));
                } else if ("locale".equals(element)) {
                    // A missing visible attribute parses as false. A locale that is already
                    // supported only has its visibility updated.
                    addSupportedLocale(locale(r.getAttributeValue(null, "name")), Boolean.parseBoolean(r.getAttributeValue(null, "visible")));
                } else if ("message".equals(element)) {
                    EObject entity = resource.getEObject(r.getAttributeValue(null, "object"));
                    String propertyName = r.getAttributeValue(null, "property");
                    Locale locale = locale(r.getAttributeValue(null, "locale"));
                    String status = r.getAttributeValue(null, "status");
                    boolean approved = Boolean.parseBoolean(r.getAttributeValue(null, "approved"));
                    String updated = r.getAttributeValue(null, "updated");
                    boolean isNull = "true".equals(r.getAttributeValue(null, "null"));
                    // Every attribute is read before getElementText, which moves the reader to the
                    // end tag; an empty element gives "".
                    String value = r.getElementText();
                    EStructuralFeature feature = entity == null ? null : entity.eClass().getEStructuralFeature(propertyName);
                    // An unknown fragment leaves both entity and feature null, and references are
                    // not EAttributes, so these messages are dropped.
                    if (!(feature instanceof EAttribute)) {
                        continue;
                    }
                    // Entries are created or reused but never cleared first, so loading adds to
                    // the messages already held. A new development-locale entry is first seeded
                    // from the model, then overwritten.
                    MessageEntry<EAttribute> entry = getMessageEntry(entity, (EAttribute) feature, locale, true);
                    entry.setValue(isNull ? null : value);
                    entry.setStatus(MessageStatus.getStatus(status));
                    entry.setApproved(approved);
                    // This must follow setValue, which stamps the current time; the saved time, or
                    // null when none was saved, replaces that stamp.
                    entry.setLastUpdated(updated == null ? null : new Date(Long.parseLong(updated)));
                }
            }
        } catch (XMLStreamException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    private static Locale locale(String tag) {
        // A null tag stays null instead of being parsed.
        return tag == null ? null : Locale.forLanguageTag(tag);
    }
}
