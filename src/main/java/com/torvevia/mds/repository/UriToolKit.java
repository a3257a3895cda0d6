package com.torvevia.mds.repository;

import com.torvevia.dsl.commons.exception.NestedException;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers on repository URIs: paths of '/'-separated segments, percent-encoded.
 */
public final class UriToolKit {

	private static final String ENCODING = "UTF-8"; //$NON-NLS-1$

	private UriToolKit() {
	}

	/**
	 * A URI is valid when it has a path.
	 */
	public static boolean isUriValid(URI uri) {
		return uri != null && uri.getPath() != null;
	}

	/**
	 * Decodes the path of a URI.
	 */
	public static String decodePath(URI uri) {
		return uri.getPath();
	}

	/**
	 * Decodes a percent-encoded path.
	 */
	public static String decodePath(String path) {
		try {
			return URLDecoder.decode(path.replace("+", "%2B"), ENCODING); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (UnsupportedEncodingException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Replaces the back slashes of a path by slashes.
	 */
	public static String toUnixForm(String path) {
		return path.replace('\\', '/');
	}

	/**
	 * Builds a URI whose path is the given path, encoding what must be.
	 */
	public static URI encodePathInUri(String path) {
		try {
			return new URI(null, null, toUnixForm(path), null);
		} catch (URISyntaxException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * The non-empty segments of the path of a URI.
	 */
	public static List<String> getPathSegments(URI uri) {
		return getPathSegments(uri.getPath());
	}

	/**
	 * The non-empty segments of a decoded path.
	 */
	public static List<String> getPathSegments(String path) {
		List<String> result = new ArrayList<String>();
		for (String segment : toUnixForm(path).split("/")) { //$NON-NLS-1$
			if (segment.length() > 0) {
				result.add(segment);
			}
		}
		return result;
	}

	/**
	 * The segments of the folder that holds the node the URI denotes.
	 */
	public static List<String> dirName(URI uri) {
		List<String> segments = getPathSegments(uri);
		if (!segments.isEmpty()) {
			segments.remove(segments.size() - 1);
		}
		return segments;
	}

	/**
	 * The last segment of the path of a URI, or null for the root.
	 */
	public static String fileName(URI uri) {
		List<String> segments = getPathSegments(uri);
		return segments.isEmpty() ? null : segments.get(segments.size() - 1);
	}
}
