/*
 * Turns a connect-to-mediaserver element into a Connect call on the media service object shared
 * through the context. The first action to run for a context creates that object, initializes it
 * when the definition has a context provider, and stores it under "MediaServiceALCInterfaces" so
 * later actions find it. The service's context is merged into the action context before Connect
 * runs. The action is declared non-atomic.
 */
import com.genband.ase.alc.alcml.jaxb.ServiceActionExecutionException;
import com.genband.ase.alc.alcml.jaxb.ServiceContext;
import com.genband.ase.alc.alcml.jaxb.ServiceDefinition;
import com.genband.ase.alc.alcml.jaxb.ServiceUserAction;
import com.genband.ase.alc.alcml.jaxb.xjc.ConnectToMediaservertype;
import com.genband.ase.alc.alcml.jaxb.xjc.DefaultActiontype;
import com.genband.ase.alc.alcml.jaxb.xjc.Resultstype;
import com.genband.ase.alcx.MediaService.MediaServiceALCInterfaces;

public class ConnectToMediaservertypeServiceUserAction extends ServiceUserAction
{
   static {ServiceDefinition.RegisterCreationClass(ConnectToMediaservertype.class.getName(), ConnectToMediaservertypeServiceUserAction.class);}


	public String Display()
	{
      return "<connect-to-mediaserver ";
  	}
	public String EndOfBlockDisplay()
	{
		return "</connect-to-mediaserver>  <!--" + Display() + "-->";
	}
	public String getServiceMethod()
	{
		// Same string that getMethod returns.
		return("connect-to-mediaserver");
	}
	public String getServiceName()
	{
		return("MediaServiceALCInterfaces");
	}

    public void ExecuteUserFunction(ServiceContext context) throws ServiceActionExecutionException {
   MediaServiceALCInterfaces    userDef = (MediaServiceALCInterfaces)context.getSBBImplementors().get("MediaServiceALCInterfaces");
		// A missing entry means no earlier media action set one up in this context, so a new one
		// is built here.
		if(userDef == null)
		{
		userDef = new MediaServiceALCInterfaces();
		if(myDef.getServiceContextProvider() != null)
			userDef.Initialize(myDef.getServiceContextProvider());
			context.setServiceBlock("MediaServiceALCInterfaces", userDef );
		}
		
		// Merging first gives Connect the service's context values.
		context.addToContext(userDef.getContext());
        
        userDef.Connect(context);
        }
     public boolean isAnAtomicAction()
     {
       // Non-atomic, unlike the playlist actions.
       return(false);
     }
     public java.util.List<Resultstype> getResults()
     {
         // Each getter casts myAction to ConnectToMediaservertype, so any other element type
         // throws ClassCastException.
         return(((ConnectToMediaservertype)myAction).getResults());
     }
     public DefaultActiontype getDefaultAction()
     {
         return(((ConnectToMediaservertype)myAction).getDefaultAction());
     }
     public Boolean isAsynch()
     {
         return(((ConnectToMediaservertype)myAction).isAsynch());
     }
     public String getNextActionLabel()
     {
         return(((ConnectToMediaservertype)myAction).getNextAction());
     }
     public String getMethod()
     {
       return("connect-to-mediaserver");
     }
     public String getLabel()
     {
       return(((ConnectToMediaservertype)myAction).getLabel());
     }
}
