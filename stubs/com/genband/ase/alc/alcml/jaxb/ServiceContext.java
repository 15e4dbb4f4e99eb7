/*
 * Stand-in for the service engine's ServiceContext: one call's context, holding its variables,
 * the service blocks its actions share, and the result that the last action reported.
 */
package com.genband.ase.alc.alcml.jaxb;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ServiceContext
{
	final Map<String, String> variables = new TreeMap<String, String>();
	private final Map<String, Object> serviceBlocks = new HashMap<String, Object>();
	String result;

	public Map<String, Object> getSBBImplementors()
	{
		return serviceBlocks;
	}

	public void setServiceBlock(String name, Object block)
	{
		serviceBlocks.put(name, block);
	}

	public void addToContext(Map<String, String> values)
	{
		variables.putAll(values);
	}

	public String getAttribute(String name)
	{
		return variables.get(name);
	}

	/**
	 * How a non-atomic action ended, as its service reports it; the run routes on it.
	 */
	public void ActionCompleted(String result)
	{
		this.result = result;
	}
}
