/*
 * Turns a disconnect-from-mediaserver element into a Disconnect call on the media service object
 * held in the context. As in the connect action, that object is looked up by name and created and
 * stored on first use, with Initialize called only when the definition has a context provider. The
 * action reports itself as non-atomic, and its getters read routing fields from the element.
 */
import com.genband.ase.alc.alcml.jaxb.ServiceActionExecutionException;
import com.genband.ase.alc.alcml.jaxb.ServiceContext;
import com.genband.ase.alc.alcml.jaxb.ServiceDefinition;
import com.genband.ase.alc.alcml.jaxb.ServiceUserAction;
import com.genband.ase.alc.alcml.jaxb.xjc.DefaultActiontype;
import com.genband.ase.alc.alcml.jaxb.xjc.DisconnectFromMediaservertype;
import com.genband.ase.alc.alcml.jaxb.xjc.Resultstype;
import com.genband.ase.alcx.MediaService.MediaServiceALCInterfaces;

public class DisconnectFromMediaservertypeServiceUserAction extends ServiceUserAction
{
   static {ServiceDefinition.RegisterCreationClass(DisconnectFromMediaservertype.class.getName(), DisconnectFromMediaservertypeServiceUserAction.class);}


	public String Display()
	{
      return "<disconnect-from-mediaserver ";
  	}
	public String EndOfBlockDisplay()
	{
		// Appends the opening text as an XML comment after the closing tag.
		return "</disconnect-from-mediaserver>  <!--" + Display() + "-->";
	}
	public String getServiceMethod()
	{
		return("disconnect-from-mediaserver");
	}
	public String getServiceName()
	{
		return("MediaServiceALCInterfaces");
	}

    public void ExecuteUserFunction(ServiceContext context) throws ServiceActionExecutionException {
   MediaServiceALCInterfaces    userDef = (MediaServiceALCInterfaces)context.getSBBImplementors().get("MediaServiceALCInterfaces");
		// If disconnect is the first media action in a context, it still creates and stores a
		// fresh instance before disconnecting.
		if(userDef == null)
		{
		userDef = new MediaServiceALCInterfaces();
		// Only Initialize is conditional; the store below always runs in this branch.
		if(myDef.getServiceContextProvider() != null)
			userDef.Initialize(myDef.getServiceContextProvider());
			context.setServiceBlock("MediaServiceALCInterfaces", userDef );
		}
		
		// This is merged before Disconnect, so the call sees the service's context.
		context.addToContext(userDef.getContext());
        
        userDef.Disconnect(context);
        }
     public boolean isAnAtomicAction()
     {
       // Non-atomic, like the connect and dial actions.
       return(false);
     }
     public java.util.List<Resultstype> getResults()
     {
         // The cast throws ClassCastException unless myAction is a DisconnectFromMediaservertype.
         return(((DisconnectFromMediaservertype)myAction).getResults());
     }
     public DefaultActiontype getDefaultAction()
     {
         return(((DisconnectFromMediaservertype)myAction).getDefaultAction());
     }
     public Boolean isAsynch()
     {
         return(((DisconnectFromMediaservertype)myAction).isAsynch());
     }
     public String getNextActionLabel()
     {
         return(((DisconnectFromMediaservertype)myAction).getNextAction());
     }
     public String getMethod()
     {
       return("disconnect-from-mediaserver");
     }
     public String getLabel()
     {
       return(((DisconnectFromMediaservertype)myAction).getLabel());
     }
}
