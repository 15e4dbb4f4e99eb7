/*
 * Stand-in for the service engine's ServiceDefinition: loads an ALCML service file through JAXB,
 * creates the action registered for each element and runs them, routing on their results. main
 * starts a service file from the command line against the media server stand-in.
 */
package com.genband.ase.alc.alcml.jaxb;

import com.genband.ase.alc.alcml.jaxb.xjc.Actiontype;
import com.genband.ase.alc.alcml.jaxb.xjc.ObjectFactory;
import com.genband.ase.alc.alcml.jaxb.xjc.Resultstype;
import com.genband.ase.alc.alcml.jaxb.xjc.Servicetype;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.JAXBException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.stream.StreamSource;

import mediaserver.MediaServer;

public class ServiceDefinition
{
	private static final Map<String, Class<? extends ServiceUserAction>> creationClasses = new HashMap<String, Class<? extends ServiceUserAction>>();

	private final ServiceContextProvider provider;
	private final List<ServiceUserAction> actions = new ArrayList<ServiceUserAction>();

	/**
	 * Maps an element type, by its class name, to the action class that runs it.
	 */
	public static void RegisterCreationClass(String typeName, Class<? extends ServiceUserAction> actionClass)
	{
		creationClasses.put(typeName, actionClass);
	}

	public ServiceDefinition(File alcml, ServiceContextProvider provider) throws JAXBException, ReflectiveOperationException
	{
		this.provider = provider;
		Servicetype service = JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller().unmarshal(new StreamSource(alcml), Servicetype.class).getValue();
		for (JAXBElement<? extends Actiontype> element : service.getAction())
			actions.add(CreateAction(element.getValue()));
	}

	public ServiceContextProvider getServiceContextProvider()
	{
		return provider;
	}

	/**
	 * Creates the action registered for the element's type. A type with no class yet loads the
	 * class named <simple type name>ServiceUserAction, whose static block registers it.
	 */
	private ServiceUserAction CreateAction(Object element) throws ReflectiveOperationException
	{
		if (!creationClasses.containsKey(element.getClass().getName()))
			Class.forName(element.getClass().getSimpleName() + "ServiceUserAction");
		ServiceUserAction action = creationClasses.get(element.getClass().getName()).getDeclaredConstructor().newInstance();
		action.myAction = element;
		action.myDef = this;
		return action;
	}

	/**
	 * Runs the actions from the first. An atomic or asynch action is not waited for; otherwise the
	 * results entry matching the reported result names the next label, else the default-action.
	 * Then the action's own next-action, else the next element.
	 */
	public void Execute(ServiceContext context) throws ServiceActionExecutionException
	{
		int index = 0;
		while (index < actions.size())
		{
			ServiceUserAction action = actions.get(index);
			System.out.println(action.Display());
			context.result = null;
			action.ExecuteUserFunction(context);
			System.out.println(action.EndOfBlockDisplay() + "  result: " + context.result);
			String next = null;
			if (!action.isAnAtomicAction() && !Boolean.TRUE.equals(action.isAsynch()))
			{
				for (Resultstype results : action.getResults())
					if (context.result != null && context.result.equals(results.getValue()))
					{
						next = results.getNextAction();
						break;
					}
				if (next == null && action.getDefaultAction() != null)
					next = action.getDefaultAction().getNextAction();
			}
			if (next == null)
				next = action.getNextActionLabel();
			index = next == null ? index + 1 : IndexOf(next);
		}
	}

	private int IndexOf(String label) throws ServiceActionExecutionException
	{
		for (int index = 0; index < actions.size(); index++)
			if (label.equals(actions.get(index).getLabel()))
				return index;
		throw new ServiceActionExecutionException("no action is labelled " + label);
	}

	/**
	 * args: an ALCML file, then name=value context variables: A-party, B-party, and for the media
	 * server stand-in far-end-digits (what the far end keys in) and far-end-speech (an audio file of
	 * what it says).
	 */
	public static void main(String[] args) throws Exception
	{
		Map<String, String> variables = new HashMap<String, String>();
		for (int i = 1; i < args.length; i++)
		{
			String[] pair = args[i].split("=", 2);
			variables.put(pair[0], pair.length > 1 ? pair[1] : "");
		}
		ServiceContext context = new ServiceContext();
		context.addToContext(variables);
		MediaServer mediaServer = new MediaServer(variables.get("far-end-digits"), variables.get("far-end-speech"));
		new ServiceDefinition(new File(args[0]), new ServiceContextProvider(mediaServer)).Execute(context);
		System.out.println("context: " + context.variables);
	}
}
