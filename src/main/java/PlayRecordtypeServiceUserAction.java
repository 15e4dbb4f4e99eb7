import com.genband.ase.alc.alcml.jaxb.ALCMLExpression;
import com.genband.ase.alc.alcml.jaxb.ServiceActionExecutionException;
import com.genband.ase.alc.alcml.jaxb.ServiceContext;
import com.genband.ase.alc.alcml.jaxb.ServiceDefinition;
import com.genband.ase.alc.alcml.jaxb.ServiceUserAction;
import com.genband.ase.alc.alcml.jaxb.xjc.DefaultActiontype;
import com.genband.ase.alc.alcml.jaxb.xjc.PlayRecordtype;
import com.genband.ase.alc.alcml.jaxb.xjc.Resultstype;
import com.genband.ase.alcx.MediaService.MediaServiceALCInterfaces;

import java.util.List;

public class PlayRecordtypeServiceUserAction extends ServiceUserAction
{
	/**
	 * This Class Needs to be registered at Class Load time.
	 */
	static
	{
		// Registers this class as the handler for PlayRecordtype by class name; the static block
		// runs once, when the class is initialized.
		ServiceDefinition.RegisterCreationClass( PlayRecordtype.class.getName(), PlayRecordtypeServiceUserAction.class );
	}
	
	public PlayRecordtypeServiceUserAction()
	{
		super();
	}
	
	public String Display()
	{
		// Returns an unclosed opening tag. Each of prompt-uri, destination-uri and specification
		// appears only when it is non-null, while both playlist flags are always appended, e.g. a
		// destination alone gives <play-record  destination-uri="..." use-current-playlist=...
		// clear-current-playlist=...
		String display = "<play-record ";
		if ( ((PlayRecordtype)myAction).getPromptUri() != null )
			display += " prompt-uri=\"" + ((PlayRecordtype)myAction).getPromptUri() + "\"";
		if ( ((PlayRecordtype)myAction).getDestinationUri() != null )
			display += " destination-uri=\"" + ((PlayRecordtype)myAction).getDestinationUri() + "\"";
		if ( ((PlayRecordtype)myAction).getSpecification() != null )
			display += " specification=\"" + ((PlayRecordtype)myAction).getSpecification() + "\"";
		display += " use-current-playlist=\"" + ((PlayRecordtype)myAction).isUseCurrentPlaylist() + "\"";
		display += " clear-current-playlist=\"" + ((PlayRecordtype)myAction).isClearCurrentPlaylist() + "\"";

		return( display );
	}
	
	/**
	 * Follows the closing tag with Display() inside an XML comment, repeating the attributes of
	 * the block being closed.
	 */
	public String EndOfBlockDisplay() {	return "</play-record>  <!--" + Display() + "-->";	}
	public String getServiceMethod() {	return "play-record";	}
    public String getServiceName() { return "MediaServiceALCInterfaces";}

	/**
	 * Runs the play-record operation on the media service.
	 * 
	 * @param context
	 * @throws ServiceActionExecutionException
	 */
	public void ExecuteUserFunction(ServiceContext context) throws ServiceActionExecutionException
	{
    
    // The block is shared by key through the context, so any earlier media action in this context
    // has already created it.
    MediaServiceALCInterfaces userDef= (MediaServiceALCInterfaces)context.getSBBImplementors().get("MediaServiceALCInterfaces");
     if (userDef == null)
      {
          userDef = new MediaServiceALCInterfaces();
					// A new block is initialized only if the definition has a context provider;
					// without one, it is stored as constructed.
					if ( this.myDef.getServiceContextProvider() != null )
					{
						userDef.Initialize( this.myDef.getServiceContextProvider() );
					}
          // Saves the block under the same key as the lookup, so the next action finds it there.
          context.setServiceBlock("MediaServiceALCInterfaces", userDef);
    }
      // The block's context is merged on every run, not only when the block is first created.
      context.addToContext(userDef.getContext());
		// Argument order is prompt, destination, specification, then the flags and media list; the
		// three strings pass through ALCMLExpression.toString, so expressions in them are resolved
		// in this context.
		userDef.PlayRecord(
		context,
		ALCMLExpression.toString( context, ((PlayRecordtype)myAction).getPromptUri() )
,
		ALCMLExpression.toString( context, ((PlayRecordtype)myAction).getDestinationUri() )
,
		ALCMLExpression.toString( context, ((PlayRecordtype)myAction).getSpecification() )
,
		((PlayRecordtype)myAction).isUseCurrentPlaylist()
,
		((PlayRecordtype)myAction).isClearCurrentPlaylist()
,
		((PlayRecordtype)myAction).getMediaSpecificationList()

		);

	
	}

	public boolean isAnAtomicAction()
	{
		return( false );
	}

	 public List<Resultstype> getResults() {
		return ((PlayRecordtype)myAction).getResults();
	}

//	See if the Object itself is asynchronous.
	 public Boolean isAsynch() {
	return ((PlayRecordtype)myAction).isAsynch();
	}
	
//	Default action if none of the perscribed Results are returned
	 public DefaultActiontype getDefaultAction() {
	return ((PlayRecordtype)myAction).getDefaultAction();
	}


//	See if there is a Jump to another Block of actions by Label.
	 public String getNextActionLabel() {
	return ((PlayRecordtype)myAction).getNextAction();
	}
	

	public String getMethod()
	{
		return( "play-record" );
	}
	
	public String getLabel()
	{
		return( ((PlayRecordtype)myAction).getLabel() );
	}
}
