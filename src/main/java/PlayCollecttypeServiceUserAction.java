/*
 * Connects the ALCML play-collect element to the media service. Loading the class registers it as
 * the handler for PlayCollecttype, and every method casts the inherited myAction to that type, so
 * myAction must hold one. ExecuteUserFunction finds or creates the shared
 * MediaServiceALCInterfaces block in the ServiceContext and merges that block's context. It then
 * resolves the prompt and specification expressions and calls PlayCollect with them, the playlist
 * flags and the media list. The other methods pass the element's results, default action, next
 * label and async flag back to the framework.
 */
import com.genband.ase.alc.alcml.jaxb.ALCMLExpression;
import com.genband.ase.alc.alcml.jaxb.ServiceActionExecutionException;
import com.genband.ase.alc.alcml.jaxb.ServiceContext;
import com.genband.ase.alc.alcml.jaxb.ServiceDefinition;
import com.genband.ase.alc.alcml.jaxb.ServiceUserAction;
import com.genband.ase.alc.alcml.jaxb.xjc.DefaultActiontype;
import com.genband.ase.alc.alcml.jaxb.xjc.PlayCollecttype;
import com.genband.ase.alc.alcml.jaxb.xjc.Resultstype;
import com.genband.ase.alcx.MediaService.MediaServiceALCInterfaces;

import java.util.List;

public class PlayCollecttypeServiceUserAction extends ServiceUserAction
{
	/**
	 * This Class Needs to be registered at Class Load time.
	 */
	static
	{
		// Maps the generated element's class name to this handler; the mapping exists only once
		// this class has been initialized.
		ServiceDefinition.RegisterCreationClass( PlayCollecttype.class.getName(), PlayCollecttypeServiceUserAction.class );
	}
	
	public PlayCollecttypeServiceUserAction()
	{
		super();
	}
	
	public String Display()
	{
		// Builds only the opening tag and never closes its bracket. A null prompt-uri or
		// specification is left out, but both playlist flags are always written, so a prompt of
		// welcome.wav with no specification gives <play-collect  prompt-uri="welcome.wav"
		// use-current-playlist=... clear-current-playlist=...
		String display = "<play-collect ";
		if ( ((PlayCollecttype)myAction).getPromptUri() != null )
			display += " prompt-uri=\"" + ((PlayCollecttype)myAction).getPromptUri() + "\"";
		if ( ((PlayCollecttype)myAction).getSpecification() != null )
			display += " specification=\"" + ((PlayCollecttype)myAction).getSpecification() + "\"";
		display += " use-current-playlist=\"" + ((PlayCollecttype)myAction).isUseCurrentPlaylist() + "\"";
		display += " clear-current-playlist=\"" + ((PlayCollecttype)myAction).isClearCurrentPlaylist() + "\"";

		return( display );
	}
	
	/**
	 * Puts Display() in an XML comment after the closing tag, so the end of a block shows which
	 * element it closed.
	 */
	public String EndOfBlockDisplay() {	return "</play-collect>  <!--" + Display() + "-->";	}
	public String getServiceMethod() {	return "play-collect";	}
    public String getServiceName() { return "MediaServiceALCInterfaces";}

	/**
	 * Runs the play-collect operation on the media service.
	 * 
	 * @param context
	 * @throws ServiceActionExecutionException
	 */
	public void ExecuteUserFunction(ServiceContext context) throws ServiceActionExecutionException
	{
    
    // Looks up the block under a fixed key, so every media action run in the same context shares
    // one instance and its state.
    MediaServiceALCInterfaces userDef= (MediaServiceALCInterfaces)context.getSBBImplementors().get("MediaServiceALCInterfaces");
     if (userDef == null)
      {
          userDef = new MediaServiceALCInterfaces();
					// Only a new block is initialized, and only when the definition supplies a
					// context provider; otherwise it is stored uninitialized.
					if ( this.myDef.getServiceContextProvider() != null )
					{
						userDef.Initialize( this.myDef.getServiceContextProvider() );
					}
          // Storing the new block lets later actions in this context reuse it instead of creating
          // another.
          context.setServiceBlock("MediaServiceALCInterfaces", userDef);
    }
      // Merges the block's context into this one before the call, whether the block was found or
      // just created.
      context.addToContext(userDef.getContext());
		// Only the prompt URI and specification are evaluated against the context; the two flags
		// and the media specification list go through as the element holds them.
		userDef.PlayCollect(
		context,
		ALCMLExpression.toString( context, ((PlayCollecttype)myAction).getPromptUri() )
,
		ALCMLExpression.toString( context, ((PlayCollecttype)myAction).getSpecification() )
,
		((PlayCollecttype)myAction).isUseCurrentPlaylist()
,
		((PlayCollecttype)myAction).isClearCurrentPlaylist()
,
		((PlayCollecttype)myAction).getMediaSpecificationList()

		);

	
	}

	public boolean isAnAtomicAction()
	{
		return( false );
	}

	 public List<Resultstype> getResults() {
		return ((PlayCollecttype)myAction).getResults();
	}

//	See if the Object itself is asynchronous.
	 public Boolean isAsynch() {
	return ((PlayCollecttype)myAction).isAsynch();
	}
	
//	Default action if none of the perscribed Results are returned
	 public DefaultActiontype getDefaultAction() {
	return ((PlayCollecttype)myAction).getDefaultAction();
	}


//	See if there is a Jump to another Block of actions by Label.
	 public String getNextActionLabel() {
	return ((PlayCollecttype)myAction).getNextAction();
	}
	

	public String getMethod()
	{
		return( "play-collect" );
	}
	
	public String getLabel()
	{
		return( ((PlayCollecttype)myAction).getLabel() );
	}
}
