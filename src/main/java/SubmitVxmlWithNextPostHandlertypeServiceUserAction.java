/*
 * Turns a submit-vxml-with-next-post-handler action, held in myAction, into a VXML post on the
 * media service. The static block registers this class with ServiceDefinition under the action
 * type's class name. At run time ExecuteUserFunction reuses or creates the shared
 * MediaServiceALCInterfaces block, merges its context, evaluates both attributes and posts. The
 * remaining overrides read the label, results, default action, next action and asynch flag
 * straight from the action.
 */
import com.genband.ase.alc.alcml.jaxb.ALCMLExpression;
import com.genband.ase.alc.alcml.jaxb.ServiceActionExecutionException;
import com.genband.ase.alc.alcml.jaxb.ServiceContext;
import com.genband.ase.alc.alcml.jaxb.ServiceDefinition;
import com.genband.ase.alc.alcml.jaxb.ServiceUserAction;
import com.genband.ase.alc.alcml.jaxb.xjc.DefaultActiontype;
import com.genband.ase.alc.alcml.jaxb.xjc.Resultstype;
import com.genband.ase.alc.alcml.jaxb.xjc.SubmitVxmlWithNextPostHandlertype;
import com.genband.ase.alcx.MediaService.MediaServiceALCInterfaces;

import java.util.List;

public class SubmitVxmlWithNextPostHandlertypeServiceUserAction extends ServiceUserAction {

	public String Display()
	{
		// Attributes are appended only when non-null, so a URL of a.vxml alone yields the tag
		// name, two spaces, then vxml-url="a.vxml".
		String display = "<submit-vxml-with-next-post-handler ";

		if(((SubmitVxmlWithNextPostHandlertype) myAction).getVxmlUrl() != null)
		{
			display += " vxml-url=\"" + ((SubmitVxmlWithNextPostHandlertype) myAction).getVxmlUrl() + "\"";
		}

		if(((SubmitVxmlWithNextPostHandlertype) myAction).getPostHandler() != null)
		{
			display += " post-handler=\"" + ((SubmitVxmlWithNextPostHandlertype) myAction).getPostHandler() + "\"";
		}

		return display;
	}

	public String EndOfBlockDisplay()
	{
		// Emits the closing tag followed by the opening display wrapped in an XML comment.
		return "</submit-vxml-with-next-post-handler>  <!--" + Display() + "-->";
	}

	static
	{
		ServiceDefinition.RegisterCreationClass(SubmitVxmlWithNextPostHandlertype.class.getName(),SubmitVxmlWithNextPostHandlertypeServiceUserAction.class);
	}

	public String getServiceMethod()
	{
		return "submit-vxml-with-next-post-handler";
	}

	public String getServiceName()
	{
		return "MediaServiceALCInterfaces";
	}

	@Override
	public void ExecuteUserFunction(ServiceContext context)
		throws ServiceActionExecutionException
	{
		// The block is keyed by name in the context, so every action of this service in one
		// context shares one instance.
		MediaServiceALCInterfaces userDef = (MediaServiceALCInterfaces)context.getSBBImplementors().get("MediaServiceALCInterfaces");

        if (userDef == null)
        {
            userDef = new MediaServiceALCInterfaces();

            // Initialize runs only when the definition supplies a context provider.
            if (myDef.getServiceContextProvider() != null)
                userDef.Initialize(myDef.getServiceContextProvider());

            context.setServiceBlock("MediaServiceALCInterfaces", userDef);
        }


		context.addToContext(userDef.getContext());

		// Both attributes are evaluated as expressions against the context at execution time, not
		// when the action is built.
		userDef.PostVxmlFile(context, ALCMLExpression.toString(context, ((SubmitVxmlWithNextPostHandlertype)myAction).getVxmlUrl()) , ALCMLExpression.toString(context, ((SubmitVxmlWithNextPostHandlertype)myAction).getPostHandler()) );
	}

	@Override
	public boolean isAnAtomicAction()
	{
		return false;
	}

	@Override
	public List<Resultstype> getResults()
	{
		return ((SubmitVxmlWithNextPostHandlertype) myAction).getResults();
	}

	@Override
	public DefaultActiontype getDefaultAction()
	{
		return ((SubmitVxmlWithNextPostHandlertype) myAction).getDefaultAction();
	}

	@Override
	public Boolean isAsynch()
	{
		return ((SubmitVxmlWithNextPostHandlertype) myAction).isAsynch();
	}

	@Override
	public String getNextActionLabel() {
		return ((SubmitVxmlWithNextPostHandlertype) myAction).getNextAction();
	}

	@Override
	public String getMethod()
	{
		// Returns the same string as getServiceMethod and the tag name used in Display.
		return "submit-vxml-with-next-post-handler";
	}

	@Override
	public String getLabel()
	{
		return ((SubmitVxmlWithNextPostHandlertype) myAction).getLabel();
	}

}
