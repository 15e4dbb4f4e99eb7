/*
 * Turns a dial-out-mediaserver-to-B element into a DialOutToB call. Apart from the element type
 * and the method invoked, it follows the same steps as the A-side action. It takes the context's
 * MediaServiceALCInterfaces, creating, optionally initializing and storing one if none exists,
 * then merges that service's context. Only then does it dial. The getters read the element's
 * routing fields.
 */
import com.genband.ase.alc.alcml.jaxb.ServiceActionExecutionException;
import com.genband.ase.alc.alcml.jaxb.ServiceContext;
import com.genband.ase.alc.alcml.jaxb.ServiceDefinition;
import com.genband.ase.alc.alcml.jaxb.ServiceUserAction;
import com.genband.ase.alc.alcml.jaxb.xjc.DefaultActiontype;
import com.genband.ase.alc.alcml.jaxb.xjc.DialOutMediaserverToBtype;
import com.genband.ase.alc.alcml.jaxb.xjc.Resultstype;
import com.genband.ase.alcx.MediaService.MediaServiceALCInterfaces;

public class DialOutMediaserverToBtypeServiceUserAction extends ServiceUserAction
{
   static {ServiceDefinition.RegisterCreationClass(DialOutMediaserverToBtype.class.getName(), DialOutMediaserverToBtypeServiceUserAction.class);}


	public String Display()
	{
      return "<dial-out-mediaserver-to-B ";
  	}
	public String EndOfBlockDisplay()
	{
		// Closing tag followed by the Display text inside an XML comment.
		return "</dial-out-mediaserver-to-B>  <!--" + Display() + "-->";
	}
	public String getServiceMethod()
	{
		return("dial-out-mediaserver-to-B");
	}
	public String getServiceName()
	{
		return("MediaServiceALCInterfaces");
	}

    public void ExecuteUserFunction(ServiceContext context) throws ServiceActionExecutionException {
   MediaServiceALCInterfaces    userDef = (MediaServiceALCInterfaces)context.getSBBImplementors().get("MediaServiceALCInterfaces");
		// Only this null case creates an instance, so an existing one keeps whatever state earlier
		// actions left in it.
		if(userDef == null)
		{
		userDef = new MediaServiceALCInterfaces();
		// The braceless if covers only Initialize, so setServiceBlock runs whenever a new instance
		// was made.
		if(myDef.getServiceContextProvider() != null)
			userDef.Initialize(myDef.getServiceContextProvider());
			context.setServiceBlock("MediaServiceALCInterfaces", userDef );
		}
		
		// Merge first, so DialOutToB sees the service's context entries.
		context.addToContext(userDef.getContext());
        
        userDef.DialOutToB(context);
        }
     public boolean isAnAtomicAction()
     {
       return(false);
     }
     public java.util.List<Resultstype> getResults()
     {
         // Every getter casts myAction to DialOutMediaserverToBtype, and any other element type
         // throws ClassCastException.
         return(((DialOutMediaserverToBtype)myAction).getResults());
     }
     public DefaultActiontype getDefaultAction()
     {
         return(((DialOutMediaserverToBtype)myAction).getDefaultAction());
     }
     public Boolean isAsynch()
     {
         return(((DialOutMediaserverToBtype)myAction).isAsynch());
     }
     public String getNextActionLabel()
     {
         return(((DialOutMediaserverToBtype)myAction).getNextAction());
     }
     public String getMethod()
     {
       return("dial-out-mediaserver-to-B");
     }
     public String getLabel()
     {
       return(((DialOutMediaserverToBtype)myAction).getLabel());
     }
}
