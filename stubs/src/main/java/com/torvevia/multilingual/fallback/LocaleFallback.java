// Stand-in for the multilingual fallback library (outside library): LocaleFallback, only the members this code calls.
package com.torvevia.multilingual.fallback;

public class LocaleFallback {

}
