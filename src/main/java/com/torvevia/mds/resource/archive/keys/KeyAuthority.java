package com.torvevia.mds.resource.archive.keys;

/**
 * The authority that issued an archive key: a name (a cluster, or "Publisher" for local keys) and,
 * from version 2 on, the CUID of the system that holds the key.
 */
public class KeyAuthority {
    private final String name;

    private final String cuid;

    private final Integer version;

    protected KeyAuthority(String name, String cuid, Integer version) {
        this.name = name;
        this.cuid = cuid;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getCuid() {
        return cuid;
    }

    /**
     * 1 for an authority known by name only, 2 when it carries a CUID.
     */
    public Integer getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyAuthority)) return false;
        KeyAuthority a = (KeyAuthority) o;
        return equal(name, a.name) && equal(cuid, a.cuid);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        return (name == null ? 0 : name.hashCode()) ^ (cuid == null ? 0 : cuid.hashCode());
    }

    @Override
    public String toString() {
        return cuid == null ? name : name + "/" + cuid;
    }

    public static class KeyAuthorityFactory {
        private KeyAuthorityFactory() {
        }

        public static KeyAuthority create(String name) {
            return new KeyAuthority(name, null, Integer.valueOf(1));
        }

        public static KeyAuthority create(String name, String cuid) {
            return new KeyAuthority(name, cuid, Integer.valueOf(2));
        }
    }
}
