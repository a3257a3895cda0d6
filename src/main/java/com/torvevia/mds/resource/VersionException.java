/*
 * IOException for a version mismatch; arguments 2 and 3 give the message "(3):(2)".
 */
package com.torvevia.mds.resource;

import com.torvevia.mds.resource.archive.Version;

import java.io.IOException;

public class VersionException extends IOException
{
	private static final long serialVersionUID = -8160833164704088907L;

	public VersionException(Version modelVersion, Version version)
	{

		super("(" + version + "):(" + modelVersion + ")");

	}

}
