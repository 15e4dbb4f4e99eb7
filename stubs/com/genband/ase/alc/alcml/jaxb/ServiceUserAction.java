/*
 * Stand-in for the service engine's ServiceUserAction: the base of the action class that is
 * registered for each ALCML element type.
 */
package com.genband.ase.alc.alcml.jaxb;

import com.genband.ase.alc.alcml.jaxb.xjc.DefaultActiontype;
import com.genband.ase.alc.alcml.jaxb.xjc.Resultstype;

import java.util.List;

public abstract class ServiceUserAction
{
	/** The element object of this action. */
	protected Object myAction;
	/** The service definition the element belongs to. */
	protected ServiceDefinition myDef;

	public abstract String Display();
	public abstract String EndOfBlockDisplay();
	public abstract void ExecuteUserFunction(ServiceContext context) throws ServiceActionExecutionException;
	public abstract boolean isAnAtomicAction();
	public abstract List<Resultstype> getResults();
	public abstract DefaultActiontype getDefaultAction();
	public abstract Boolean isAsynch();
	public abstract String getNextActionLabel();
	public abstract String getMethod();
	public abstract String getLabel();
}
