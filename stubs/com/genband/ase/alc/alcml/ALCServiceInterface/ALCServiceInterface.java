/*
 * Stand-in for the service engine's ALCServiceInterface: the interface of a service block that
 * the actions of a call share. Only the members that this project calls.
 */
package com.genband.ase.alc.alcml.ALCServiceInterface;

import com.genband.ase.alc.alcml.jaxb.ServiceContextProvider;

import java.util.Map;

public interface ALCServiceInterface
{
	/**
	 * Hands the service the host's handle.
	 */
	public void Initialize(ServiceContextProvider provider);

	/**
	 * The service's own variables, merged into the call's context by each action.
	 */
	public Map<String, String> getContext();
}
