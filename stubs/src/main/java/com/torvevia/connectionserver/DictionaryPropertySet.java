// Stand-in for the connection server client (outside library): DictionaryPropertySet, the properties of a dictionary.
package com.torvevia.connectionserver;

public class DictionaryPropertySet extends PropertySet {
}
