/*
 * Turns a dial-out-to-mediaserver element into a DialOut call that carries two addresses read from
 * the element. Display rebuilds the opening tag with any address attributes that are set.
 * ExecuteUserFunction fetches or creates the shared MediaServiceALCInterfaces and merges its
 * context. It then passes each address through ALCMLExpression.toString with the current context
 * before dialing. The other getters expose the element's routing data.
 */
import com.genband.ase.alc.alcml.jaxb.ALCMLExpression;
import com.genband.ase.alc.alcml.jaxb.ServiceActionExecutionException;
import com.genband.ase.alc.alcml.jaxb.ServiceContext;
import com.genband.ase.alc.alcml.jaxb.ServiceDefinition;
import com.genband.ase.alc.alcml.jaxb.ServiceUserAction;
import com.genband.ase.alc.alcml.jaxb.xjc.DefaultActiontype;
import com.genband.ase.alc.alcml.jaxb.xjc.DialOutToMediaservertype;
import com.genband.ase.alc.alcml.jaxb.xjc.Resultstype;
import com.genband.ase.alcx.MediaService.MediaServiceALCInterfaces;

public class DialOutToMediaservertypeServiceUserAction extends ServiceUserAction
{
   static {ServiceDefinition.RegisterCreationClass(DialOutToMediaservertype.class.getName(), DialOutToMediaservertypeServiceUserAction.class);}


	public String Display()
	{
      // The base text ends in a space and each attribute adds another. A from-address of x gives
      // `<dial-out-to-mediaserver  from-address="x"`, with two spaces before the attribute.
      String display="<dial-out-to-mediaserver ";
		// Null attributes are left out; if both are null, only the base tag is returned.
		if (((DialOutToMediaservertype) myAction).getFromAddress() != null)
			display += " from-address=\"" + ((DialOutToMediaservertype) myAction).getFromAddress() + "\"";
		if (((DialOutToMediaservertype) myAction).getOriginatingAddress() != null)
			display += " originating-address=\"" + ((DialOutToMediaservertype) myAction).getOriginatingAddress() + "\"";
      return display;
  	}
	public String EndOfBlockDisplay()
	{
		// Because Display includes the attributes, they appear again in this trailing XML comment.
		return "</dial-out-to-mediaserver>  <!--" + Display() + "-->";
	}
	public String getServiceMethod()
	{
		return("dial-out-to-mediaserver");
	}
	public String getServiceName()
	{
		return("MediaServiceALCInterfaces");
	}

    public void ExecuteUserFunction(ServiceContext context) throws ServiceActionExecutionException {
   MediaServiceALCInterfaces    userDef = (MediaServiceALCInterfaces)context.getSBBImplementors().get("MediaServiceALCInterfaces");
		// A new instance is built only if none is stored, and it is stored even when no provider
		// exists to initialize it.
		if(userDef == null)
		{
		userDef = new MediaServiceALCInterfaces();
		if(myDef.getServiceContextProvider() != null)
			userDef.Initialize(myDef.getServiceContextProvider());
			context.setServiceBlock("MediaServiceALCInterfaces", userDef );
		}
		
		// The merge runs before DialOut, so the context is complete when the address expressions
		// are converted.
		context.addToContext(userDef.getContext());
        
        // Converts from-address first and originating-address second, matching the order of
        // DialOut's two string parameters.
        userDef.DialOut(context, ALCMLExpression.toString(context, ((DialOutToMediaservertype)myAction).getFromAddress()), ALCMLExpression.toString(context, ((DialOutToMediaservertype)myAction).getOriginatingAddress()));
        }
     public boolean isAnAtomicAction()
     {
       // Non-atomic, like the other dial actions.
       return(false);
     }
     public java.util.List<Resultstype> getResults()
     {
         // The getters cast myAction and throw ClassCastException if it is not a
         // DialOutToMediaservertype.
         return(((DialOutToMediaservertype)myAction).getResults());
     }
     public DefaultActiontype getDefaultAction()
     {
         return(((DialOutToMediaservertype)myAction).getDefaultAction());
     }
     public Boolean isAsynch()
     {
         return(((DialOutToMediaservertype)myAction).isAsynch());
     }
     public String getNextActionLabel()
     {
         return(((DialOutToMediaservertype)myAction).getNextAction());
     }
     public String getMethod()
     {
       return("dial-out-to-mediaserver");
     }
     public String getLabel()
     {
       return(((DialOutToMediaservertype)myAction).getLabel());
     }
}
