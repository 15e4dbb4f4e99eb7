/*
 * Turns an end-playback element into an EndPlayback call, passing along an optional specification
 * attribute. Display shows that attribute when it is present. ExecuteUserFunction reuses or
 * creates the shared MediaServiceALCInterfaces, merges its context, and converts the specification
 * with ALCMLExpression.toString against the current context before the call. The other getters
 * hand the element's routing fields to the caller.
 */
import com.genband.ase.alc.alcml.jaxb.ALCMLExpression;
import com.genband.ase.alc.alcml.jaxb.ServiceActionExecutionException;
import com.genband.ase.alc.alcml.jaxb.ServiceContext;
import com.genband.ase.alc.alcml.jaxb.ServiceDefinition;
import com.genband.ase.alc.alcml.jaxb.ServiceUserAction;
import com.genband.ase.alc.alcml.jaxb.xjc.DefaultActiontype;
import com.genband.ase.alc.alcml.jaxb.xjc.EndPlaybacktype;
import com.genband.ase.alc.alcml.jaxb.xjc.Resultstype;
import com.genband.ase.alcx.MediaService.MediaServiceALCInterfaces;

public class EndPlaybacktypeServiceUserAction extends ServiceUserAction
{
   static {ServiceDefinition.RegisterCreationClass(EndPlaybacktype.class.getName(), EndPlaybacktypeServiceUserAction.class);}


	public String Display()
	{
      // The base ends in a space, so a specification of s gives `<end-playback
      // specification="s"`.
      String display="<end-playback ";
		// Without a specification, only the bare opening tag is returned.
		if (((EndPlaybacktype) myAction).getSpecification() != null)
			display += " specification=\"" + ((EndPlaybacktype) myAction).getSpecification() + "\"";
      return display;
  	}
	public String EndOfBlockDisplay()
	{
		return "</end-playback>  <!--" + Display() + "-->";
	}
	public String getServiceMethod()
	{
		return("end-playback");
	}
	public String getServiceName()
	{
		return("MediaServiceALCInterfaces");
	}

    public void ExecuteUserFunction(ServiceContext context) throws ServiceActionExecutionException {
   MediaServiceALCInterfaces    userDef = (MediaServiceALCInterfaces)context.getSBBImplementors().get("MediaServiceALCInterfaces");
		// A new instance is built only when the context has none, and it is stored under the same
		// key the lookup uses.
		if(userDef == null)
		{
		userDef = new MediaServiceALCInterfaces();
		if(myDef.getServiceContextProvider() != null)
			userDef.Initialize(myDef.getServiceContextProvider());
			context.setServiceBlock("MediaServiceALCInterfaces", userDef );
		}
		
		// Merged first, so the specification is converted with the service's entries in the
		// context.
		context.addToContext(userDef.getContext());
        
        // The specification is converted at run time, not when the action is built, so each run
        // uses the context as it stands then.
        userDef.EndPlayback(context, ALCMLExpression.toString(context, ((EndPlaybacktype)myAction).getSpecification()));
        }
     public boolean isAnAtomicAction()
     {
       // Non-atomic, unlike the playlist actions.
       return(false);
     }
     public java.util.List<Resultstype> getResults()
     {
         // Every getter casts myAction to EndPlaybacktype, so any other element type throws
         // ClassCastException.
         return(((EndPlaybacktype)myAction).getResults());
     }
     public DefaultActiontype getDefaultAction()
     {
         return(((EndPlaybacktype)myAction).getDefaultAction());
     }
     public Boolean isAsynch()
     {
         return(((EndPlaybacktype)myAction).isAsynch());
     }
     public String getNextActionLabel()
     {
         return(((EndPlaybacktype)myAction).getNextAction());
     }
     public String getMethod()
     {
       return("end-playback");
     }
     public String getLabel()
     {
       return(((EndPlaybacktype)myAction).getLabel());
     }
}
