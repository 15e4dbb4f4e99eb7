/*
 * Turns a clear-current-playlist element into a call to clearCurrentPlaylist on the context's
 * shared MediaServiceALCInterfaces. If no instance exists yet, it creates one and stores it for
 * later actions. The element carries no arguments, so only the context is passed. The getters
 * expose the element's results, default action, asynch flag, next-action label and label to
 * whatever runs the action.
 */
import com.genband.ase.alc.alcml.jaxb.ServiceActionExecutionException;
import com.genband.ase.alc.alcml.jaxb.ServiceContext;
import com.genband.ase.alc.alcml.jaxb.ServiceDefinition;
import com.genband.ase.alc.alcml.jaxb.ServiceUserAction;
import com.genband.ase.alc.alcml.jaxb.xjc.ClearCurrentPlaylisttype;
import com.genband.ase.alc.alcml.jaxb.xjc.DefaultActiontype;
import com.genband.ase.alc.alcml.jaxb.xjc.Resultstype;
import com.genband.ase.alcx.MediaService.MediaServiceALCInterfaces;

public class ClearCurrentPlaylisttypeServiceUserAction extends ServiceUserAction
{
   static {ServiceDefinition.RegisterCreationClass(ClearCurrentPlaylisttype.class.getName(), ClearCurrentPlaylisttypeServiceUserAction.class);}


	public String Display()
	{
      return "<clear-current-playlist ";
  	}
	public String EndOfBlockDisplay()
	{
		// Echoes Display inside an XML comment after the closing tag, so the opening text appears
		// again at block end.
		return "</clear-current-playlist>  <!--" + Display() + "-->";
	}
	public String getServiceMethod()
	{
		return("clear-current-playlist");
	}
	public String getServiceName()
	{
		return("MediaServiceALCInterfaces");
	}

    public void ExecuteUserFunction(ServiceContext context) throws ServiceActionExecutionException {
   MediaServiceALCInterfaces    userDef = (MediaServiceALCInterfaces)context.getSBBImplementors().get("MediaServiceALCInterfaces");
		// The instance is stored with setServiceBlock even when the provider is null; in that case
		// Initialize is skipped.
		if(userDef == null)
		{
		userDef = new MediaServiceALCInterfaces();
		if(myDef.getServiceContextProvider() != null)
			userDef.Initialize(myDef.getServiceContextProvider());
			context.setServiceBlock("MediaServiceALCInterfaces", userDef );
		}
		
		// Must precede the call so clearCurrentPlaylist sees the service's context entries.
		context.addToContext(userDef.getContext());
        
        userDef.clearCurrentPlaylist(context);
        }
     public boolean isAnAtomicAction()
     {
       return(true);
     }
     public java.util.List<Resultstype> getResults()
     {
         // The cast assumes myAction is a ClearCurrentPlaylisttype, and any other type throws
         // ClassCastException.
         return(((ClearCurrentPlaylisttype)myAction).getResults());
     }
     public DefaultActiontype getDefaultAction()
     {
         return(((ClearCurrentPlaylisttype)myAction).getDefaultAction());
     }
     public Boolean isAsynch()
     {
         return(((ClearCurrentPlaylisttype)myAction).isAsynch());
     }
     public String getNextActionLabel()
     {
         return(((ClearCurrentPlaylisttype)myAction).getNextAction());
     }
     public String getMethod()
     {
       return("clear-current-playlist");
     }
     public String getLabel()
     {
       return(((ClearCurrentPlaylisttype)myAction).getLabel());
     }
}
