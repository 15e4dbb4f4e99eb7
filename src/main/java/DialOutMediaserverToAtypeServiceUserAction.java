/*
 * Turns a dial-out-mediaserver-to-A element into a DialOutToA call on the shared
 * MediaServiceALCInterfaces. The element has no attributes, so Display returns only the bare
 * opening tag and the call receives only the context. The service object is fetched by name from
 * the context or built and stored on first use. Its context is then merged into the action context
 * before dialing.
 */
import com.genband.ase.alc.alcml.jaxb.ServiceActionExecutionException;
import com.genband.ase.alc.alcml.jaxb.ServiceContext;
import com.genband.ase.alc.alcml.jaxb.ServiceDefinition;
import com.genband.ase.alc.alcml.jaxb.ServiceUserAction;
import com.genband.ase.alc.alcml.jaxb.xjc.DefaultActiontype;
import com.genband.ase.alc.alcml.jaxb.xjc.DialOutMediaserverToAtype;
import com.genband.ase.alc.alcml.jaxb.xjc.Resultstype;
import com.genband.ase.alcx.MediaService.MediaServiceALCInterfaces;

public class DialOutMediaserverToAtypeServiceUserAction extends ServiceUserAction
{
   static {ServiceDefinition.RegisterCreationClass(DialOutMediaserverToAtype.class.getName(), DialOutMediaserverToAtypeServiceUserAction.class);}


	public String Display()
	{
      return "<dial-out-mediaserver-to-A ";
  	}
	public String EndOfBlockDisplay()
	{
		return "</dial-out-mediaserver-to-A>  <!--" + Display() + "-->";
	}
	public String getServiceMethod()
	{
		return("dial-out-mediaserver-to-A");
	}
	public String getServiceName()
	{
		return("MediaServiceALCInterfaces");
	}

    public void ExecuteUserFunction(ServiceContext context) throws ServiceActionExecutionException {
   MediaServiceALCInterfaces    userDef = (MediaServiceALCInterfaces)context.getSBBImplementors().get("MediaServiceALCInterfaces");
		// Shared per context: only the first media action creates the instance, and later ones
		// reuse the stored one.
		if(userDef == null)
		{
		userDef = new MediaServiceALCInterfaces();
		// Without a provider the instance is still stored, just never initialized.
		if(myDef.getServiceContextProvider() != null)
			userDef.Initialize(myDef.getServiceContextProvider());
			context.setServiceBlock("MediaServiceALCInterfaces", userDef );
		}
		
		// DialOutToA runs after this merge, so it sees the service's context entries.
		context.addToContext(userDef.getContext());
        
        userDef.DialOutToA(context);
        }
     public boolean isAnAtomicAction()
     {
       // Non-atomic, as are the other connection actions.
       return(false);
     }
     public java.util.List<Resultstype> getResults()
     {
         // The cast throws ClassCastException unless myAction is a DialOutMediaserverToAtype.
         return(((DialOutMediaserverToAtype)myAction).getResults());
     }
     public DefaultActiontype getDefaultAction()
     {
         return(((DialOutMediaserverToAtype)myAction).getDefaultAction());
     }
     public Boolean isAsynch()
     {
         return(((DialOutMediaserverToAtype)myAction).isAsynch());
     }
     public String getNextActionLabel()
     {
         return(((DialOutMediaserverToAtype)myAction).getNextAction());
     }
     public String getMethod()
     {
       return("dial-out-mediaserver-to-A");
     }
     public String getLabel()
     {
       return(((DialOutMediaserverToAtype)myAction).getLabel());
     }
}
