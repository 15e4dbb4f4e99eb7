import com.genband.ase.alc.alcml.jaxb.ALCMLExpression;
import com.genband.ase.alc.alcml.jaxb.ServiceActionExecutionException;
import com.genband.ase.alc.alcml.jaxb.ServiceContext;
import com.genband.ase.alc.alcml.jaxb.ServiceDefinition;
import com.genband.ase.alc.alcml.jaxb.ServiceUserAction;
import com.genband.ase.alc.alcml.jaxb.xjc.DefaultActiontype;
import com.genband.ase.alc.alcml.jaxb.xjc.PlayVxmlOnConnecttype;
import com.genband.ase.alc.alcml.jaxb.xjc.Resultstype;
import com.genband.ase.alcx.MediaService.MediaServiceALCInterfaces;

import java.util.List;

public class PlayVxmlOnConnecttypeServiceUserAction extends ServiceUserAction
{
	/**
	 * This Class Needs to be registered at Class Load time.
	 */
	static
	{
		// Ties PlayVxmlOnConnecttype's class name to this handler when this class is initialized.
		ServiceDefinition.RegisterCreationClass( PlayVxmlOnConnecttype.class.getName(), PlayVxmlOnConnecttypeServiceUserAction.class );
	}
	
	public PlayVxmlOnConnecttypeServiceUserAction()
	{
		super();
	}
	
	public String Display()
	{
		// Emits an unclosed opening tag with vxml-url and get-handler, each only when non-null;
		// with both null the result is just <play-vxml-on-connect followed by a space.
		String display = "<play-vxml-on-connect ";
		if ( ((PlayVxmlOnConnecttype)myAction).getVxmlUrl() != null )
			display += " vxml-url=\"" + ((PlayVxmlOnConnecttype)myAction).getVxmlUrl() + "\"";
		if ( ((PlayVxmlOnConnecttype)myAction).getGetHandler() != null )
			display += " get-handler=\"" + ((PlayVxmlOnConnecttype)myAction).getGetHandler() + "\"";

		return( display );
	}
	
	/**
	 * Closing tag plus the opening attributes in an XML comment, so a closed block still names its
	 * URL and handler.
	 */
	public String EndOfBlockDisplay() {	return "</play-vxml-on-connect>  <!--" + Display() + "-->";	}
	public String getServiceMethod() {	return "play-vxml-on-connect";	}
    public String getServiceName() { return "MediaServiceALCInterfaces";}

	/**
	 * Runs the play-vxml-on-connect operation on the media service.
	 * 
	 * @param context
	 * @throws ServiceActionExecutionException
	 */
	public void ExecuteUserFunction(ServiceContext context) throws ServiceActionExecutionException
	{
    
    // One block per context is reused through this key, keeping the media service state shared
    // across actions.
    MediaServiceALCInterfaces userDef= (MediaServiceALCInterfaces)context.getSBBImplementors().get("MediaServiceALCInterfaces");
     if (userDef == null)
      {
          userDef = new MediaServiceALCInterfaces();
					// Initialize is called only for a newly built block that has a context
					// provider available.
					if ( this.myDef.getServiceContextProvider() != null )
					{
						userDef.Initialize( this.myDef.getServiceContextProvider() );
					}
          // Storing the block here is what lets later lookups in this context find it.
          context.setServiceBlock("MediaServiceALCInterfaces", userDef);
    }
      // Context from the block is merged in before each call, for a found block as well as a new
      // one.
      context.addToContext(userDef.getContext());
		// Both strings are evaluated against the context first, so the URL and handler may be
		// written as expressions in the element.
		userDef.PlayVXMLOnConnect(
		context,
		ALCMLExpression.toString( context, ((PlayVxmlOnConnecttype)myAction).getVxmlUrl() )
,
		ALCMLExpression.toString( context, ((PlayVxmlOnConnecttype)myAction).getGetHandler() )

		);

	
	}

	public boolean isAnAtomicAction()
	{
		return( false );
	}

	 public List<Resultstype> getResults() {
		return ((PlayVxmlOnConnecttype)myAction).getResults();
	}

//	See if the Object itself is asynchronous.
	 public Boolean isAsynch() {
	return ((PlayVxmlOnConnecttype)myAction).isAsynch();
	}
	
//	Default action if none of the perscribed Results are returned
	 public DefaultActiontype getDefaultAction() {
	return ((PlayVxmlOnConnecttype)myAction).getDefaultAction();
	}


//	See if there is a Jump to another Block of actions by Label.
	 public String getNextActionLabel() {
	return ((PlayVxmlOnConnecttype)myAction).getNextAction();
	}
	

	public String getMethod()
	{
		return( "play-vxml-on-connect" );
	}
	
	public String getLabel()
	{
		return( ((PlayVxmlOnConnecttype)myAction).getLabel() );
	}
}
