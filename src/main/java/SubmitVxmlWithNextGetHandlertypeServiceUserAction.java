import com.genband.ase.alc.alcml.jaxb.ALCMLExpression;
import com.genband.ase.alc.alcml.jaxb.ServiceActionExecutionException;
import com.genband.ase.alc.alcml.jaxb.ServiceContext;
import com.genband.ase.alc.alcml.jaxb.ServiceDefinition;
import com.genband.ase.alc.alcml.jaxb.ServiceUserAction;
import com.genband.ase.alc.alcml.jaxb.xjc.DefaultActiontype;
import com.genband.ase.alc.alcml.jaxb.xjc.Resultstype;
import com.genband.ase.alc.alcml.jaxb.xjc.SubmitVxmlWithNextGetHandlertype;
import com.genband.ase.alcx.MediaService.MediaServiceALCInterfaces;

import java.util.List;

public class SubmitVxmlWithNextGetHandlertypeServiceUserAction extends ServiceUserAction
{
	/**
	 * This Class Needs to be registered at Class Load time.
	 */
	static
	{
		// Registers this class under the element type's class name; it runs once, at class
		// initialization.
		ServiceDefinition.RegisterCreationClass( SubmitVxmlWithNextGetHandlertype.class.getName(), SubmitVxmlWithNextGetHandlertypeServiceUserAction.class );
	}
	
	public SubmitVxmlWithNextGetHandlertypeServiceUserAction()
	{
		super();
	}
	
	public String Display()
	{
		// Builds an unclosed opening tag holding vxml-url and get-handler only when each is
		// non-null; both null leaves just the element name and a space.
		String display = "<submit-vxml-with-next-get-handler ";
		if ( ((SubmitVxmlWithNextGetHandlertype)myAction).getVxmlUrl() != null )
			display += " vxml-url=\"" + ((SubmitVxmlWithNextGetHandlertype)myAction).getVxmlUrl() + "\"";
		if ( ((SubmitVxmlWithNextGetHandlertype)myAction).getGetHandler() != null )
			display += " get-handler=\"" + ((SubmitVxmlWithNextGetHandlertype)myAction).getGetHandler() + "\"";

		return( display );
	}
	
	/**
	 * Ends with the closing tag and the opening attributes in an XML comment, pairing the block's
	 * end with its start.
	 */
	public String EndOfBlockDisplay() {	return "</submit-vxml-with-next-get-handler>  <!--" + Display() + "-->";	}
	public String getServiceMethod() {	return "submit-vxml-with-next-get-handler";	}
    public String getServiceName() { return "MediaServiceALCInterfaces";}

	/**
	 * Fetches the VXML file through the media service.
	 * 
	 * @param context
	 * @throws ServiceActionExecutionException
	 */
	public void ExecuteUserFunction(ServiceContext context) throws ServiceActionExecutionException
	{
    
    // Reuses the context's stored media block, so this action shares a single instance with the
    // other media actions.
    MediaServiceALCInterfaces userDef= (MediaServiceALCInterfaces)context.getSBBImplementors().get("MediaServiceALCInterfaces");
     if (userDef == null)
      {
          userDef = new MediaServiceALCInterfaces();
					// A new block gets Initialize only when the definition has a context provider.
					if ( this.myDef.getServiceContextProvider() != null )
					{
						userDef.Initialize( this.myDef.getServiceContextProvider() );
					}
          // Storing under the lookup key means a context creates this block at most once.
          context.setServiceBlock("MediaServiceALCInterfaces", userDef);
    }
      // Merges the block's context before the fetch, for a reused block too.
      context.addToContext(userDef.getContext());
		// The element's URL and get handler are evaluated against the context before they reach
		// GetVxmlFile.
		userDef.GetVxmlFile(
		context,
		ALCMLExpression.toString( context, ((SubmitVxmlWithNextGetHandlertype)myAction).getVxmlUrl() )
,
		ALCMLExpression.toString( context, ((SubmitVxmlWithNextGetHandlertype)myAction).getGetHandler() )

		);

	
	}

	public boolean isAnAtomicAction()
	{
		return( false );
	}

	 public List<Resultstype> getResults() {
		return ((SubmitVxmlWithNextGetHandlertype)myAction).getResults();
	}

//	See if the Object itself is asynchronous.
	 public Boolean isAsynch() {
	return ((SubmitVxmlWithNextGetHandlertype)myAction).isAsynch();
	}
	
//	Default action if none of the perscribed Results are returned
	 public DefaultActiontype getDefaultAction() {
	return ((SubmitVxmlWithNextGetHandlertype)myAction).getDefaultAction();
	}


//	See if there is a Jump to another Block of actions by Label.
	 public String getNextActionLabel() {
	return ((SubmitVxmlWithNextGetHandlertype)myAction).getNextAction();
	}
	

	public String getMethod()
	{
		return( "submit-vxml-with-next-get-handler" );
	}
	
	public String getLabel()
	{
		return( ((SubmitVxmlWithNextGetHandlertype)myAction).getLabel() );
	}
}
