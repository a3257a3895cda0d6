// Stand-in for the platform SDK (CMS) (outside library): the user plug-in's info object, over its properties in memory.
// Its aliases (SI_ALIASES) are entries with SI_NAME, the alias ID "authentication:name", and SI_DISABLED (Boolean).
package com.crystaldecisions.sdk.plugin.desktop.user.internal;

import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.user.IUserAlias;
import com.crystaldecisions.sdk.plugin.desktop.user.IUserAliases;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the aliases anew on each call from the SI_ALIASES bag, skipping SI_TOTAL and entries
 * without SI_NAME; an alias's authentication is its ID up to the first colon, or the whole ID.
 */
public class User extends AbstractInfoObject implements IUser {
    public IUserAliases getAliases() {
        final List<IUserAlias> aliases = new ArrayList<>();
        IProperties bag = properties().getProperties("SI_ALIASES");
        if (bag != null) {
            for (Object key : bag.keySet()) {
                IProperties entry = PropertyIDs.SI_TOTAL.equals(key) ? null : bag.getProperties(key);
                IProperty name = entry == null ? null : entry.getProperty("SI_NAME");
                if (name != null) {
                    final String id = String.valueOf(name.getValue());
                    IProperty disabled = entry.getProperty("SI_DISABLED");
                    final boolean isDisabled = disabled != null && Boolean.TRUE.equals(disabled.getValue());
                    aliases.add(new IUserAlias() {
                        public String getAuthentication() { return id.indexOf(':') < 0 ? id : id.substring(0, id.indexOf(':')); }

                        public String getID() { return id; }

                        public boolean isDisabled() { return isDisabled; }
                    });
                }
            }
        }
        return aliases::iterator;
    }
}
