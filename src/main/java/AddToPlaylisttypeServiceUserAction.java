/*
 * Turns an add-to-playlist element into a media service call. The static block registers this
 * class for that element type. ExecuteUserFunction fetches the context's shared
 * MediaServiceALCInterfaces, creating and storing it on first use, and hands it the element's
 * media specification list through AddToPlayList. The other getters read routing data from that
 * same element: results, default action, next label, asynch flag and label.
 */
import com.genband.ase.alc.alcml.jaxb.ServiceActionExecutionException;
import com.genband.ase.alc.alcml.jaxb.ServiceContext;
import com.genband.ase.alc.alcml.jaxb.ServiceDefinition;
import com.genband.ase.alc.alcml.jaxb.ServiceUserAction;
import com.genband.ase.alc.alcml.jaxb.xjc.AddToPlaylisttype;
import com.genband.ase.alc.alcml.jaxb.xjc.DefaultActiontype;
import com.genband.ase.alc.alcml.jaxb.xjc.Resultstype;
import com.genband.ase.alcx.MediaService.MediaServiceALCInterfaces;

public class AddToPlaylisttypeServiceUserAction extends ServiceUserAction
{
   static {ServiceDefinition.RegisterCreationClass(AddToPlaylisttype.class.getName(), AddToPlaylisttypeServiceUserAction.class);}


	public String Display()
	{
      // Opening tag with no closing bracket, so attributes could follow it.
      return "<add-to-playlist ";
  	}
	public String EndOfBlockDisplay()
	{
		return "</add-to-playlist>  <!--" + Display() + "-->";
	}
	public String getServiceMethod()
	{
		return("add-to-playlist");
	}
	public String getServiceName()
	{
		return("MediaServiceALCInterfaces");
	}

    public void ExecuteUserFunction(ServiceContext context) throws ServiceActionExecutionException {
   MediaServiceALCInterfaces    userDef = (MediaServiceALCInterfaces)context.getSBBImplementors().get("MediaServiceALCInterfaces");
		// Only Initialize depends on the provider being present, and the new instance is stored
		// under the same key either way.
		if(userDef == null)
		{
		userDef = new MediaServiceALCInterfaces();
		if(myDef.getServiceContextProvider() != null)
			userDef.Initialize(myDef.getServiceContextProvider());
			context.setServiceBlock("MediaServiceALCInterfaces", userDef );
		}
		
		// The service's context is merged before the call, so AddToPlayList runs with it.
		context.addToContext(userDef.getContext());
        
        userDef.AddToPlayList(context, ((AddToPlaylisttype)myAction).getMediaSpecificationList());
        }
     public boolean isAnAtomicAction()
     {
       // Reported as atomic, like clear-current-playlist, whereas the connect, dial and disconnect
       // actions report false.
       return(true);
     }
     public java.util.List<Resultstype> getResults()
     {
         // Each getter casts myAction to AddToPlaylisttype and throws ClassCastException if it
         // holds another element type.
         return(((AddToPlaylisttype)myAction).getResults());
     }
     public DefaultActiontype getDefaultAction()
     {
         return(((AddToPlaylisttype)myAction).getDefaultAction());
     }
     public Boolean isAsynch()
     {
         return(((AddToPlaylisttype)myAction).isAsynch());
     }
     public String getNextActionLabel()
     {
         return(((AddToPlaylisttype)myAction).getNextAction());
     }
     public String getMethod()
     {
       return("add-to-playlist");
     }
     public String getLabel()
     {
       return(((AddToPlaylisttype)myAction).getLabel());
     }
}
