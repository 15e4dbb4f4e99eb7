/*
 * Stand-in for the service engine's ServiceContextProvider: the host's handle that a service's
 * Initialize receives. Here it hands on the media server stand-in.
 */
package com.genband.ase.alc.alcml.jaxb;

import mediaserver.MediaServer;

public class ServiceContextProvider
{
	private final MediaServer mediaServer;

	public ServiceContextProvider(MediaServer mediaServer)
	{
		this.mediaServer = mediaServer;
	}

	public MediaServer getMediaServer()
	{
		return mediaServer;
	}
}
