/*
 * Stand-in for the service engine's ServiceActionExecutionException: an action could not run.
 */
package com.genband.ase.alc.alcml.jaxb;

public class ServiceActionExecutionException extends Exception
{
	public ServiceActionExecutionException(String message)
	{
		super(message);
	}
}
